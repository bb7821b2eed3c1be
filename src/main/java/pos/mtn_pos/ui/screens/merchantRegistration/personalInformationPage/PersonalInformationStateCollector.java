/*
 * Applies flow values to the personal information page, with caseIndex choosing the behaviour.
 * With 0, each value is a UiState that refreshes the buttons, the back action and the document
 * controls. Any other index clears the document id field. emit finishes without suspending and
 * always returns Unit.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import adapters.DictionariesSpinnerAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView;

public final class PersonalInformationStateCollector implements FlowCollector<Object> {
    final PersonalInformationPageFragment fragment;
    /**
     * Fixed at construction. Only 0 is handled specially, and every other value falls to the
     * clearing branch.
     */
    public final int caseIndex;

    public PersonalInformationStateCollector(final PersonalInformationPageFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final Continuation<? super Unit> continuation) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // A value that is not a UiState throws ClassCastException when caseIndex is 0.
                final UiState state = (UiState)o;
                this.fragment.getBinding().continueButton.setEnabled(state.getEnableButtons());
                this.fragment.getBinding().toolBar.setEnabled(state.getEnableButtons());
                final PersonalInformationPageFragment personalInformationPageFragment = this.fragment;
                FragmentSubmitAction setBackPressedAction;
                // A FragmentSubmitAction is installed only while buttons are enabled, and a fresh
                // one is created on every such emission.
                if (!state.getEnableButtons()) {
                    setBackPressedAction = null;
                }
                else {
                    setBackPressedAction = new FragmentSubmitAction(this.fragment);
                }
                personalInformationPageFragment.setBackPressedAction(setBackPressedAction);
                this.fragment.getBinding().documentIdLayout.setEnabled(state.getDocumentIdIsEnable());
                final AutoSpinnerView autoCompleteSpinner = fragment.getBinding().documentTypeSpinner;
                final DictionariesSpinnerAdapter customSpinnerAdapter = new DictionariesSpinnerAdapter(this.fragment.requireContext(), state.getDocumentTypesList());
                autoCompleteSpinner.setAdapter(customSpinnerAdapter);
                // The selection is reapplied after the adapter is set, because each emission
                // builds a new adapter from the state's list.
                autoCompleteSpinner.selectItem(state.getSelectedDocumentType());
                autoCompleteSpinner.setOnItemClickListener(new DocumentTypeClickListener(this.fragment));
                break;
            }
            default: {
                this.fragment.getBinding().documentIdField.setText("");
                break;
            }
        }
        return unit;
    }
}
