/*
 * Holds a registration repository, application preferences and a printer manager. Each execute
 * builds a FetchMerchantFlow from them and returns its invoke result for the given continuation.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases;

import kotlin.coroutines.Continuation;
import app.printer.PrinterManager;
import repository.implementations.merchantRegistration.MerchantApplicationPreferences;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2;

public final class MerchantRegistrationUseCase {
    private final MerchantApplicationPreferences viewModelStore;
    private final MerchantRegistrationRepository2 repository;
    private final PrinterManager session;

    /**
     * The constructor takes the repository first, but the flow receives the printer manager first
     * and the repository last, so execute reorders the arguments.
     */
    public MerchantRegistrationUseCase(MerchantRegistrationRepository2 merchantRegistrationRepository, MerchantApplicationPreferences viewModelStore, PrinterManager sessionManager) {
        this.repository = merchantRegistrationRepository;
        this.viewModelStore = viewModelStore;
        this.session = sessionManager;
    }

    /**
     * Three static accessors expose each private field to other classes.
     */
    public static final PrinterManager accessSession(MerchantRegistrationUseCase useCase) {
        return useCase.session;
    }

    public static final MerchantApplicationPreferences accessViewModelStore(MerchantRegistrationUseCase useCase) {
        return useCase.viewModelStore;
    }

    public static final MerchantRegistrationRepository2 accessRepository(MerchantRegistrationUseCase useCase) {
        return useCase.repository;
    }

    /**
     * Nothing is kept between calls; each call gets its own flow instance.
     */
    public final Object execute(Continuation continuation) {
        // Runs FetchMerchantFlow over the draft, the repository and the session.
        return new FetchMerchantFlow(session, viewModelStore, repository).invoke(continuation);
    }
}
