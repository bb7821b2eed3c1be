/*
 * Holds the suspended state of loadLocalSettings and re-enters that method with itself when the
 * coroutine resumes.
 */
package pos.mtn_pos.ui.screens.pos.indexPage;

import kotlin.coroutines.Continuation;

final class IndexPageViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * One reference slot that loadLocalSettings needs after it suspends.
     */
    Object L$0;
    /**
     * Step to resume at; the sign bit set in invokeSuspend marks a resumed call.
     */
    int label;
    Object result;
    final IndexPageViewModel viewModel;

    IndexPageViewModelContinuation(IndexPageViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadLocalSettings(this);
    }
}
