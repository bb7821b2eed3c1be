package pos.mtn_pos.ui.screens.pos.blockedPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for the collector's emit, which keeps its suspended state in this object.
 */
final class BlockedPageFlowContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final BlockedStatusCollector collector;

    BlockedPageFlowContinuation(BlockedStatusCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // The null value is not an emission; the resumed call carries on from the state kept here.
        return this.collector.emit(null, this);
    }
}
