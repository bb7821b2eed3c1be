/*
 * Suspension frame for ConfirmPhonePaymentViewModel.refreshAmount, holding its resume label, the
 * resumed result, and one long and one object slot.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

final class RefreshAmountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    long savedLong0;
    Object savedObject0;
    int label;
    Object result;
    final ConfirmPhonePaymentViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshAmount(0L, this);
    }

    RefreshAmountContinuation(ConfirmPhonePaymentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Keeps the caller's continuation as completion so refreshAmount's eventual result flows
        // back to it.
        super(continuation);
        this.viewModel = viewModel;
    }
}
