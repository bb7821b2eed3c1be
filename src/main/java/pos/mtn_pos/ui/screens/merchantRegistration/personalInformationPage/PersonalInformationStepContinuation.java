package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

final class PersonalInformationStepContinuation extends P1.c_2 {
    Object saved0;
    Object saved1;
    Object saved2;
    Object saved3;
    int label;
    Object result;
    final PersonalInfoResultCollector owner;

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.handleState(null, this);
    }

    PersonalInformationStepContinuation(PersonalInfoResultCollector collector,  kotlin.coroutines.g_2 g_) {
        owner = collector;
        super(g_);
    }
}
