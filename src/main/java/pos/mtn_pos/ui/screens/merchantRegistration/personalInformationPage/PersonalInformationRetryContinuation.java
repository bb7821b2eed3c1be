/*
 * Coroutine state for ResponseCollector.handleResponse. It keeps three saved objects, one saved
 * long, the step label and the latest result across suspensions.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PersonalInformationRetryContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    long savedLong;
    Object saved2;
    int label;
    Object result;
    final ResponseCollector collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume, so handleResponse is re-entered with a null value
        // and this object as its state.
        label |= 0x80000000;
        return collector.handleResponse(null, this);
    }

    PersonalInformationRetryContinuation(ResponseCollector responseCollector, Continuation g_) {
        super(g_);
        collector = responseCollector;
    }
}
