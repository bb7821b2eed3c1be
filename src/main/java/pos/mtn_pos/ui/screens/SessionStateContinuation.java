/*
 * Resume frame for SessionStateCollector.handleState. It holds three spilled values and a label,
 * and on resume it calls handleState again with a null argument and itself as the continuation.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SessionStateContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleState(null, this);
   }

   SessionStateContinuation(SessionStateCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   final SessionStateCollector  collector;
}
