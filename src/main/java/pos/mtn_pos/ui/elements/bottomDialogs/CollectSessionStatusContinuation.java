/*
 * Holds the suspended state of MenuBottomViewModel.collectSessionStatus so the coroutine can
 * resume. invokeSuspend stores the result, sets the sign bit of label, and calls the method again
 * with this object.
 */
package pos.mtn_pos.ui.elements.bottomDialogs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CollectSessionStatusContinuation extends ContinuationImpl {
    Object savedState;
    int label;
    Object result;
    final MenuBottomViewModel viewModel;

    // Resumes the suspended call; the sign bit marks the resumption.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collectSessionStatus(this);
    }

    CollectSessionStatusContinuation(MenuBottomViewModel menuBottomViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = menuBottomViewModel;
    }
}
