/*
 * Continuation that keeps the suspended state of activateTerminal: L$0 holds a saved local, label
 * the resume point and result the value it resumes with.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TerminalActivateLoadContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final TerminalActivatePageViewModel this$0;

   TerminalActivateLoadContinuation(TerminalActivatePageViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resuming, so activateTerminal reuses it
      // instead of wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.activateTerminal(null, null, this);
   }
}
