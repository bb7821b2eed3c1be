/*
 * Creates the adapter chosen by an integer id, giving both adapters the amount decorator from the
 * app component. FragmentComponentImpl wraps each instance in DoubleCheck to cache the result.
 */
package app.di.component;

import app.ui.recycler.HistoryAdapter;
import app.zreport.ZReportAdapter;

final class SwitchingProvider implements javax.inject.Provider {
    private final AppComponent singletonComponent;
    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
        this.singletonComponent = appComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.singletonComponent;
        int id = this.id;
        // Id 0 gives HistoryAdapter, id 1 gives ZReportAdapter, and any other id throws
        // AssertionError. Each get() call builds a new adapter.
        if (id != 0) {
            if (id != 1) {
                throw new AssertionError(id);
            }
            return new ZReportAdapter((decorators.AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get());
        }
        return new HistoryAdapter((decorators.AmountDecorator) AppComponent.getApiServiceProvider(appComponent).get());
    }
}
