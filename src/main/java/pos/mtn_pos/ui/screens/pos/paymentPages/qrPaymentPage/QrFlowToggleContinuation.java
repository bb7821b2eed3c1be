/*
 * Coroutine continuation for QrPaymentStatusCollector.handleStatus: invokeSuspend saves the
 * result, sets label's sign bit and re-enters handleStatus, passing the boolean kept in Z$0 along
 * with this continuation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrFlowToggleContinuation extends ContinuationImpl {
   Object L$0;
   boolean Z$0;
   int label;
   Object result;
   final QrPaymentStatusCollector this$0;

   QrFlowToggleContinuation(QrPaymentStatusCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleStatus(null, this.Z$0, this);
   }
}
