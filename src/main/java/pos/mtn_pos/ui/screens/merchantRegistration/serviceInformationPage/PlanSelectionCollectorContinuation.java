/*
 * Continuation frame for PlanSelectionCollector.collectValue that keeps three object slots and the
 * resume point across a suspension.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PlanSelectionCollectorContinuation extends ContinuationImpl {
    PlanSelectionCollectorContinuation(PlanSelectionCollector planSelectionCollector, Continuation $completion) {
        super($completion);
        this.collector = planSelectionCollector;
    }

    /**
     * L$0 to L$2 carry objects that collectValue still needs after it resumes.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PlanSelectionCollector collector;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells collectValue that this is a resumption of an existing frame.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry, so anything needed afterwards must come from
        // this frame's slots.
        return this.collector.collectValue(null, this);
    }
}
