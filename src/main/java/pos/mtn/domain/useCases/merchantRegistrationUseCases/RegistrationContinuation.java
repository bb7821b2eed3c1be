/*
 * Continuation used when submitDocument on its outer use case resumes. It stores the resumed
 * result, marks the label, and calls submitDocument again with itself as the continuation.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RegistrationContinuation extends ContinuationImpl {
    int label;
    Object result;
    final MerchantRegistrationUseCase2 outer;

    RegistrationContinuation(MerchantRegistrationUseCase2 useCase, Continuation completion) {
        super(completion);
        this.outer = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Zero and nulls fill the other arguments; the resumed state travels in this object.
        return this.outer.submitDocument(0L, null, null, this);
    }
}
