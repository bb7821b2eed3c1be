/*
 * Holds the suspended state of PosLimitRepository.fetchLimit so that the coroutine machinery can
 * resume that call later.
 */
package repository.implementations.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PosSyncContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by fetchLimit when it resumes.
     */
    int label;

    final PosLimitRepository this$0;

    PosSyncContinuation(PosLimitRepository posLimitRepository, Continuation completion) {
        super(completion);
        this.this$0 = posLimitRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchLimit with this object as its last argument.
        return this.this$0.fetchLimit(0L, this);
    }
}
