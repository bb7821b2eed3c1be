/*
 * Coroutine continuation for emit on the PaymentStatusCollector of the
 * phonePayment.confirmPhonePaymentPage package rather than this one: its fields keep emit's state
 * across suspensions, and invokeSuspend saves the result, sets the sign bit of label and calls
 * emit again with this continuation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class QrFlowTimedContinuation extends ContinuationImpl {
   long J$0;
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;
   final pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.PaymentStatusCollector this$0;

   QrFlowTimedContinuation(pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage.PaymentStatusCollector collector, Continuation completion) {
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
