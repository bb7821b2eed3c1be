/*
 * Coroutine continuation for PaymentQrPageViewModel.loadPaymentDetails: invokeSuspend keeps the
 * result, sets the sign bit of label and re-enters loadPaymentDetails with false and this
 * continuation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrViewModelToggleContinuation extends ContinuationImpl {
   Object L$0;
   boolean Z$0;
   int label;
   Object result;
   final PaymentQrPageViewModel this$0;

   QrViewModelToggleContinuation(PaymentQrPageViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadPaymentDetails(false, this);
   }
}
