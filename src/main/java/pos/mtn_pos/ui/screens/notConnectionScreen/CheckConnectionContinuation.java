/*
 * Continuation frame for NotConnectionViewModel.collectConnectionStatus that resumes that method
 * with this same frame.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CheckConnectionContinuation extends ContinuationImpl {
    CheckConnectionContinuation(NotConnectionViewModel notConnectionViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = notConnectionViewModel;
    }

    Object L$0;
    int label;
    Object result;
    final NotConnectionViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption, so collectConnectionStatus continues where it
        // stopped instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectConnectionStatus(this);
    }
}
