/*
 * Holds the suspended state of ServiceInformationPageViewModel.loadSavedState while that coroutine
 * waits, and re-enters the method when it resumes.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadSavedStateContinuation extends ContinuationImpl {
    LoadSavedStateContinuation(ServiceInformationPageViewModel serviceInformationPageViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = serviceInformationPageViewModel;
    }

    Object L$0;
    /**
     * Records which suspension point to continue from. L$0 keeps one object that has to outlive
     * the suspension.
     */
    int label;
    Object result;
    final ServiceInformationPageViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Under the Kotlin suspend convention, the sign bit on label marks the next call as a
        // resumption. Without it the call would start again as a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return ServiceInformationPageViewModel.loadSavedState(this.this$0, this);
    }
}
