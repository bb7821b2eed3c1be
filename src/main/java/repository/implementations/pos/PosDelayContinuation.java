/*
 * Holds the suspended state of PosTransactionRepository.fetchTransaction so that the coroutine
 * machinery can resume that call later.
 */
package repository.implementations.pos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PosDelayContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by fetchTransaction when it resumes.
     */
    int label;

    final PosTransactionRepository this$0;

    PosDelayContinuation(PosTransactionRepository posTransactionRepository, Continuation completion) {
        super(completion);
        this.this$0 = posTransactionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchTransaction with this object as its last argument.
        return this.this$0.fetchTransaction(0L, 0, 0, this);
    }
}
