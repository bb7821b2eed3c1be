/*
 * Coroutine continuation for PaymentQrPageViewModel.createPaymentRequest: invokeSuspend keeps the
 * result, sets label's sign bit and re-enters createPaymentRequest with two zero longs and this
 * continuation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrViewModelTimedContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   int label;
   Object result;
   final PaymentQrPageViewModel this$0;

   QrViewModelTimedContinuation(PaymentQrPageViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createPaymentRequest(0L, 0L, this);
   }
}
