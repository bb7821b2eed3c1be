/*
 * Coroutine continuation for RefundStateCollector.emit: its fields carry state between
 * suspensions, and invokeSuspend saves the result, sets label's sign bit and calls emit again with
 * this continuation.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class RefundFlowStepContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final RefundStateCollector this$0;

   RefundFlowStepContinuation(RefundStateCollector collector, Continuation completion) {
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
