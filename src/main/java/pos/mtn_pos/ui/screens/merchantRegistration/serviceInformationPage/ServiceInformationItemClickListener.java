/*
 * Sends a dropdown item click to one of four view-model handlers. The viewId fixed at construction
 * picks the handler, which receives the parent view and the clicked position.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import android.view.View;
import android.widget.AdapterView;

import pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationViewModel;
import ralmedex.core.EventViewModel;

public final class ServiceInformationItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Picks the handler: 0 is region, 1 is province, 2 is job type, and any other value goes to
     * the bank handler.
     */
    public final int viewId;

    /**
     * Must be a ServiceInformationPageViewModel for viewIds 0 to 2 and a
     * PaymentInformationViewModel for anything else, otherwise the cast in onItemClick throws
     * ClassCastException.
     */
    public final EventViewModel viewModel;

    public ServiceInformationItemClickListener(EventViewModel viewModel, int viewId) {
        this.viewId = viewId;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch(this.viewId) {
            case 0:
                ServiceInformationPageViewModel.onRegionSelected((ServiceInformationPageViewModel) this.viewModel, parent, position);
                break;
            case 1:
                ServiceInformationPageViewModel.onProvinceSelected((ServiceInformationPageViewModel) this.viewModel, parent, position);
                break;
            case 2:
                ServiceInformationPageViewModel.onJobTypeSelected((ServiceInformationPageViewModel) this.viewModel, parent, position);
                break;
            default:
                // Example: viewId 3 and viewId -1 both end up here, so the bank handler is the
                // fallback for every unmatched id.
                PaymentInformationViewModel.onBankItemClick((PaymentInformationViewModel) this.viewModel, parent, position);
                break;
        }
    }
}
