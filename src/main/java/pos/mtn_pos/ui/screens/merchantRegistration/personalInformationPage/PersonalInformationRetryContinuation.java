package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

final class PersonalInformationRetryContinuation extends P1.c_2 {
    Object saved0;
    Object saved1;
    long savedLong;
    Object saved2;
    int label;
    Object result;
    final ResponseCollector collector;

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The top bit marks a resume, so handleResponse continues from this object and its saved
        // fields instead of starting over.
        label |= 0x80000000;
        return collector.handleResponse(null, this);
    }

    PersonalInformationRetryContinuation(ResponseCollector responseCollector, kotlin.coroutines.g_2 g_) {
        collector = responseCollector;
        super(g_);
    }
}
