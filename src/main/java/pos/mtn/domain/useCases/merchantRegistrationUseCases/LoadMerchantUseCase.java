package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository;

public final class LoadMerchantUseCase {
    private final MerchantRegistrationRepository repository;

    public LoadMerchantUseCase(MerchantRegistrationRepository merchantRegistrationRepository) {
        this.repository = merchantRegistrationRepository;
    }

    /**
     * Static accessor that exposes the private repository outside the class.
     */
    public static final MerchantRegistrationRepository accessRepository(LoadMerchantUseCase useCase) {
        return useCase.repository;
    }

    public final Object execute(Continuation continuation) {
        // Runs MerchantFlow with this instance, passing no other argument.
        return x_2.D(F_2.b(), new MerchantFlow(this, null), continuation);
    }
}
