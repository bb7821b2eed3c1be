package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kindId 0 expects ServiceInformationSavedState; any other value expects
 * ServiceInformationUiState, and the wrong type throws ClassCastException.
 */
public final class ServiceInformationStateCollector implements FlowCollector {
    public final int kindId;
    final ServiceInformationPageFragment fragment;

    public ServiceInformationStateCollector(ServiceInformationPageFragment fragment, int kindId) {
        this.kindId = kindId;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object tempObj = L1.m_2.a;

        switch (this.kindId) {
            case 0:
                ServiceInformationSavedState state = (ServiceInformationSavedState) value;
                this.fragment.getBinding().addressText.setText(state.getAddress());
                this.fragment.getBinding().merchantNameText.setText(state.getMerchantName());
                this.fragment.getBinding().mailText.setText(state.getMail());
                break;
            default: {
                ServiceInformationUiState sstate = (ServiceInformationUiState) value;
                this.fragment.getBinding().jobTypeSpinner.setAdapter(new Q2.a_2(this.fragment.m0(), sstate.getListOfJobTypes()));
                this.fragment.getBinding().jobTypeSpinner.setOnItemClickListener(this.fragment.getViewModel().getRegionListener());
                // The adapter is set before selectItem so the selection refers to the new list.
                this.fragment.getBinding().jobTypeSpinner.selectItem(sstate.getSelectedJobType());
                this.fragment.getBinding().regionSpinner.setAdapter(new Q2.a_2(this.fragment.m0(), sstate.getListOfRegions()));
                this.fragment.getBinding().regionSpinner.setOnItemClickListener(this.fragment.getViewModel().getProvinceListener());
                this.fragment.getBinding().regionSpinner.selectItem(sstate.getSelectedRegion());
                this.fragment.getBinding().provinceSpinner.setAdapter(new Q2.a_2(this.fragment.m0(), sstate.getListOfProvinces()));
                this.fragment.getBinding().provinceSpinner.setOnItemClickListener(this.fragment.getViewModel().getJobTypeListener());
                this.fragment.getBinding().provinceSpinner.selectItem(sstate.getSelectedProvince());
                this.fragment.getBinding().provinceLayout.setEnabled(sstate.getEnableChooseProvince());
                this.fragment.getBinding().nextButton.setEnabled(sstate.getButtonEnable());

                // Back navigation is installed only while the next button is enabled; otherwise
                // the action is cleared to null.
                this.fragment.setBackPressedAction((sstate.getButtonEnable()) ? new NavigateBackAction(this.fragment) : null);
                break;
            }
        }

        return tempObj;
    }
}
