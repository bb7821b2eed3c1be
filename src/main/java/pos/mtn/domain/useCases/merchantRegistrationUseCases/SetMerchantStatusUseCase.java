/*
 * Runs a RegionMerchantFlow built from the held repository, invoking it with a long value and the
 * continuation and returning its result.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository;

public final class SetMerchantStatusUseCase {
    private final MerchantRegistrationRepository repository;

    public SetMerchantStatusUseCase(MerchantRegistrationRepository merchantRegistrationRepository) {
        this.repository = merchantRegistrationRepository;
    }

    /**
     * Static accessor exposing the private repository to other classes.
     */
    public static final MerchantRegistrationRepository accessRepository(SetMerchantStatusUseCase useCase) {
        return useCase.repository;
    }

    /**
     * The long value goes to the flow unchanged, and a new flow is created on every call.
     */
    public final Object execute(long value, Continuation continuation) {
        // Runs RegionMerchantFlow over the repository for the given region.
        return new RegionMerchantFlow(repository).invoke(value, continuation);
    }
}
