/*
 * Runs a MerchantFlow built from the held repository and returns the flow's invoke result for the
 * given continuation.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository;

public final class LoadMerchantUseCase {
    private final MerchantRegistrationRepository repository;

    public LoadMerchantUseCase(MerchantRegistrationRepository merchantRegistrationRepository) {
        this.repository = merchantRegistrationRepository;
    }

    /**
     * Static accessor exposing the private repository to other classes.
     */
    public static final MerchantRegistrationRepository accessRepository(LoadMerchantUseCase useCase) {
        return useCase.repository;
    }

    public final Object execute(Continuation continuation) {
        // A fresh flow is created on every call.
        return new MerchantFlow(repository).invoke(continuation);
    }
}
