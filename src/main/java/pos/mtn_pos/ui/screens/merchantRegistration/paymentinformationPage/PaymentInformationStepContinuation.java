/*
 * Coroutine state for DocumentStateCollector.emit. It keeps five saved locals, the step label and
 * the latest result across suspensions.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PaymentInformationStepContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    Object saved2;
    Object saved3;
    Object saved4;
    int label;
    Object result;
    final DocumentStateCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume of the suspended emit, which is re-entered with a
        // null value and this object as its state.
        label |= 0x80000000;
        return owner.emit(null, this);
    }

    PaymentInformationStepContinuation(DocumentStateCollector collector, Continuation g_) {
        super(g_);
        owner = collector;
    }
}
