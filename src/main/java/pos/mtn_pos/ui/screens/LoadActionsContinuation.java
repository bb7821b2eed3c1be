/*
 * Saved frame for MainActivityViewModel.loadActions. It keeps the view model, one spilled value
 * and a step label, and on resume it re-enters loadActions with itself so that loadActions can
 * read the stored result.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadActionsContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MainActivityViewModel.loadActions(this.viewModel, this);
   }

   LoadActionsContinuation(MainActivityViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   final MainActivityViewModel  viewModel;
}
