/*
 * Holds the suspended state of MerchantRegistrationRepository.getBanks so that the coroutine
 * machinery can resume that call later.
 */
package repository.implementations.merchantRegistration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MerchantStepBContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by getBanks when it resumes.
     */
    int label;

    final MerchantRegistrationRepository this$0;

    MerchantStepBContinuation(MerchantRegistrationRepository merchantRegistrationRepository, Continuation completion) {
        super(completion);
        this.this$0 = merchantRegistrationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters getBanks with this object as its continuation.
        return this.this$0.getBanks(this);
    }
}
