/*
 * Holds the suspended state of MerchantRegistrationRepository2.submitRegistration so that the
 * coroutine machinery can resume that call later.
 */
package repository.implementations.merchantRegistration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MerchantDataLoadContinuation extends ContinuationImpl {

    /**
     * The value or failure handed over when the coroutine resumes.
     */
    Object result;

    int label;

    /**
     * A local value saved across a suspension so that it is still there when the method resumes.
     */
    Object L$0;

    final MerchantRegistrationRepository2 this$0;

    MerchantDataLoadContinuation(MerchantRegistrationRepository2 merchantSubmissionRepository, Continuation completion) {
        super(completion);
        this.this$0 = merchantSubmissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitRegistration(null, this);
    }
}
