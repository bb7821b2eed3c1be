package pos.mtn.domain.useCases.posUseCases.paymentUseCases;

import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;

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

    public final Object submitPayment(long sessionId, long paymentId, String phoneNumber, String amount, String note, Continuation $completion) {
        // phoneNumber is passed before paymentId here, unlike the method signature, so this order
        // must match ReceiptStatusOperation's parameters.
        return x_2.D(F_2.b(),new ReceiptStatusOperation(this, sessionId, phoneNumber, paymentId, amount, note, null), $completion);
    }

}
