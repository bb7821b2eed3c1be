/*
 * Resume frame for PosStateCollector.handleAction. It holds two spilled values and a label, and on
 * resume it calls handleAction again with a null argument and itself.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PosStateContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleAction(null, this);
   }

   PosStateContinuation(PosStateCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   final PosStateCollector  collector;
}
