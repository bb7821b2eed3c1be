/*
 * Pushes screen state from a flow into the views of ServiceInformationPageFragment. kindId decides
 * whether each emitted value is read as a SavedState, which fills the text fields, or as a
 * UiState, which rebuilds the three dropdowns and the enable flags. It never suspends and returns
 * Unit for every emission.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import adapters.DictionariesSpinnerAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceInformationStateCollector implements FlowCollector {
    /**
     * 0 means values are SavedState, and any other number means UiState. A mismatch throws
     * ClassCastException on the first emit.
     */
    public final int kindId;
    final ServiceInformationPageFragment fragment;

    public ServiceInformationStateCollector(ServiceInformationPageFragment fragment, int kindId) {
        this.kindId = kindId;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object tempObj = Unit.INSTANCE;

        switch (this.kindId) {
            case 0:
                SavedState state = (SavedState) value;
                // Fills only the address, market name and mail fields; the dropdowns are set in
                // the UiState branch.
                this.fragment.getBinding().fieldAddress.setText(state.getAddress());
                this.fragment.getBinding().fieldMarketName.setText(state.getMarketName());
                this.fragment.getBinding().fieldMail.setText(state.getMail());
                break;
            default: {
                UiState sstate = (UiState) value;
                // Each dropdown gets a fresh adapter before its selection is applied, so
                // selectItem works on the new list and not the previous one.
                this.fragment.getBinding().fieldJobType.setAdapter(new DictionariesSpinnerAdapter(this.fragment.requireContext(), sstate.getListOfJobTypes()));
                // Listeners come from the view model, so clicks on the rebuilt list still reach
                // its selection handlers.
                this.fragment.getBinding().fieldJobType.setOnItemClickListener(this.fragment.getViewModel().getJobTypeListener());
                this.fragment.getBinding().fieldJobType.selectItem(sstate.getSelectedJobType());
                this.fragment.getBinding().fieldRegion.setAdapter(new DictionariesSpinnerAdapter(this.fragment.requireContext(), sstate.getListOfRegions()));
                this.fragment.getBinding().fieldRegion.setOnItemClickListener(this.fragment.getViewModel().getRegionListener());
                this.fragment.getBinding().fieldRegion.selectItem(sstate.getSelectedRegion());
                this.fragment.getBinding().fieldProvince.setAdapter(new DictionariesSpinnerAdapter(this.fragment.requireContext(), sstate.getListOfProvinces()));
                this.fragment.getBinding().fieldProvince.setOnItemClickListener(this.fragment.getViewModel().getProvinceListener());
                this.fragment.getBinding().fieldProvince.selectItem(sstate.getSelectedProvince());
                // The province input follows its own flag from the state, separate from whether
                // any province list was supplied.
                this.fragment.getBinding().inputProvince.setEnabled(sstate.getEnableChooseProvince());
                this.fragment.getBinding().btnSendServiceInformation.setEnabled(sstate.getButtonEnable());

                // When the send button is enabled, back press navigates back; otherwise the action
                // is cleared. Example: buttonEnable false leaves null, so this collector sets no
                // back action.
                this.fragment.setBackPressedAction((sstate.getButtonEnable()) ? new NavigateBackAction(this.fragment) : null);
                break;
            }
        }

        return tempObj;
    }
}
