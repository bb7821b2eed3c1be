/*
 * Abstract base of FragmentComponentImpl. It joins Hilt's fragment component type, the fragment
 * view-model factory entry point and the generated-component marker with twenty-one screen and
 * dialog interfaces. Those interfaces are named inconsistently (EntryPoint, Injector,
 * ComponentHolder, Component), but they all sit at the same level here. Each one lets the matching
 * fragment or dialog reach the fragment component through its own type. Because
 * FragmentComponentImpl is concrete, any abstract method one of these interfaces declares must be
 * implemented there. That is where the scanner, Z-report, result-receipt and history inject
 * methods live.
 */
package app.di.component;

import pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomSheetEntryPoint;
import pos.mtn_pos.ui.elements.scanner.ScannerEntryPoint;
import pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptEntryPoint;
import pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionDialogEntryPoint;
import pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationEntryPoint;
import pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.HiltComponentHolder;
import pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationComponentHolder;
import pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageEntryPoint;
import pos.mtn_pos.ui.screens.notConnectionScreen.NotConnectionEntryPoint;
import pos.mtn_pos.ui.screens.pos.blockedPage.BlockedPageInjector;
import pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageComponent;
import pos.mtn_pos.ui.screens.pos.indexPage.IndexPageInjector;
import pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.ConfirmPhonePaymentEntryPoint;
import pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.PaymentPhonePageEntryPoint;
import pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageEntryPoint;
import pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageEntryPoint;
import pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.InitRefundPageEntryPoint;
import pos.mtn_pos.ui.screens.pos.supportPage.SupportPageInjector;
import pos.mtn_pos.ui.screens.pos.terminalActivate.TerminalActivatePageInjector;
import pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen.TerminalDescriptionPageInjector;
import pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageInjector;

/**
 * Adding a screen means adding its interface to this list and then implementing its methods in
 * FragmentComponentImpl; removing one from the list also drops that screen's way to reach the
 * fragment component. The class body stays empty because all behavior comes from the subclass.
 */
public abstract class FragmentInjectorBase
        implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        MenuBottomSheetEntryPoint,
        ScannerEntryPoint,
        SearchReceiptEntryPoint,
        SearchSessionDialogEntryPoint,
        ConfirmInformationEntryPoint,
        HiltComponentHolder,
        PersonalInformationComponentHolder,
        ServiceInformationPageEntryPoint,
        NotConnectionEntryPoint,
        BlockedPageInjector,
        HistoryPageComponent,
        IndexPageInjector,
        ConfirmPhonePaymentEntryPoint,
        PaymentPhonePageEntryPoint,
        PaymentQrPageEntryPoint,
        ResultReceiptPageEntryPoint,
        InitRefundPageEntryPoint,
        SupportPageInjector,
        TerminalActivatePageInjector,
        TerminalDescriptionPageInjector,
        ZReportPageInjector {

}
