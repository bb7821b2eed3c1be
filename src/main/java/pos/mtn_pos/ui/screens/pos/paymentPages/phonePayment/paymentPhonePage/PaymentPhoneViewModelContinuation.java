/*
 * Suspension frame for PaymentPhonePageViewModel.requestPayment, keeping its resume label, the
 * result handed in on resumption, and three object slots saved across suspensions.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

final class PaymentPhoneViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final PaymentPhonePageViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestPayment(null, this);
    }

    PaymentPhoneViewModelContinuation(PaymentPhonePageViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Wraps the caller's continuation as completion, which receives requestPayment's result
        // when it finishes.
        super(continuation);
        this.viewModel = viewModel;
    }
}
