/*
 * Coroutine continuation for RefundSubmitCollector.emit: its fields carry state between
 * suspensions, and invokeSuspend saves the result, sets the sign bit of label and re-enters emit
 * with this continuation.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RefundStatusContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final RefundSubmitCollector this$0;

   RefundStatusContinuation(RefundSubmitCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
