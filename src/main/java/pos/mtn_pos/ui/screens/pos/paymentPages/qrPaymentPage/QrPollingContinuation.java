package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Keeps PaymentStatusCollector.handleState's locals across suspensions: J$0 holds a long, L$0 to
 * L$4 hold objects.
 */
final class QrPollingContinuation extends ContinuationBase {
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
      this.this$0 = collector;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so handleState must read these fields rather than the null
      // argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleState(null, this);
   }
}
