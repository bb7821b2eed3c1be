/*
 * Activity-scoped component that connects activities, fragments and view models to the app and
 * retained components it receives. getHiltInternalFactoryFactory builds the view-model key set
 * plus a ViewModelBuilder over both parents. injectActivity fills MainActivity from the app
 * component. fragmentComponentBuilder passes this instance on, so fragment components can call
 * back into it for the same view-model factory.
 */
package app.di.component;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.MapBuilder;

import java.util.Map;

import pos.mtn_pos.ui.screens.MainActivity;

final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Same object as this; it is handed to fragment builders so each fragment component can
     * delegate its view-model factory lookup back here.
     */
    private final ActivityComponentImpl self = this;
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    /**
     * Builds the key set of the 22 view-model classes.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A capacity of 22 equals the number of put calls below, so the map is sized exactly; a
        // new view model needs its own put line here. A fresh builder and map are made on every
        // call, with no caching between calls.
        MapBuilder<Class<?>, Boolean> builder = MapBuilder.newMapBuilder(22);
        builder.put(pos.mtn_pos.ui.screens.pos.blockedPage.BlockedPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.ConfirmPhonePaymentViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.indexPage.IndexPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.MainActivityViewModel.class, true);
        builder.put(pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.notConnectionScreen.NotConnectionViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.PaymentPhonePageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.elements.scanner.ScannerViewModel.class, true);
        builder.put(pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptViewModel.class, true);
        builder.put(pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.supportPage.SupportViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.terminalActivate.TerminalActivatePageViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen.TerminalDescriptionViewModel.class, true);
        builder.put(pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageViewModel.class, true);
        // Every value is true, so only the keys carry information: they form the set of view-model
        // classes handed to the factory.
        Map<Class<?>, Boolean> set = builder.build();
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        AppComponent singletonComponent = this.singletonComponent;
        // The ViewModelBuilder gets the same app and retained components held here, so view models
        // built through it draw on those two scopes.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, new ViewModelBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final void injectActivity(MainActivity mainActivity) {
        // Only localeServiceUseCase is injected, and its value is fetched from the app component
        // each time an activity is injected.
        mainActivity.localeServiceUseCase = singletonComponent.getLocaleService();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Uses the three-argument constructor so the builder's activity slot is set;
        // FragmentComponentImpl later calls this component's getHiltInternalFactoryFactory through
        // it.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
