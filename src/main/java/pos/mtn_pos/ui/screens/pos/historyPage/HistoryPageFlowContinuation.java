package pos.mtn_pos.ui.screens.pos.historyPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for the collector's emit; the extra slots keep values that must survive a suspension.
 */
final class HistoryPageFlowContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final HistoryListCollector collector;

    HistoryPageFlowContinuation(HistoryListCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // The null value is not an emission; the resumed call works from the state kept here.
        return this.collector.emit(null, this);
    }
}
