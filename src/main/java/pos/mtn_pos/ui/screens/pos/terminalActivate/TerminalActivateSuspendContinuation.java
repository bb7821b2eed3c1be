/*
 * Continuation that keeps the suspended state of ActivateStateCollector.handleState: L$0 and L$1
 * save two locals, label the resume point and result the resumed value.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TerminalActivateSuspendContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final ActivateStateCollector this$0;

   TerminalActivateSuspendContinuation(ActivateStateCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so handleState reuses this object rather than allocating
      // another continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleState(null, this);
   }
}
