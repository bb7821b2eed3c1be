/*
 * Holds the suspended state of MerchantRegistrationRepository2.createSelfRegistration so that the
 * coroutine machinery can resume that call later.
 */
package repository.implementations.merchantRegistration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MerchantDataSaveContinuation extends ContinuationImpl {

    Object result;

    /**
     * The suspension point reached so far, read by the method when it resumes.
     */
    int label;

    final MerchantRegistrationRepository2 this$0;

    MerchantDataSaveContinuation(MerchantRegistrationRepository2 merchantSubmissionRepository, Continuation completion) {
        super(completion);
        this.this$0 = merchantSubmissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters createSelfRegistration with this object as its last argument, which is where
        // the resumed method finds result and label.
        return this.this$0.createSelfRegistration(null, 0L, null, null, this);
    }
}
