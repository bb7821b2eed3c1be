/*
 * Wraps a TransferApiClient; confirmPayment passes this use case with the session id, track id and
 * note to receiptNotificationOperation and returns that result.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases;


import kotlin.coroutines.Continuation;

import repository.implementations.pos.paymentRepositoryImpl.TransferApiClient;

public final class ConfirmPaymentUseCase {
    private final TransferApiClient repository;

    public ConfirmPaymentUseCase(TransferApiClient repository) {
        this.repository = repository;
    }

    // Lets the coroutine body read the repository.
    public static final TransferApiClient getRepository(ConfirmPaymentUseCase useCase) {
        return useCase.repository;
    }

    public final TransferApiClient getRepository() {
        return repository;
    }

    public final Object confirmPayment(long sessionId, String trackId, String note, Continuation $completion) {
        // Arguments keep the parameter order; $completion is not forwarded to the operation.
        return ReceiptNotificationOperationKt.receiptNotificationOperation(this, sessionId, trackId, note);
    }

}
