package app.di.component;

import java.util.Set;

import pos.mtn_pos.ui.screens.MainActivity;

/**
 * Activity-level component. It keeps the singleton and retained components so the builders it
 * creates can pass them on.
 */
final class ActivityComponentImpl extends ActivityComponentBase {

    private final ActivityComponentImpl self = this;
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    /**
     * Builds the key set of 22 fully qualified view-model class names. These are plain strings
     * that the compiler does not check, so a renamed or moved view model must be renamed here too,
     * or its key no longer matches.
     */
    @Override
    public final G1.c_2 a() {
        H.e_2 builder = new H.e_2();
        builder.d("pos.mtn_pos.ui.screens.pos.blockedPage.BlockedPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.ConfirmPhonePaymentViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.indexPage.IndexPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.MainActivityViewModel");
        builder.d("pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomViewModel");
        builder.d("pos.mtn_pos.ui.screens.notConnectionScreen.NotConnectionViewModel");
        builder.d("pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.PaymentPhonePageViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageViewModel");
        builder.d("pos.mtn_pos.ui.elements.scanner.ScannerViewModel");
        builder.d("pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptViewModel");
        builder.d("pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionViewModel");
        builder.d("pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.supportPage.SupportViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.terminalActivate.TerminalActivatePageViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen.TerminalDescriptionViewModel");
        builder.d("pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageViewModel");
        Set set = builder.g();
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        AppComponent singletonComponent = this.singletonComponent;
        // This builder uses the two-argument constructor, so it carries no activity component.
        return G1.e_2.a(set, new FragmentComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    /**
     * localeServiceUseCase is the only field this component sets on MainActivity.
     */
    @Override
    public final void injectActivity(MainActivity mainActivity) {
        mainActivity.localeServiceUseCase = singletonComponent.getRetainedComponentBuilder();
    }

    /**
     * Passes this component in as well, so FragmentComponentImpl.a can delegate back to the key
     * set built above.
     */
    @Override
    public final F1.b_2 c() {
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
