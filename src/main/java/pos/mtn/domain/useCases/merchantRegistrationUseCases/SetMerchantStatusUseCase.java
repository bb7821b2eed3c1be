package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository;

public final class SetMerchantStatusUseCase {
    private final MerchantRegistrationRepository repository;

    public SetMerchantStatusUseCase(MerchantRegistrationRepository merchantRegistrationRepository) {
        this.repository = merchantRegistrationRepository;
    }

    /**
     * Static accessor that exposes the private repository outside the class.
     */
    public static final MerchantRegistrationRepository accessRepository(SetMerchantStatusUseCase useCase) {
        return useCase.repository;
    }

    public final Object execute(long value, Continuation continuation) {
        // Runs RegionMerchantFlow with this instance and the given value.
        return x_2.D(F_2.b(), new RegionMerchantFlow(this, value, null), continuation);
    }
}
