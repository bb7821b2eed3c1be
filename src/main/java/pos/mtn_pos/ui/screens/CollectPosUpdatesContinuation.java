/*
 * Saved frame for MainActivityViewModel.collectPosUpdates. It keeps the view model, one spilled
 * value in L$0 and a step label, and on resume it re-enters that method with itself and the stored
 * result.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CollectPosUpdatesContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MainActivityViewModel.collectPosUpdates(this.viewModel, this);
   }

   CollectPosUpdatesContinuation(MainActivityViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   final MainActivityViewModel  viewModel;
}
