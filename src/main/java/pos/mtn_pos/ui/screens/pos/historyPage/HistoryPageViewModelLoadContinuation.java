/*
 * Holds the suspended state of loadReceipt between suspensions and re-enters loadReceipt with
 * itself when the coroutine resumes.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HistoryPageViewModelLoadContinuation extends ContinuationImpl {
    /**
     * Two reference slots and a long slot keep values that loadReceipt still needs after it
     * suspends.
     */
    Object L$0;
    Object L$1;
    /**
     * Step to resume at; invokeSuspend sets the sign bit to flag a resumed call.
     */
    int label;
    Object result;
    long J$0;
    final HistoryPageViewModel viewModel;

    HistoryPageViewModelLoadContinuation(HistoryPageViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadReceipt(0L, "", this);
    }
}
