/*
 * Holds the suspended state of loadHistory and re-enters it with itself when the coroutine
 * resumes.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HistoryPageViewModelContinuation extends ContinuationImpl {
    /**
     * Keeps one reference alive across a suspension of loadHistory.
     */
    Object L$0;
    /**
     * Step to resume at; the sign bit set in invokeSuspend marks the call as a resumption.
     */
    int label;
    Object result;
    final HistoryPageViewModel viewModel;

    HistoryPageViewModelContinuation(HistoryPageViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHistory(this);
    }
}
