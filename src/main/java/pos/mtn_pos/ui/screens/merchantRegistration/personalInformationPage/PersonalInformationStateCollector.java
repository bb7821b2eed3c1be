package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView;

/**
 * caseIndex picks the behavior: 0 renders a UiState, and any other value only clears the text of
 * field c.
 */
public final class PersonalInformationStateCollector implements kotlinx.coroutines.flow.j_2 {
    final PersonalInformationPageFragment fragment;
    public final int caseIndex;

    public PersonalInformationStateCollector(final PersonalInformationPageFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object a(final Object o, final kotlin.coroutines.g_2 continuation) {
        final L1.m_2 unit = L1.m_2.a;
        switch (this.caseIndex) {
            case 0: {
                final UiState state = (UiState)o;
                this.fragment.createBinding().b.setEnabled(state.isEnableButtons());
                this.fragment.createBinding().i.setEnabled(state.isEnableButtons());
                final PersonalInformationPageFragment personalInformationPageFragment = this.fragment;
                FragmentSubmitAction setBackPressedAction;
                // Disabled buttons also remove the back-pressed action, so back does nothing while
                // the buttons are off.
                if (!state.isEnableButtons()) {
                    setBackPressedAction = null;
                }
                else {
                    setBackPressedAction = new FragmentSubmitAction(this.fragment);
                }
                personalInformationPageFragment.setBackPressedAction(setBackPressedAction);
                this.fragment.createBinding().f.setEnabled(state.isDocumentIdEnable());
                final AutoSpinnerView autoCompleteSpinner = fragment.createBinding().d;
                // A new adapter is built on every emission, and the selection is applied after
                // setAdapter so it refers to the new list.
                final Q2.a_2 customSpinnerAdapter = new Q2.a_2(this.fragment.m0(), state.getDocumentTypesList());
                autoCompleteSpinner.setAdapter(customSpinnerAdapter);
                autoCompleteSpinner.selectItem(state.getSelectedDocumentType());
                autoCompleteSpinner.setOnItemClickListener(new DocumentTypeClickListener(this.fragment));
                break;
            }
            default: {
                this.fragment.createBinding().c.setText((CharSequence)"");
                break;
            }
        }
        return unit;
    }
}
