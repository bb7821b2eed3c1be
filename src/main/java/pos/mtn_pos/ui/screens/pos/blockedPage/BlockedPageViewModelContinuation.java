/*
 * Holds the suspended state of collectBlockedStatus between suspensions, and re-enters that method
 * with itself when the coroutine resumes.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class BlockedPageViewModelContinuation extends ContinuationImpl {
    /**
     * Keeps one reference that has to survive a suspension of collectBlockedStatus.
     */
    Object L$0;
    /**
     * Records the step to resume at; the sign bit set in invokeSuspend marks a resumed call.
     */
    int label;
    Object result;
    final BlockedPageViewModel viewModel;

    BlockedPageViewModelContinuation(BlockedPageViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collectBlockedStatus(this);
    }
}
