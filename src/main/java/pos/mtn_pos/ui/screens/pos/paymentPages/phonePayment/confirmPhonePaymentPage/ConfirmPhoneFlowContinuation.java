/*
 * Stores how far PaymentStatusCollector.emit got before suspending: the resume label, the result
 * handed back, and slots for one long and three objects kept across the pause.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

final class ConfirmPhoneFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final PaymentStatusCollector collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    ConfirmPhoneFlowContinuation(PaymentStatusCollector collector, kotlin.coroutines.Continuation continuation) {
        // The caller's continuation becomes the completion, resumed once emit finishes.
        super(continuation);
        this.collector = collector;
    }
}
