package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Resume state for PaymentPollCollector.handlePaymentStatus; J$0 keeps a long and L$0 to L$2 keep
 * objects.
 */
final class QrFlowTimedContinuation extends ContinuationBase {
   long J$0;
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;
   final PaymentPollCollector this$0;

   QrFlowTimedContinuation(PaymentPollCollector collector, Continuation completion) {
      this.this$0 = collector;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so the null argument below carries no status.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handlePaymentStatus(null, this);
   }
}
