/*
 * Coroutine state for ResponseCollector.handleResponse. It keeps four saved locals, the step label
 * and the latest result across suspensions.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PersonalInformationStepContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    Object saved2;
    Object saved3;
    int label;
    Object result;
    final ResponseCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume of handleResponse, which is re-entered with a null
        // value and this object as its state.
        label |= 0x80000000;
        return owner.handleResponse(null, this);
    }

    PersonalInformationStepContinuation(ResponseCollector collector,  Continuation g_) {
        super(g_);
        owner = collector;
    }
}
