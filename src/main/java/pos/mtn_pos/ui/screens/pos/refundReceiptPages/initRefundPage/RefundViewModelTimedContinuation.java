/*
 * Coroutine continuation for RefundReceiptPageViewModel.loadFees: invokeSuspend stores the result,
 * sets label's sign bit and re-enters loadFees with a zero long and this continuation.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RefundViewModelTimedContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   int label;
   Object result;
   final RefundReceiptPageViewModel this$0;

   RefundViewModelTimedContinuation(RefundReceiptPageViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFees(0L, this);
   }
}
