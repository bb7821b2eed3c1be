package app.di.component;

import android.content.SharedPreferences;

import androidx.activity.result.l_2;
import androidx.lifecycle.j0_2;

import app.di.builder.ViewModelComponentBuilder;
import app.di.context.ContextHolder;
import app.di.context.ContextUtils;
import app.di.inject.Provider;
import app.di.scope.SingleCheck;
import app.logging.Logger;
import app.printer.PrinterManager;
import app.keys.EcKeyStore;

import com.google.gson.m_2;

import java.util.Collections;
import java.util.Set;

import repository.implementations.merchantRegistration.MerchantRegistrationRepository;
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2;
import repository.implementations.pos.PosConfigRepository;
import repository.implementations.pos.PosLimitRepository;
import repository.implementations.pos.PosPreferences;
import repository.implementations.pos.PosSettingsRepository;
import repository.implementations.pos.PosTransactionRepository;
import repository.implementations.pos.paymentRepositoryImpl.CancelApiClient;
import repository.implementations.pos.paymentRepositoryImpl.LookupApiClient;
import repository.implementations.pos.paymentRepositoryImpl.PaymentApiClient;
import repository.implementations.pos.paymentRepositoryImpl.PaymentRepositoryImpl;
import repository.implementations.pos.paymentRepositoryImpl.TransferApiClient;
import repository.implementations.pos.sessionImplements.SessionRepositoryImpl;
import repository.implementations.utils.LocaleRepository;
import repository.implementations.utils.RemoteRequestRepository;
import repository.utils.networkMonitor.NetworkMonitor;
import repository.utils.networkUtils.NetworkUtils;
import repository.utils.photoUtils.PhotoDocumentStore;

import retrofit2.l0_2;

/**
 * Holds the app-wide bindings. The thirteen Provider fields are set once in the constructor and
 * then shared. Every create or provide method below builds a new object on each call and reaches
 * shared pieces only through those Providers.
 */
final class AppComponent extends ActivityRetainedComponentBase {

    /**
     * Same reference as this. It is handed to ServiceComponentBuilder so child components reach
     * these Providers.
     */
    private final AppComponent self = this;
    private Provider preferences;

    private Provider setProvider;

    private Provider gson;

    private Provider apiServiceProvider;

    private Provider sessionDataProvider;

    private Provider tokenProvider;

    private Provider paymentProvider;

    private Provider terminalProvider;

    private Provider merchantProvider;

    private Provider userProvider;

    private Provider retrofitProvider;

    private Provider httpClientProvider;

    private Provider networkUtilsProvider;
    private final Logger appContext;

    private final Logger applicationScope;

    private final ContextHolder contextHolder;

    AppComponent(
            Logger applicationScope,
            ContextHolder contextHolder,
            Logger appContext) {
        // The three constructor values are stored before any AppSwitchingProvider is created with
        // this component.
        this.appContext = appContext;
        this.contextHolder = contextHolder;
        this.applicationScope = applicationScope;
        // Each binding gets an AppSwitchingProvider keyed by an int and wrapped by SingleCheck.of.
        // The keys do not follow field order (preferences is 1, setProvider 0, gson 3), so match a
        // binding by its key, never by its position.
        this.preferences = SingleCheck.of(new AppSwitchingProvider(this, 1));
        this.setProvider = SingleCheck.of(new AppSwitchingProvider(this, 0));
        this.gson = SingleCheck.of(new AppSwitchingProvider(this, 3));
        this.apiServiceProvider = SingleCheck.of(new AppSwitchingProvider(this, 2));
        this.sessionDataProvider = SingleCheck.of(new AppSwitchingProvider(this, 8));
        this.tokenProvider = SingleCheck.of(new AppSwitchingProvider(this, 9));
        this.paymentProvider = SingleCheck.of(new AppSwitchingProvider(this, 7));
        this.terminalProvider = SingleCheck.of(new AppSwitchingProvider(this, 6));
        this.merchantProvider = SingleCheck.of(new AppSwitchingProvider(this, 10));
        this.userProvider = SingleCheck.of(new AppSwitchingProvider(this, 5));
        this.retrofitProvider = SingleCheck.of(new AppSwitchingProvider(this, 4));
        this.httpClientProvider = SingleCheck.of(new AppSwitchingProvider(this, 12));
        this.networkUtilsProvider = SingleCheck.of(new AppSwitchingProvider(this, 11));
    }

    /**
     * A new j0_2 is built on every call, but its SharedPreferences and m_2 come from the wrapped
     * Providers. All stores built here therefore read the same preferences.
     */
    static j0_2 createPreferenceSessionStore(AppComponent appComponent) {
        return new j0_2((SharedPreferences) appComponent.preferences.get(), (m_2) appComponent.gson.get());
    }

    /**
     * Static bridge so ViewModelComponent can reach the private buildPrefCache. It returns a new
     * PrinterManager on every call.
     */
    static PrinterManager providePrefCache(AppComponent appComponent) {
        return appComponent.buildPrefCache();
    }

    /**
     * Builds a new TransferApiClient per call. Only NetworkUtils and the l0_2 inside the response
     * handler come from shared Providers. The other API-client factories below follow the same
     * shape.
     */
    static TransferApiClient createPaymentRepositoryA(AppComponent appComponent) {
        return new TransferApiClient(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static PhotoDocumentStore createPhotoUtils(AppComponent appComponent) {
        return new PhotoDocumentStore(ContextUtils.getContext(appComponent.contextHolder));
    }

    static CancelApiClient createPaymentRepositoryB(AppComponent appComponent) {
        return new CancelApiClient(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static LookupApiClient createPaymentRepositoryC(AppComponent appComponent) {
        return new LookupApiClient(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static PaymentRepositoryImpl createPaymentRepositoryD(AppComponent appComponent) {
        return new PaymentRepositoryImpl(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    /**
     * Builds its own PhotoDocumentStore the same way createPhotoUtils does. This repository never
     * shares a store instance with a view model that got one from createPhotoUtils.
     */
    static MerchantRegistrationRepository2 createMerchantRegistrationRepository(AppComponent appComponent) {
        return new MerchantRegistrationRepository2(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get(),
                new PhotoDocumentStore(ContextUtils.getContext(appComponent.contextHolder)));
    }

    static PosConfigRepository createPosRepository(AppComponent appComponent) {
        return new PosConfigRepository(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static SessionRepositoryImpl createSessionRepository(AppComponent appComponent) {
        return new SessionRepositoryImpl(appComponent.buildResponseHandler(),
                (SharedPreferences) appComponent.preferences.get(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    /**
     * The three PosPreferences factories differ only by the trailing int: 0, 1 or 2. Callers
     * choose a variant by method name, so changing a number here changes what every caller of that
     * method gets.
     */
    static PosPreferences createPreferenceRepositoryOne(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 1);
    }

    static PosPreferences createPreferenceRepositoryTwo(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 2);
    }

    static PosTransactionRepository createPosRepositoryD(AppComponent appComponent) {
        return new PosTransactionRepository(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    private PrinterManager buildPrefCache() {
        return new PrinterManager((SharedPreferences) preferences.get(), (m_2) gson.get());
    }

    /**
     * Returns a new l_2 on every call. The l0_2 from retrofitProvider is cast, so key 4 must build
     * that type or get() throws ClassCastException.
     */
    private l_2 buildResponseHandler() {
        return new l_2((l0_2) retrofitProvider.get());
    }

    /**
     * These accessors return the Provider itself, not its value. Callers call get() when they need
     * the object.
     */
    static Provider getApiServiceProvider(AppComponent appComponent) {
        return appComponent.apiServiceProvider;
    }

    static Logger getApplicationScope(AppComponent appComponent) {
        return appComponent.applicationScope;
    }

    static ContextHolder getContextHolder(AppComponent appComponent) {
        return appComponent.contextHolder;
    }

    static Logger getAppContext(AppComponent appComponent) {
        return appComponent.appContext;
    }

    static Provider getHttpClientProvider(AppComponent appComponent) {
        return appComponent.httpClientProvider;
    }

    static Provider getSetProvider(AppComponent appComponent) {
        return appComponent.setProvider;
    }

    static Provider getTerminalProvider(AppComponent appComponent) {
        return appComponent.terminalProvider;
    }

    static Provider getMerchantProvider(AppComponent appComponent) {
        return appComponent.merchantProvider;
    }

    static Provider getGsonProvider(AppComponent appComponent) {
        return appComponent.gson;
    }

    static Provider getUserProvider(AppComponent appComponent) {
        return appComponent.userProvider;
    }

    static Provider getPaymentProvider(AppComponent appComponent) {
        return appComponent.paymentProvider;
    }

    static Provider getSessionDataProvider(AppComponent appComponent) {
        return appComponent.sessionDataProvider;
    }

    static Provider getTokenProvider(AppComponent appComponent) {
        return appComponent.tokenProvider;
    }

    static Provider getPreferencesProvider(AppComponent appComponent) {
        return appComponent.preferences;
    }

    /**
     * httpClientProvider is cast to EcKeyStore here and in ViewModelComponent, so key 12 must
     * build that type.
     */
    static PosSettingsRepository createPosRepositoryC(AppComponent appComponent) {
        return new PosSettingsRepository((EcKeyStore) appComponent.httpClientProvider.get(),
                appComponent.buildResponseHandler(), (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static PosPreferences createPreferenceRepositoryZero(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 0);
    }

    static RemoteRequestRepository createUtilsRepository(AppComponent appComponent) {
        return new RemoteRequestRepository(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    /**
     * Second PrinterManager shape, built from a Context instead of m_2. Parameters typed
     * PrinterManager accept either form, so pass the one the consumer expects.
     */
    static PrinterManager createPrefCacheWithPhoto(AppComponent appComponent) {
        return new PrinterManager((SharedPreferences) appComponent.preferences.get(),
                ContextUtils.getContext(appComponent.contextHolder));
    }

    static NetworkMonitor createNetworkMonitor(AppComponent appComponent) {
        return new NetworkMonitor(ContextUtils.getContext(appComponent.contextHolder));
    }

    static MerchantRegistrationRepository createMerchantRepository(AppComponent appComponent) {
        return new MerchantRegistrationRepository(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    /**
     * Each call builds a new PrinterManager and a new l_2 around it.
     */
    static l_2 createRetainedPrefCache(AppComponent appComponent) {
        return new l_2(appComponent.buildPrefCache(), 0);
    }

    static PosLimitRepository createPosRepositoryB(AppComponent appComponent) {
        return new PosLimitRepository(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    static PaymentApiClient createPaymentRepositoryE(AppComponent appComponent) {
        return new PaymentApiClient(appComponent.buildResponseHandler(),
                (NetworkUtils) appComponent.networkUtilsProvider.get());
    }

    @Override
    public final Set emptySetBindings() {
        // Collections.emptySet() is immutable, so adding to it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, bound to this component.
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final l_2 getRetainedComponentBuilder() {
        // Returns a new l_2 each call around the LocaleRepository from setProvider (key 0). The
        // cast fails if that key builds anything else.
        return new l_2((LocaleRepository) setProvider.get());
    }
}
