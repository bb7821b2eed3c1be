/*
 * Supplies Hilt with a provider for each of twenty-two view models and holds the factory methods
 * that assemble their use cases. A view model request flows from getHiltViewModelMap to a
 * ViewModelFactoryProvider, whose get() calls the static create methods here, which in turn call
 * AppComponent's factories for repositories and API clients. None of these providers cache, so
 * each get() builds a new view model along with new use cases and repositories. Shared objects
 * such as Retrofit, the signer and the preferences come from AppComponent's cached providers. The
 * SavedStateHandle given at construction is handed to the view models that take one.
 */
package app.di.component;

import app.printer.PrinterManager;
import repository.implementations.pos.PosPreferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.context.ContextUtils;
import app.keys.EcKeyStore;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import pos.mtn.domain.useCases.ServiceUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.DeleteMerchantUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.FetchMerchantUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.LoadMerchantUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase2;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.SetMerchantStatusUseCase;
import pos.mtn.domain.useCases.merchantRegistrationUseCases.UpdateMerchantUseCase;
import pos.mtn.domain.useCases.posUseCases.PosInfoUseCase;
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCase;
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCases;
import pos.mtn.domain.useCases.posUseCases.SessionStatusUseCase;
import pos.mtn.domain.useCases.posUseCases.SessionUseCases;
import pos.mtn.domain.useCases.posUseCases.TerminalActivationUseCase;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.ConfirmPaymentUseCase;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.GetPaymentsUseCase;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PaymentUseCase;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PosPaymentUseCases;
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.SubmitPaymentUseCase;
import pos.mtn_pos.utils.qrCodeGenerator.QrCodeGenerator;
import pos.mtn_pos.utils.qrCodeGenerator.QrRenderer;

import repository.implementations.utils.RemoteRequestRepository;

/**
 * Keeps no state besides the two references below and the providers, and delegates all creation.
 */
final class ViewModelComponent extends ViewComponentBase {
    /**
     * Source of every repository, API client and app-wide singleton used by the factories below.
     */
    private final AppComponent appComponent;

    /**
     * Passed unchanged, through getSavedStateHandle, to the view models built by ids 2, 9, 10, 12
     * and 13.
     */
    private final SavedStateHandle savedStateHandle;
    /**
     * Each of these fields is a plain ViewModelFactoryProvider without SingleCheck, so repeated
     * get() calls give distinct view models.
     */
    private Provider blockedPageProvider;

    private Provider confirmInformationProvider;

    private Provider confirmPhonePaymentProvider;

    private Provider historyPageProvider;

    private Provider indexPageProvider;

    private Provider mainActivityProvider;

    private Provider menuBottomProvider;

    private Provider notConnectionProvider;

    private Provider paymentInformationProvider;

    private Provider paymentPhoneProvider;

    private Provider paymentQrProvider;

    private Provider personalInformationProvider;

    private Provider refundReceiptProvider;

    private Provider resultReceiptProvider;

    private Provider scannerProvider;

    private Provider searchReceiptProvider;

    private Provider searchSessionProvider;

    private Provider serviceInformationProvider;

    private Provider supportProvider;

    private Provider terminalActivateProvider;

    private Provider terminalDescriptionProvider;

    private Provider zReportProvider;

    /**
     * The providers receive both components and a fixed id from 0 to 21, and read the component
     * fields only when get() runs, so creating them here builds no dependencies.
     */
    ViewModelComponent(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;

        // The id given to each provider must match the case in ViewModelFactoryProvider.get() that
        // builds the class this field is mapped to in getHiltViewModelMap. For example, id 10
        // here, case 10 there and PaymentQrPageViewModel in the map.
        blockedPageProvider = new ViewModelFactoryProvider(appComponent, this, 0);
        confirmInformationProvider = new ViewModelFactoryProvider(appComponent, this, 1);
        confirmPhonePaymentProvider = new ViewModelFactoryProvider(appComponent, this, 2);
        historyPageProvider = new ViewModelFactoryProvider(appComponent, this, 3);
        indexPageProvider = new ViewModelFactoryProvider(appComponent, this, 4);
        mainActivityProvider = new ViewModelFactoryProvider(appComponent, this, 5);
        menuBottomProvider = new ViewModelFactoryProvider(appComponent, this, 6);
        notConnectionProvider = new ViewModelFactoryProvider(appComponent, this, 7);
        paymentInformationProvider = new ViewModelFactoryProvider(appComponent, this, 8);
        paymentPhoneProvider = new ViewModelFactoryProvider(appComponent, this, 9);
        paymentQrProvider = new ViewModelFactoryProvider(appComponent, this, 10);
        personalInformationProvider = new ViewModelFactoryProvider(appComponent, this, 11);
        refundReceiptProvider = new ViewModelFactoryProvider(appComponent, this, 12);
        resultReceiptProvider = new ViewModelFactoryProvider(appComponent, this, 13);
        scannerProvider = new ViewModelFactoryProvider(appComponent, this, 14);
        searchReceiptProvider = new ViewModelFactoryProvider(appComponent, this, 15);
        searchSessionProvider = new ViewModelFactoryProvider(appComponent, this, 16);
        serviceInformationProvider = new ViewModelFactoryProvider(appComponent, this, 17);
        supportProvider = new ViewModelFactoryProvider(appComponent, this, 18);
        terminalActivateProvider = new ViewModelFactoryProvider(appComponent, this, 19);
        terminalDescriptionProvider = new ViewModelFactoryProvider(appComponent, this, 20);
        zReportProvider = new ViewModelFactoryProvider(appComponent, this, 21);
    }

    /**
     * Takes the same two arguments as createPosStatusUseCase but builds the plural use-case type;
     * both get a new PosConfigRepository and a new Gson-based PrinterManager per call.
     */
    static PosStatusUseCases createPosStatusUseCases(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new PosStatusUseCases(AppComponent.createPosRepository(appComponent), AppComponent.providePrefCache(appComponent));
    }

    /**
     * Wraps a fresh PosTransactionRepository; only case 3 uses it.
     */
    static PosInfoUseCase createPosInfoUseCase(ViewModelComponent viewModelComponent) {
        return new PosInfoUseCase(AppComponent.createPosRepositoryD(viewModelComponent.appComponent));
    }

    /**
     * Exposes the handle to ViewModelFactoryProvider, which has no field of its own for it.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelComponent viewModelComponent) {
        return viewModelComponent.savedStateHandle;
    }

    /**
     * Gets four new objects: a PosSettingsRepository, a PosPreferences built with integer 1, a
     * Context-based PrinterManager and a Gson-based PrinterManager.
     */
    static TerminalActivationUseCase createTerminalActivationUseCase(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new TerminalActivationUseCase(AppComponent.createPosRepositoryC(appComponent), AppComponent.createPreferenceRepositoryOne(appComponent), AppComponent.createPrefCacheWithPhoto(appComponent), AppComponent.providePrefCache(appComponent));
    }

    /**
     * Built over the CancelApiClient that createPaymentRepositoryB returns.
     */
    static GetPaymentsUseCase createGetPaymentsUseCase(ViewModelComponent viewModelComponent) {
        return new GetPaymentsUseCase(AppComponent.createPaymentRepositoryB(viewModelComponent.appComponent));
    }

    /**
     * Builds a fresh RemoteRequestRepository per call; only case 5 uses it.
     */
    static ServiceUseCase createServiceUseCase(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        RemoteRequestRepository serviceRepository = AppComponent.createUtilsRepository(appComponent);
        return new ServiceUseCase(serviceRepository);
    }

    /**
     * Builds three new collaborators per call; the registration repository carries its own new
     * PhotoDocumentStore.
     */
    static MerchantRegistrationUseCase createMerchantRegistrationUseCase(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new MerchantRegistrationUseCase(AppComponent.createMerchantRegistrationRepository(appComponent), AppComponent.createPreferenceSessionStore(appComponent), AppComponent.createPrefCacheWithPhoto(appComponent));
    }

    /**
     * Uses the same TransferApiClient factory as createSubmitPaymentUseCase, but each call still
     * gets its own client.
     */
    static ConfirmPaymentUseCase createConfirmPaymentUseCase(ViewModelComponent viewModelComponent) {
        return new ConfirmPaymentUseCase(AppComponent.createPaymentRepositoryA(viewModelComponent.appComponent));
    }

    /**
     * The EcKeyStore comes from the cached key-12 provider, so it is the same store the request
     * signer uses; the other three arguments are new.
     */
    static MerchantRegistrationUseCase2 createMerchantRegistrationUseCase2(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new MerchantRegistrationUseCase2((EcKeyStore) AppComponent.getHttpClientProvider(appComponent).get(), AppComponent.createPreferenceRepositoryOne(appComponent), AppComponent.createMerchantRegistrationRepository(appComponent), AppComponent.createPreferenceSessionStore(appComponent));
    }

    /**
     * Combines a Gson-based PrinterManager, a SessionRepositoryImpl and a PaymentApiClient; only
     * case 10 uses it.
     */
    static PosPaymentUseCases createPosPaymentUseCases(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new PosPaymentUseCases(AppComponent.createRetainedPrefCache(appComponent), AppComponent.createSessionRepository(appComponent), AppComponent.createPaymentRepositoryE(appComponent));
    }

    /**
     * Returns the Context-based PrinterManager directly, with no use-case wrapper; only case 19
     * uses it.
     */
    static PrinterManager createPrinterLauncher(ViewModelComponent viewModelComponent) {
        return AppComponent.createPrefCacheWithPhoto(viewModelComponent.appComponent);
    }

    /**
     * Each merchant use case built here and in the factories that follow wraps its own new
     * MerchantRegistrationRepository.
     */
    static LoadMerchantUseCase createLoadMerchantUseCase(ViewModelComponent viewModelComponent) {
        return new LoadMerchantUseCase(AppComponent.createMerchantRepository(viewModelComponent.appComponent));
    }

    /**
     * Passes integer argument 0, while createMerchantApplicationStoreTwo passes 1 over the same
     * kind of preference store. Cases 8 and 17 each take one of each.
     */
    static MerchantApplicationStore createMerchantApplicationStore(ViewModelComponent viewModelComponent) {
        return new MerchantApplicationStore(AppComponent.createPreferenceSessionStore(viewModelComponent.appComponent), 0);
    }

    static FetchMerchantUseCase createFetchMerchantUseCase(ViewModelComponent viewModelComponent) {
        return new FetchMerchantUseCase(AppComponent.createMerchantRepository(viewModelComponent.appComponent));
    }

    static UpdateMerchantUseCase createUpdateMerchantUseCase(ViewModelComponent viewModelComponent) {
        return new UpdateMerchantUseCase(AppComponent.createMerchantRepository(viewModelComponent.appComponent));
    }

    /**
     * Used by cases 4, 5 and 7, and each of them gets its own instance.
     */
    static PosStatusUseCase createPosStatusUseCase(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new PosStatusUseCase(AppComponent.createPosRepository(appComponent), AppComponent.providePrefCache(appComponent));
    }

    static DeleteMerchantUseCase createDeleteMerchantUseCase(ViewModelComponent viewModelComponent) {
        return new DeleteMerchantUseCase(AppComponent.createMerchantRepository(viewModelComponent.appComponent));
    }

    /**
     * Used by cases 2, 3 and 10, and each of them gets its own instance.
     */
    static CancelPaymentUseCase createCancelPaymentUseCase(ViewModelComponent viewModelComponent) {
        return new CancelPaymentUseCase(AppComponent.createPaymentRepositoryC(viewModelComponent.appComponent));
    }

    static SetMerchantStatusUseCase createSetMerchantStatusUseCase(ViewModelComponent viewModelComponent) {
        return new SetMerchantStatusUseCase(AppComponent.createMerchantRepository(viewModelComponent.appComponent));
    }

    /**
     * Returns a PosPreferences built with integer 1, the same value that
     * createTerminalActivationUseCase and createMerchantRegistrationUseCase2 pass. Cases 0, 6, 10
     * and 20 use it.
     */
    static PosPreferences createSessionLauncher(ViewModelComponent viewModelComponent) {
        return AppComponent.createPreferenceRepositoryOne(viewModelComponent.appComponent);
    }

    static SubmitPaymentUseCase createSubmitPaymentUseCase(ViewModelComponent viewModelComponent) {
        return new SubmitPaymentUseCase(AppComponent.createPaymentRepositoryA(viewModelComponent.appComponent));
    }

    /**
     * Wraps a fresh PosLimitRepository; only case 21 uses it.
     */
    static SessionStatusUseCase createSessionStatusUseCase(ViewModelComponent viewModelComponent) {
        return new SessionStatusUseCase(AppComponent.createPosRepositoryB(viewModelComponent.appComponent));
    }

    /**
     * Returns a PosPreferences built with integer 2; cases 4 and 13 use it.
     */
    static PosPreferences createPosLauncher(ViewModelComponent viewModelComponent) {
        return AppComponent.createPreferenceRepositoryTwo(viewModelComponent.appComponent);
    }

    /**
     * Resolves the context twice, once for the generator and once for its new QrRenderer; both get
     * whatever context the holder gives at that moment.
     */
    static QrCodeGenerator createQrCodeGenerator(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new QrCodeGenerator(ContextUtils.getContext(AppComponent.getContextHolder(appComponent)),
                new QrRenderer(ContextUtils.getContext(AppComponent.getContextHolder(appComponent))));
    }

    /**
     * Builds two network repositories and a Gson-based PrinterManager; only case 12 uses it.
     */
    static PaymentUseCase createPaymentUseCase(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new PaymentUseCase(AppComponent.createPaymentRepositoryD(appComponent), AppComponent.providePrefCache(appComponent), AppComponent.createSessionRepository(appComponent));
    }

    /**
     * Builds a new SessionRepositoryImpl and a Gson-based PrinterManager; only case 6 uses it.
     */
    static SessionUseCases createSessionUseCases(ViewModelComponent viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        return new SessionUseCases(AppComponent.createSessionRepository(appComponent), AppComponent.providePrefCache(appComponent));
    }

    static MerchantApplicationStore createMerchantApplicationStoreTwo(ViewModelComponent viewModelComponent) {
        return new MerchantApplicationStore(AppComponent.createPreferenceSessionStore(viewModelComponent.appComponent), 1);
    }

    /**
     * Hilt looks up the requested view model class here and calls get() on the mapped provider.
     * The map is rebuilt on every call, but the providers in it are the fields set in the
     * constructor.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each key is paired by hand with the provider whose id builds that class.
        MapBuilder<Class<?>, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(22);
        // The expected size 22 matches the 22 put calls. Adding a view model takes a new field,
        // id, case and put, all kept in step.
        builder.put(pos.mtn_pos.ui.screens.pos.blockedPage.BlockedPageViewModel.class, blockedPageProvider);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationViewModel.class, confirmInformationProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.ConfirmPhonePaymentViewModel.class, confirmPhonePaymentProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageViewModel.class, historyPageProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.indexPage.IndexPageViewModel.class, indexPageProvider);
        builder.put(pos.mtn_pos.ui.screens.MainActivityViewModel.class, mainActivityProvider);
        builder.put(pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomViewModel.class, menuBottomProvider);
        builder.put(pos.mtn_pos.ui.screens.notConnectionScreen.NotConnectionViewModel.class, notConnectionProvider);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationViewModel.class, paymentInformationProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.PaymentPhonePageViewModel.class, paymentPhoneProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageViewModel.class, paymentQrProvider);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationViewModel.class, personalInformationProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageViewModel.class, refundReceiptProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageViewModel.class, resultReceiptProvider);
        builder.put(pos.mtn_pos.ui.elements.scanner.ScannerViewModel.class, scannerProvider);
        builder.put(pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptViewModel.class, searchReceiptProvider);
        builder.put(pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionViewModel.class, searchSessionProvider);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageViewModel.class, serviceInformationProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.supportPage.SupportViewModel.class, supportProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.terminalActivate.TerminalActivatePageViewModel.class, terminalActivateProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen.TerminalDescriptionViewModel.class, terminalDescriptionProvider);
        builder.put(pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageViewModel.class, zReportProvider);
        return builder.build();
    }

    /**
     * Returns an empty map, so no view model class resolves through an assisted factory.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
