/*
 * Fragment-scoped component that injects four fragment types from the app component and sends
 * view-model factory requests to its activity component. The history and Z-report adapters come
 * from providers created once per component. Each one wraps a SwitchingProvider id, so the same
 * adapter instance is reused within this component.
 */
package app.di.component;

import app.printer.PrinterManager;
import app.ui.recycler.HistoryAdapter;
import app.zreport.ZReportAdapter;
import pos.mtn_pos.ui.elements.scanner.ScannerDialogFragment;
import pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageFragment;
import pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage.ResultReceiptPageFragment;
import pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageFragment;

final class FragmentComponentImpl extends FragmentInjectorBase {
    private final AppComponent singletonComponent;
    private final ActivityComponentImpl activityComponent;
    /**
     * Supplies HistoryAdapter (SwitchingProvider id 0); provider2 below supplies ZReportAdapter
     * (id 1).
     */
    private javax.inject.Provider provider;
    private javax.inject.Provider provider2;

    FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = appComponent;
        this.activityComponent = activityComponentImpl;
        // DoubleCheck caches the first result, so every history injection through this component
        // gets the same adapter; swapping ids 0 and 1 would hand each fragment the wrong adapter
        // type and fail the cast.
        javax.inject.Provider provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 0));
        this.provider = provider;
        javax.inject.Provider provider2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 1));
        this.provider2 = provider2;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps fragment view models on the same 22-class key set and ViewModelBuilder
        // as the hosting activity.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectScannerDialogFragment(ScannerDialogFragment scannerDialogFragment) {
        scannerDialogFragment.cameraSettingsUseCase = AppComponent.createPreferenceRepositoryZero(this.singletonComponent);
    }

    @Override
    public final void injectZReportPageFragment(ZReportPageFragment zReportPageFragment) {
        zReportPageFragment.adapter = (ZReportAdapter) this.provider2.get();
    }

    @Override
    public final void injectResultReceiptPageFragment(ResultReceiptPageFragment resultReceiptPageFragment) {
        AppComponent appComponent = this.singletonComponent;
        // A new PrinterManager is created on every injection, built from the retained pref cache
        // and the amount decorator obtained from the app component's provider.
        resultReceiptPageFragment.receiptPrinter = new PrinterManager(AppComponent.createRetainedPrefCache(appComponent), (decorators.AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get());
    }

    @Override
    public final void injectHistoryPageFragment(HistoryPageFragment historyPageFragment) {
        // Comes from the cached provider, so repeated injections through this component share one
        // HistoryAdapter.
        historyPageFragment.adapter = (HistoryAdapter) this.provider.get();
    }


}
