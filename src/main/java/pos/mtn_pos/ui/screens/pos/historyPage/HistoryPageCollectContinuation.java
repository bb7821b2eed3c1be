/*
 * Holds the suspended state of the receipt load collector's emit and re-enters emit with itself on
 * resume.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HistoryPageCollectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    /**
     * Step to resume at inside emit; invokeSuspend sets its sign bit to mark a resumed call.
     */
    int label;
    Object result;
    /**
     * Keeps a long value alive across a suspension, next to the four reference slots.
     */
    long J$0;
    final ReceiptLoadCollector collector;

    HistoryPageCollectContinuation(ReceiptLoadCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
