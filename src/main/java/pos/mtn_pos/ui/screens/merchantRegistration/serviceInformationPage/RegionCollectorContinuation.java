/*
 * Suspension frame for RegionCollector.collectValue, resumed by calling that method again with
 * this frame.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RegionCollectorContinuation extends ContinuationImpl {
    RegionCollectorContinuation(RegionCollector regionCollector, Continuation $completion) {
        super($completion);
        this.collector = regionCollector;
    }

    /**
     * A long slot kept across the suspension, next to the three object slots below.
     */
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final RegionCollector collector;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption so collectValue continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries state back in, because the value passed is null.
        return this.collector.collectValue(null, this);
    }
}
