package pos.mtn.domain.useCases.posUseCases.paymentUseCases;

import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;

import repository.implementations.pos.paymentRepositoryImpl.LookupApiClient;

public final class CancelPaymentUseCase {
    private final LookupApiClient repository;

    public CancelPaymentUseCase(LookupApiClient repository) {
        this.repository = repository;
    }

    // Lets the coroutine body read the repository.
    public static final LookupApiClient getRepository(CancelPaymentUseCase useCase) {
        return useCase.repository;
    }

    /**
     * paymentId is a String here, unlike the long taken by SubmitPaymentUseCase.
     */
    public final Object cancelPayment(long sessionId, String paymentId, P1.c_2 $completion) {
        return x_2.D(F_2.b(), new TransactionStatusOperation(this, sessionId, paymentId, null), $completion);
    }

}
