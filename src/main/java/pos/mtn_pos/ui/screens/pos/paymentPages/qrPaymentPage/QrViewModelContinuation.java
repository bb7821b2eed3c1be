/*
 * Coroutine continuation for PaymentQrPageViewModel.checkPaymentStatus: invokeSuspend stores the
 * result, sets label's sign bit and calls checkPaymentStatus again with this continuation to
 * continue it.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrViewModelContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final PaymentQrPageViewModel this$0;

   QrViewModelContinuation(PaymentQrPageViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkPaymentStatus(this);
   }
}
