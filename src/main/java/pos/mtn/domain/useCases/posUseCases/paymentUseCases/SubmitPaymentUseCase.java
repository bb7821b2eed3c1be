/*
 * Wraps a TransferApiClient; submitPayment hands this use case and the payment details to
 * receiptStatusOperation and returns that call's result unchanged.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases;


import kotlin.coroutines.Continuation;

import repository.implementations.pos.paymentRepositoryImpl.TransferApiClient;

public final class SubmitPaymentUseCase {
    private final TransferApiClient repository;

    public SubmitPaymentUseCase(TransferApiClient repository) {
        this.repository = repository;
    }

    // Lets the coroutine body read the repository.
    public static final TransferApiClient getRepository(SubmitPaymentUseCase useCase) {
        return useCase.repository;
    }

    public final TransferApiClient getRepository() {
        return repository;
    }

    public final Object submitPayment(long sessionId, long paymentId, String phoneNumber, String amount, String note, Continuation $completion) {
        // phoneNumber goes before paymentId here, the reverse of this method's own parameter list;
        // $completion is not forwarded.
        return ReceiptStatusOperationKt.receiptStatusOperation(this, sessionId, phoneNumber, paymentId, amount, note);
    }

}
