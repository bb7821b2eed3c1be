/*
 * Coroutine state for savePaymentInformation. It keeps the view model, the step label, one saved
 * local and the latest result, so the save can resume after suspending.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PaymentInformationSaveContinuation extends ContinuationImpl {
    Object saved0;
    int label;
    Object result;
    final PaymentInformationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption rather than a fresh start.
        label |= 0x80000000;
        return PaymentInformationViewModel.savePaymentInformation(viewModel, this);
    }

    PaymentInformationSaveContinuation(PaymentInformationViewModel paymentInformationViewModel, Continuation g_) {
        super(g_);
        viewModel = paymentInformationViewModel;
    }
}
