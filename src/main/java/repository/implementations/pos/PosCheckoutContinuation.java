/*
 * Holds the suspended state of PosConfigRepository.loadConfig so that the coroutine machinery can
 * resume that call later.
 */
package repository.implementations.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PosCheckoutContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by loadConfig when it resumes.
     */
    int label;

    final PosConfigRepository this$0;

    PosCheckoutContinuation(PosConfigRepository posConfigRepository, Continuation completion) {
        super(completion);
        this.this$0 = posConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadConfig with this object as its continuation.
        return this.this$0.loadConfig(this);
    }
}
