package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository;

public final class UpdateMerchantUseCase {
    private final MerchantRegistrationRepository repository;

    public UpdateMerchantUseCase(MerchantRegistrationRepository merchantRegistrationRepository) {
        this.repository = merchantRegistrationRepository;
    }

    /**
     * Static accessor that exposes the private repository outside the class.
     */
    public static final MerchantRegistrationRepository accessRepository(UpdateMerchantUseCase useCase) {
        return useCase.repository;
    }

    public final Object execute(Continuation continuation) {
        // Runs FetchStatusFlow with this instance, passing no other argument.
        return x_2.D(F_2.b(), new FetchStatusFlow(this, null), continuation);
    }
}
