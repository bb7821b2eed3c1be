/*
 * Builds the app-wide object graph: preferences, Gson, an HTTP client, a Retrofit instance, a key
 * store, a request signer and a locale repository. Each of these is created lazily, once, through
 * a cached keyed provider. The static factory methods take a component and assemble a fresh
 * repository or API client on every call, pulling the shared objects from those providers, so a
 * repository is new each time while its Retrofit, signer and preferences are shared.
 * ViewModelComponent and ViewModelFactoryProvider call these factories to feed use cases and view
 * models. Nothing is built until a provider's get() runs, and AppSwitchingProvider.get() resolves
 * the dependencies between keys on demand.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.di.context.ContextHolder;
import app.di.context.ContextUtils;
import app.printer.PrinterManager;
import app.keys.EcKeyStore;

import com.google.gson.Gson;

import decorators.AmountDecorator;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import pos.mtn_pos.App;

import okhttp3.OkHttpClient;

import pos.mtn_pos.R;

import repository.implementations.merchantRegistration.MerchantApplicationPreferences;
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
import repository.utils.networkUtils.NetworkRequestSigner;
import repository.utils.photoUtils.PhotoDocumentStore;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only the context holder and thirteen cached providers, and is the argument that every
 * static factory below reads from.
 */
final class AppComponent extends ActivityRetainedComponentBase {

    /**
     * Always the same reference as this; it is handed to ServiceComponentBuilder so that child
     * components reach the shared providers.
     */
    private final AppComponent self = this;
    /**
     * Key 1: the default SharedPreferences for the context, read by most repositories and by keys
     * 0 and 12.
     */
    private Provider preferences;

    /**
     * Key 0: the single LocaleRepository, read by getLocaleService and by the signer at key 11.
     */
    private Provider setProvider;

    /**
     * Key 3: one Gson, shared by the converter factory, the signer, PrinterManager and
     * MerchantApplicationPreferences.
     */
    private Provider gson;

    /**
     * Key 2: the shared AmountDecorator handed to several payment and receipt view models.
     */
    private Provider apiServiceProvider;

    /**
     * Key 8. This key, like keys 7, 9 and 10 on the fields below, has no case in
     * AppSwitchingProvider.get(), so a get() on it reaches the AssertionError branch.
     */
    private Provider sessionDataProvider;

    private Provider tokenProvider;

    private Provider paymentProvider;

    /**
     * Key 6: the GsonConverterFactory that Retrofit at key 4 uses.
     */
    private Provider terminalProvider;

    private Provider merchantProvider;

    /**
     * Key 5: a plain OkHttpClient, used as Retrofit's client.
     */
    private Provider userProvider;

    /**
     * Key 4: the one Retrofit that every API client and repository receives through
     * buildResponseHandler.
     */
    private Provider retrofitProvider;

    /**
     * Key 12 builds an EcKeyStore, and every reader casts this provider's value to that type.
     */
    private Provider httpClientProvider;

    /**
     * Key 11: the single NetworkRequestSigner, passed along with Retrofit to each API client.
     */
    private Provider networkUtilsProvider;

    private final ContextHolder contextHolder;

    /**
     * The holder's context must stay usable for the component's whole life, because providers read
     * it on every get() and not only here.
     */
    AppComponent(
            ContextHolder contextHolder) {
        // The context is stored before any AppSwitchingProvider is created with this component.
        this.contextHolder = contextHolder;
        // SingleCheck keeps the first value a provider returns and hands back that same object
        // later, so in single-threaded use each key is built at most once per component. The
        // assignment order here does not matter, because AppSwitchingProvider reads the sibling
        // fields only when get() runs.
        this.preferences = SingleCheck.provider(new AppSwitchingProvider(this, 1));
        this.setProvider = SingleCheck.provider(new AppSwitchingProvider(this, 0));
        this.gson = SingleCheck.provider(new AppSwitchingProvider(this, 3));
        this.apiServiceProvider = SingleCheck.provider(new AppSwitchingProvider(this, 2));
        this.sessionDataProvider = SingleCheck.provider(new AppSwitchingProvider(this, 8));
        this.tokenProvider = SingleCheck.provider(new AppSwitchingProvider(this, 9));
        this.paymentProvider = SingleCheck.provider(new AppSwitchingProvider(this, 7));
        this.terminalProvider = SingleCheck.provider(new AppSwitchingProvider(this, 6));
        this.merchantProvider = SingleCheck.provider(new AppSwitchingProvider(this, 10));
        this.userProvider = SingleCheck.provider(new AppSwitchingProvider(this, 5));
        this.retrofitProvider = SingleCheck.provider(new AppSwitchingProvider(this, 4));
        this.httpClientProvider = SingleCheck.provider(new AppSwitchingProvider(this, 12));
        this.networkUtilsProvider = SingleCheck.provider(new AppSwitchingProvider(this, 11));
    }

    /**
     * Builds a new store on each call, over the shared preferences and Gson.
     */
    static MerchantApplicationPreferences createPreferenceSessionStore(AppComponent appComponent) {
        return new MerchantApplicationPreferences((SharedPreferences) appComponent.preferences.get(), (Gson) appComponent.gson.get());
    }

    /**
     * Gives the same result as createRetainedPrefCache: a fresh PrinterManager over the shared
     * preferences and Gson. Key 2 calls it once to build the AmountDecorator.
     */
    static PrinterManager providePrefCache(AppComponent appComponent) {
        return appComponent.buildPrefCache();
    }

    /**
     * The API client factories all follow this pattern: a new client per call, wrapped around the
     * shared Retrofit (key 4) and signer (key 11). The first such call builds keys 5, 6, 3, 12, 1
     * and 0 as needed.
     */
    static TransferApiClient createPaymentRepositoryA(AppComponent appComponent) {
        return new TransferApiClient(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Each call wraps the current context in a new PhotoDocumentStore; nothing here is cached.
     */
    static PhotoDocumentStore createPhotoUtils(AppComponent appComponent) {
        return new PhotoDocumentStore(ContextUtils.getContext(appComponent.contextHolder));
    }

    static CancelApiClient createPaymentRepositoryB(AppComponent appComponent) {
        return new CancelApiClient(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    static LookupApiClient createPaymentRepositoryC(AppComponent appComponent) {
        return new LookupApiClient(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    static PaymentRepositoryImpl createPaymentRepositoryD(AppComponent appComponent) {
        return new PaymentRepositoryImpl(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Also gets a new PhotoDocumentStore, equal in construction to what createPhotoUtils builds,
     * alongside the shared Retrofit and signer.
     */
    static MerchantRegistrationRepository2 createMerchantRegistrationRepository(AppComponent appComponent) {
        return new MerchantRegistrationRepository2(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get(),
                new PhotoDocumentStore(ContextUtils.getContext(appComponent.contextHolder)));
    }

    static PosConfigRepository createPosRepository(AppComponent appComponent) {
        return new PosConfigRepository(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * The only factory that gives a repository both the network pair and the raw
     * SharedPreferences.
     */
    static SessionRepositoryImpl createSessionRepository(AppComponent appComponent) {
        return new SessionRepositoryImpl(appComponent.buildResponseHandler(),
                (SharedPreferences) appComponent.preferences.get(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * PosPreferences is built over the same SharedPreferences with integer 1 here, 2 in
     * createPreferenceRepositoryTwo and 0 in createPreferenceRepositoryZero. The signer at key 11
     * receives the one built with 0.
     */
    static PosPreferences createPreferenceRepositoryOne(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 1);
    }

    static PosPreferences createPreferenceRepositoryTwo(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 2);
    }

    static PosTransactionRepository createPosRepositoryD(AppComponent appComponent) {
        return new PosTransactionRepository(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Uses the PrinterManager constructor that takes Gson; createPrefCacheWithPhoto uses the one
     * that takes a Context instead.
     */
    private PrinterManager buildPrefCache() {
        return new PrinterManager((SharedPreferences) preferences.get(), (Gson) gson.get());
    }

    /**
     * The Retrofit from retrofitProvider is cast, so key 4 must build
     * that type or get() throws ClassCastException.
     */
    private Retrofit buildResponseHandler() {
        return (Retrofit) retrofitProvider.get();
    }

    /**
     * The getters below hand out the cached providers themselves, so a caller's get() returns the
     * component-wide instance and builds it on first use.
     */
    static Provider getApiServiceProvider(AppComponent appComponent) {
        return appComponent.apiServiceProvider;
    }

    static ContextHolder getContextHolder(AppComponent appComponent) {
        return appComponent.contextHolder;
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
     * Receives the key store from key 12 as well as the network pair; the signer at key 11 is
     * built over that same cached key store.
     */
    static PosSettingsRepository createPosRepositoryC(AppComponent appComponent) {
        return new PosSettingsRepository((EcKeyStore) appComponent.httpClientProvider.get(),
                appComponent.buildResponseHandler(), (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    static PosPreferences createPreferenceRepositoryZero(AppComponent appComponent) {
        return new PosPreferences((SharedPreferences) appComponent.preferences.get(), 0);
    }

    static RemoteRequestRepository createUtilsRepository(AppComponent appComponent) {
        return new RemoteRequestRepository(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Builds a fresh PrinterManager over the preferences and the context, with no Gson, unlike
     * buildPrefCache.
     */
    static PrinterManager createPrefCacheWithPhoto(AppComponent appComponent) {
        return new PrinterManager((SharedPreferences) appComponent.preferences.get(),
                ContextUtils.getContext(appComponent.contextHolder));
    }

    /**
     * Builds a new NetworkMonitor per call over the current context.
     */
    static NetworkMonitor createNetworkMonitor(AppComponent appComponent) {
        return new NetworkMonitor(ContextUtils.getContext(appComponent.contextHolder));
    }

    static MerchantRegistrationRepository createMerchantRepository(AppComponent appComponent) {
        return new MerchantRegistrationRepository(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Each call builds a new PrinterManager.
     */
    static PrinterManager createRetainedPrefCache(AppComponent appComponent) {
        return appComponent.buildPrefCache();
    }

    static PosLimitRepository createPosRepositoryB(AppComponent appComponent) {
        return new PosLimitRepository(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    static PaymentApiClient createPaymentRepositoryE(AppComponent appComponent) {
        return new PaymentApiClient(appComponent.buildResponseHandler(),
                (NetworkRequestSigner) appComponent.networkUtilsProvider.get());
    }

    /**
     * Nothing is injected into App here; the body is empty.
     */
    @Override
    public final void injectApp(App app) {
    }

    /**
     * Returns an empty set, so no binding contributes to this flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, each one tied to this component.
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final LocaleRepository getLocaleService() {
        // The LocaleRepository from setProvider (key 0). The cast fails if that key builds anything
        // else.
        return (LocaleRepository) setProvider.get();
    }

    /**
     * Builds the app-wide object of each key; keys 7 to 10 are never read.
     */
    private static final class AppSwitchingProvider<T> implements Provider<T> {
        /**
         * The owning component, read at get() time for the context and for the other providers a
         * key depends on.
         */
        private final AppComponent component;

        /**
         * Selects which object get() builds; fixed at construction, one id per cached field.
         */
        private final int id;

        AppSwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Resolved on every call, including for keys such as 3 and 5 that never use it.
            Context context = ContextUtils.getContext(component.contextHolder);
            switch (id) {
                case 0:
                    // Goes through the cached preferences provider, so keys 0, 11 and 12 all work
                    // over one SharedPreferences instance.
                    return (T) new LocaleRepository((SharedPreferences) component.preferences.get());
                case 1:
                    return (T) PreferenceManager.getDefaultSharedPreferences(context);
                case 2:
                    // Builds a new PrinterManager each time this case runs, but because the key is
                    // cached, the AmountDecorator and its PrinterManager are made once per
                    // component.
                    return (T) new AmountDecorator(AppComponent.providePrefCache(component));
                case 3:
                    // A default Gson; every consumer sees the same instance through the cache.
                    return (T) new Gson();
                case 4:
                    // The base URL is the resource setting that points at the POS server.
                    return (T) new Retrofit.Builder()
                            .baseUrl(context.getString(R.string.base_url))
                            .client((OkHttpClient) component.userProvider.get())
                            .addConverterFactory((GsonConverterFactory) component.terminalProvider.get())
                            .build();
                case 5:
                    return (T) new OkHttpClient();
                case 6:
                    // The body is written by the same Gson that the signer signs with.
                    return (T) GsonConverterFactory.create((Gson) component.gson.get());
                case 11:
                    // Chains four dependencies: key 12, a fresh PosPreferences built with integer
                    // 0, key 0 and key 3. The PosPreferences is not cached, but SingleCheck keeps
                    // the signer, so it is not rebuilt after the first successful call.
                    return (T) new NetworkRequestSigner((EcKeyStore) component.httpClientProvider.get(),
                            AppComponent.createPreferenceRepositoryZero(component),
                            (LocaleRepository) component.setProvider.get(), (Gson) component.gson.get());
                case 12:
                    // Built over the shared preferences from key 1.
                    return (T) new EcKeyStore((SharedPreferences) component.preferences.get());
                default:
                    // Any id without a case, including 7 to 10 set in the constructor, ends here;
                    // the AssertionError carries the id as its message, for example "8" for
                    // sessionDataProvider.
                    throw new AssertionError(id);
            }
        }
    }
}
