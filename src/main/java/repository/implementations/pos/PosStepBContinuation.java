/*
 * Holds the suspended state of PosSettingsRepository.fetchSettings so that the coroutine machinery
 * can resume that call later.
 */
package repository.implementations.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PosStepBContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by fetchSettings when it resumes.
     */
    int label;

    final PosSettingsRepository this$0;

    PosStepBContinuation(PosSettingsRepository posSettingsRepository, Continuation completion) {
        super(completion);
        this.this$0 = posSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchSettings with this object as its last argument.
        return this.this$0.fetchSettings(null, null, this);
    }
}
