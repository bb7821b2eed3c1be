package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage;

final class PaymentInformationLoadContinuation extends P1.c_2 {
    Object saved0;
    int label;
    Object result;
    final PaymentInformationViewModel viewModel;

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting the top bit flags a resume, so loadPaymentInformation continues from this
        // object's saved state instead of beginning again.
        label |= 0x80000000;
        return PaymentInformationViewModel.loadPaymentInformation(viewModel, this);
    }

    PaymentInformationLoadContinuation(PaymentInformationViewModel paymentInformationViewModel, kotlin.coroutines.g_2 g_) {
        viewModel = paymentInformationViewModel;
        super(g_);
    }
}
