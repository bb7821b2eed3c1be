package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import androidx.lifecycle.j0_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.F_2;
import kotlinx.coroutines.x_2;
import app.printer.PrinterManager;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2;

public final class MerchantRegistrationUseCase {
    /**
     * The three collaborators are set once and read through the static accessors.
     */
    private final j0_2 viewModelStore;
    private final MerchantRegistrationRepository2 repository;
    private final PrinterManager session;

    public MerchantRegistrationUseCase(MerchantRegistrationRepository2 merchantRegistrationRepository, j0_2 viewModelStore, PrinterManager sessionManager) {
        this.repository = merchantRegistrationRepository;
        this.viewModelStore = viewModelStore;
        this.session = sessionManager;
    }

    /**
     * The field is named session but holds a PrinterManager.
     */
    public static final PrinterManager accessSession(MerchantRegistrationUseCase useCase) {
        return useCase.session;
    }

    public static final j0_2 accessViewModelStore(MerchantRegistrationUseCase useCase) {
        return useCase.viewModelStore;
    }

    public static final MerchantRegistrationRepository2 accessRepository(MerchantRegistrationUseCase useCase) {
        return useCase.repository;
    }

    public final Object execute(Continuation continuation) {
        // Runs FetchMerchantFlow with this instance, passing no other argument.
        return x_2.D(F_2.b(), new FetchMerchantFlow(this, null), continuation);
    }
}
