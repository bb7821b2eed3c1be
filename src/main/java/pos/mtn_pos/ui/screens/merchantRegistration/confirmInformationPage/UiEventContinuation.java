/*
 * Saved frame for UiEventCollector.handleEvent. It stores the result, one spilled value and a
 * label, then on resume calls handleEvent again with a null event and itself as the continuation.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UiEventContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleEvent(null, this);
   }

   UiEventContinuation(UiEventCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   final UiEventCollector collector;
}
