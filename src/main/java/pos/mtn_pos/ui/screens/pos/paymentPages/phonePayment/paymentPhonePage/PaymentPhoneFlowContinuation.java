/*
 * Records where PaymentPhonePageCollector.handleStatus suspended: its label, the resumed result,
 * and slots for one long and five objects that survive the suspension.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

final class PaymentPhoneFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int label;
    Object result;
    final PaymentPhonePageCollector collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleStatus(null, this);
    }

    PaymentPhoneFlowContinuation(PaymentPhonePageCollector collector, kotlin.coroutines.Continuation continuation) {
        // Links to the caller's continuation, so once handleStatus completes, its result resumes
        // the caller.
        super(continuation);
        this.collector = collector;
    }
}
