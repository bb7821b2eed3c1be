/*
 * Continuation frame for PosUseCaseEventCollector.collectValue that keeps one object slot and the
 * resume point.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PosUseCaseEventCollectorContinuation extends ContinuationImpl {
    PosUseCaseEventCollectorContinuation(PosUseCaseEventCollector posUseCaseEventCollector, Continuation $completion) {
        super($completion);
        this.this$0 = posUseCaseEventCollector;
    }

    Object L$0;
    int label;
    Object result;
    final PosUseCaseEventCollector this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption, so collectValue uses the stored label instead of
        // treating it as a new call.
        this.label |= Integer.MIN_VALUE;
        // With a null value passed, this frame's result and L$0 are the only state that
        // collectValue gets on re-entry.
        return this.this$0.collectValue(null, this);
    }
}
