/*
 * Builds one view model per call, chosen by the fixed id it was created with; Hilt reaches it
 * through ViewModelComponent's map. Each case gathers its constructor arguments from
 * ViewModelComponent's use-case factories and from AppComponent's factories and cached providers.
 * Most dependencies are therefore new for each view model, while the AmountDecorator and the
 * locale repository are shared app-wide. Ids 0 to 21 follow the field order in
 * ViewModelComponent's constructor, and the class keeps no state beyond its three fields.
 */
package app.di.component;

import decorators.AmountDecorator;

import javax.inject.Provider;

import pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomViewModel;
import pos.mtn_pos.ui.elements.scanner.ScannerViewModel;
import pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptViewModel;
import pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionViewModel;
import pos.mtn_pos.ui.screens.MainActivityViewModel;
import pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationViewModel;
import pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationViewModel;
import pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationViewModel;
import pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageViewModel;
import pos.mtn_pos.ui.screens.notConnectionScreen.NotConnectionViewModel;
import pos.mtn_pos.ui.screens.pos.blockedPage.BlockedPageViewModel;
import pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageViewModel;
import pos.mtn_pos.ui.screens.pos.indexPage.IndexPageViewModel;
import pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.ConfirmPhonePaymentViewModel;
import pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.PaymentPhonePageViewModel;
import pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageViewModel;
import pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageViewModel;
import pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageViewModel;
import pos.mtn_pos.ui.screens.pos.supportPage.SupportViewModel;
import pos.mtn_pos.ui.screens.pos.terminalActivate.TerminalActivatePageViewModel;
import pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen.TerminalDescriptionViewModel;
import pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageViewModel;

/**
 * A raw Provider: get() returns Object, which the Hilt map types as a ViewModel provider.
 */
final class ViewModelFactoryProvider implements Provider {
    private final AppComponent appComponent;

    private final ViewModelComponent viewModelComponent;

    /**
     * Set once from ViewModelComponent's constructor, and always in the range 0 to 21 there.
     */
    private final int id;

    ViewModelFactoryProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    /**
     * Each call runs the chosen case from scratch, with no caching.
     */
    @Override
    public final Object get() {
        // Trace for id 13: the case builds ResultReceiptPageViewModel from a new PosPreferences
        // with integer 2, the cached AmountDecorator from key 2 and the handle that
        // ViewModelComponent holds.
        switch (id) {
            case 0:
                return new BlockedPageViewModel(ViewModelComponent.createPosStatusUseCases(viewModelComponent),
                        ViewModelComponent.createSessionLauncher(viewModelComponent));
            case 1:
                return new ConfirmInformationViewModel(ViewModelComponent.createMerchantApplicationStore(viewModelComponent),
                        ViewModelComponent.createMerchantRegistrationUseCase(viewModelComponent),
                        AppComponent.createPhotoUtils(appComponent));
            // The PrinterManager here is new and Gson-based. The SavedStateHandle is the one
            // ViewModelComponent holds, shared with any other view model built by that same
            // component.
            case 2:
                return new ConfirmPhonePaymentViewModel(ViewModelComponent.createSubmitPaymentUseCase(viewModelComponent),
                        ViewModelComponent.createCancelPaymentUseCase(viewModelComponent),
                        AppComponent.createRetainedPrefCache(appComponent),
                        ViewModelComponent.getSavedStateHandle(viewModelComponent));
            case 3:
                return new HistoryPageViewModel(ViewModelComponent.createPosInfoUseCase(viewModelComponent),
                        ViewModelComponent.createCancelPaymentUseCase(viewModelComponent));
            case 4:
                return new IndexPageViewModel(ViewModelComponent.createPosStatusUseCase(viewModelComponent),
                        AppComponent.createRetainedPrefCache(appComponent),
                        ViewModelComponent.createPosLauncher(viewModelComponent));
            case 5:
                return new MainActivityViewModel(AppComponent.createNetworkMonitor(appComponent),
                        ViewModelComponent.createPosStatusUseCase(viewModelComponent),
                        ViewModelComponent.createServiceUseCase(viewModelComponent));
            // getLocaleService returns the cached key-0 repository, so this view model and the one
            // from case 19 see the same locale object.
            case 6:
                return new MenuBottomViewModel(ViewModelComponent.createSessionUseCases(viewModelComponent),
                        appComponent.getLocaleService(),
                        ViewModelComponent.createSessionLauncher(viewModelComponent));
            case 7:
                return new NotConnectionViewModel(ViewModelComponent.createPosStatusUseCase(viewModelComponent));
            // Takes two MerchantApplicationStore objects, built with integer 1 and then integer 0.
            // Both have the same type, so their argument order is not checked by the compiler.
            case 8:
                return new PaymentInformationViewModel(ViewModelComponent.createFetchMerchantUseCase(viewModelComponent),
                        ViewModelComponent.createMerchantApplicationStoreTwo(viewModelComponent),
                        AppComponent.createPhotoUtils(appComponent),
                        ViewModelComponent.createMerchantApplicationStore(viewModelComponent));
            case 9:
                return new PaymentPhonePageViewModel(ViewModelComponent.createConfirmPaymentUseCase(viewModelComponent),
                        ViewModelComponent.getSavedStateHandle(viewModelComponent));
            // The largest set, with nine arguments. The AmountDecorator is cast from the cached
            // key-2 provider, so that key must keep building an AmountDecorator or this cast
            // throws ClassCastException.
            case 10:
                return new PaymentQrPageViewModel(ViewModelComponent.createPosStatusUseCases(viewModelComponent),
                        ViewModelComponent.createPosPaymentUseCases(viewModelComponent),
                        ViewModelComponent.createGetPaymentsUseCase(viewModelComponent),
                        ViewModelComponent.createCancelPaymentUseCase(viewModelComponent),
                        AppComponent.createRetainedPrefCache(appComponent),
                        ViewModelComponent.createQrCodeGenerator(viewModelComponent),
                        (AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get(),
                        ViewModelComponent.createSessionLauncher(viewModelComponent),
                        ViewModelComponent.getSavedStateHandle(viewModelComponent));
            case 11:
                return new PersonalInformationViewModel(ViewModelComponent.createMerchantRegistrationUseCase2(viewModelComponent),
                        ViewModelComponent.createUpdateMerchantUseCase(viewModelComponent));
            case 12:
                return new RefundReceiptPageViewModel(ViewModelComponent.createPaymentUseCase(viewModelComponent),
                        (decorators.AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get(),
                        ViewModelComponent.getSavedStateHandle(viewModelComponent));
            case 13:
                return new ResultReceiptPageViewModel(ViewModelComponent.createPosLauncher(viewModelComponent),
                        (AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get(),
                        ViewModelComponent.getSavedStateHandle(viewModelComponent));
            // Cases 14, 15, 16 and 18 take no dependencies.
            case 14:
                return new ScannerViewModel();
            case 15:
                return new SearchReceiptViewModel();
            case 16:
                return new SearchSessionViewModel();
            case 17:
                // Like case 8, this takes both MerchantApplicationStore variants, with integer 1
                // first and 0 last, plus three use cases, each with its own repository.
                return new ServiceInformationPageViewModel(ViewModelComponent.createDeleteMerchantUseCase(viewModelComponent),
                        ViewModelComponent.createLoadMerchantUseCase(viewModelComponent),
                        ViewModelComponent.createSetMerchantStatusUseCase(viewModelComponent),
                        ViewModelComponent.createMerchantApplicationStoreTwo(viewModelComponent),
                        ViewModelComponent.createMerchantApplicationStore(viewModelComponent));
            case 18:
                return new SupportViewModel();
            case 19:
                return new TerminalActivatePageViewModel(ViewModelComponent.createTerminalActivationUseCase(viewModelComponent),
                        appComponent.getLocaleService(),
                        ViewModelComponent.createPrinterLauncher(viewModelComponent));
            case 20:
                return new TerminalDescriptionViewModel(AppComponent.createRetainedPrefCache(appComponent),
                        ViewModelComponent.createSessionLauncher(viewModelComponent));
            case 21:
                return new ZReportPageViewModel(ViewModelComponent.createSessionStatusUseCase(viewModelComponent));
            // Reached only for an id outside 0 to 21, which ViewModelComponent never assigns; the
            // error message is the id.
            default:
                throw new AssertionError(id);
        }
    }
}
