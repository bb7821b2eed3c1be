/*
 * Coroutine continuation for handleState on this package's PaymentStatusCollector: its fields
 * carry state between suspensions, and invokeSuspend records the result, sets label's sign bit and
 * re-enters handleState with this continuation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrPollingContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   int label;
   Object result;
   final PaymentStatusCollector this$0;

   QrPollingContinuation(PaymentStatusCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleState(null, this);
   }
}
