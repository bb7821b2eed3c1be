/*
 * Suspension frame for ConfirmPhonePaymentViewModel.submitPayment, holding its resume label, the
 * value it resumes with, and two object slots saved across the pause.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

final class SubmitPaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object stateLocal0;
    Object stateLocal1;
    int label;
    Object result;
    final ConfirmPhonePaymentViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitPayment(null, this);
    }

    SubmitPaymentContinuation(ConfirmPhonePaymentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Stores the caller's continuation as completion; ContinuationImpl resumes it with
        // submitPayment's final result.
        super(continuation);
        this.viewModel = viewModel;
    }
}
