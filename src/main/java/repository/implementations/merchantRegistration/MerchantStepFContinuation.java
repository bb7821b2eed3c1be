/*
 * Holds the suspended state of MerchantRegistrationRepository.getRegions so that the coroutine
 * machinery can resume that call later.
 */
package repository.implementations.merchantRegistration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MerchantStepFContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by getRegions when it resumes.
     */
    int label;

    final MerchantRegistrationRepository this$0;

    MerchantStepFContinuation(MerchantRegistrationRepository merchantRegistrationRepository, Continuation completion) {
        super(completion);
        this.this$0 = merchantRegistrationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRegions with this object as its continuation.
        return this.this$0.getRegions(this);
    }
}
