package pos.mtn.domain.useCases.posUseCases.paymentUseCases;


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

    public final CancelApiClient getRepository() {
        return repository;
    }

    /**
     * Builds InvoiceFetchFlow for the session and moves it to the main dispatcher. The flow is
     * only returned and is not collected here.
     */
    public final kotlinx.coroutines.flow.Flow observePayments(long currentSessionId) {
        kotlinx.coroutines.flow.Flow paymentsFlow = InvoiceFetchFlowKt.invoiceFetchFlow(this, currentSessionId);
        return kotlinx.coroutines.flow.FlowKt.flowOn(paymentsFlow, kotlinx.coroutines.Dispatchers.getMain());
    }

}
