/*
 * Coroutine state for savePersonalDetails. It keeps three saved objects, one saved long, the step
 * label and the latest result, so saving can resume after suspending.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PersonalInformationSaveContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    long savedLong;
    Object saved2;
    int label;
    Object result;
    final PersonalInformationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The detail arguments are null and 0L here. The top bit set above marks a resume, and the
        // saved fields of this object carry the state into the call.
        return PersonalInformationViewModel.savePersonalDetails(viewModel, null, 0L, null, this);
    }

    PersonalInformationSaveContinuation(PersonalInformationViewModel personalInformationViewModel, Continuation g_) {
        super(g_);
        viewModel = personalInformationViewModel;
    }
}
