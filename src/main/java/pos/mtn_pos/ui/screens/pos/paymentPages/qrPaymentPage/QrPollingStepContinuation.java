/*
 * Coroutine continuation for PaymentStatusCollector2.handleResult: invokeSuspend records the
 * result, sets the sign bit of label and calls handleResult again with this continuation, whose
 * fields carry state between suspensions.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrPollingStepContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final PaymentStatusCollector2 this$0;

   QrPollingStepContinuation(PaymentStatusCollector2 collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleResult(null, this);
   }
}
