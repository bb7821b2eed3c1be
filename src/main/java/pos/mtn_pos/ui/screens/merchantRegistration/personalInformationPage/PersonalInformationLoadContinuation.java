/*
 * Coroutine state for loadDictionaries. It keeps the view model, the step label, one saved local
 * and the latest result, so loading can resume after suspending.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PersonalInformationLoadContinuation extends ContinuationImpl {
    Object saved0;
    int label;
    Object result;
    final PersonalInformationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption rather than a fresh start.
        label |= 0x80000000;
        return PersonalInformationViewModel.loadDictionaries(viewModel, this);
    }

    PersonalInformationLoadContinuation(PersonalInformationViewModel personalInformationViewModel, Continuation g_) {
        super(g_);
        viewModel = personalInformationViewModel;
    }
}
