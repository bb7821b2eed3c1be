package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

final class PersonalInformationSaveContinuation extends P1.c_2 {
    Object saved0;
    int label;
    Object result;
    final PersonalInformationViewModel viewModel;

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting the top bit flags a resume, so loadDictionaries continues from this object's
        // saved state instead of beginning again.
        label |= 0x80000000;
        return PersonalInformationViewModel.loadDictionaries(viewModel, this);
    }

    PersonalInformationSaveContinuation(PersonalInformationViewModel personalInformationViewModel, kotlin.coroutines.g_2 g_) {
        viewModel = personalInformationViewModel;
        super(g_);
    }
}
