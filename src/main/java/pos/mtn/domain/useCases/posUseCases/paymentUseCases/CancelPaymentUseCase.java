/*
 * Wraps a LookupApiClient; cancelPayment forwards this use case, the session id and the payment id
 * to transactionStatusOperation and returns its result as is.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases;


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

    public final LookupApiClient getRepository() {
        return repository;
    }

    public final Object cancelPayment(long sessionId, String paymentId, kotlin.coroutines.Continuation $completion) {
        // $completion is not forwarded; the operation receives only this use case and the two ids.
        return TransactionStatusOperationKt.transactionStatusOperation(this, sessionId, paymentId);
    }

}
