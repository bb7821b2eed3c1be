/*
 * Continuation frame for SelectionCollector.collectValue that keeps two object slots and a resume
 * label across suspension.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SelectionCollectorContinuation extends ContinuationImpl {
    SelectionCollectorContinuation(SelectionCollector selectionCollector, Continuation $completion) {
        super($completion);
        this.collector = selectionCollector;
    }

    /**
     * Two slots hold the objects collectValue must keep between suspension and resumption.
     */
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SelectionCollector collector;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit signals a resumption to collectValue, which then uses the stored
        // label and result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectValue(null, this);
    }
}
