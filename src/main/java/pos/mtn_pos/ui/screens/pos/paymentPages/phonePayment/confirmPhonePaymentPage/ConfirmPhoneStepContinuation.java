/*
 * Stores the resume point of ConfirmPhonePaymentCollector2.emit: its label, the result delivered
 * on resumption, and two object slots held while emit is suspended.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

final class ConfirmPhoneStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object stateLocal0;
    Object stateLocal1;
    int label;
    Object result;
    final ConfirmPhonePaymentCollector2 collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    ConfirmPhoneStepContinuation(ConfirmPhonePaymentCollector2 collector, kotlin.coroutines.Continuation continuation) {
        // Chains to the caller's continuation, which ContinuationImpl resumes after emit returns
        // its final value.
        super(continuation);
        this.collector = collector;
    }
}
