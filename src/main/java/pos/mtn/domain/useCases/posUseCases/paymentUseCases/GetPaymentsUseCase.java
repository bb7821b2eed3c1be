package pos.mtn.domain.useCases.posUseCases.paymentUseCases;

import kotlinx.coroutines.F_2;

import repository.implementations.pos.paymentRepositoryImpl.CancelApiClient;

/**
 * Holds the client that the InvoiceFetchFlow body reads through getRepository.
 */
public final class GetPaymentsUseCase {
    private final CancelApiClient repository;

    public GetPaymentsUseCase(CancelApiClient repository) {
        this.repository = repository;
    }

    // Lets the flow body read the repository.
    public static final CancelApiClient getRepository(GetPaymentsUseCase useCase) {
        return useCase.repository;
    }

    /**
     * Builds InvoiceFetchFlow for the session and passes it through k_2.n with o_2.a. The flow is
     * only returned and is not collected here.
     */
    public final kotlinx.coroutines.flow.i_2 observePayments(long currentSessionId) {
        kotlinx.coroutines.flow.i_2 paymentsFlow = kotlinx.coroutines.flow.k_2.m(new InvoiceFetchFlow(
                this, currentSessionId, null));
        // Reading the field makes sure F_2 is initialized before the dispatcher is used.
        int dispatchersState = F_2.c;
        return kotlinx.coroutines.flow.k_2.n(paymentsFlow, kotlinx.coroutines.internal.o_2.a);
    }

}
