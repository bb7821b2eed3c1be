/*
 * Saved frame for ConfirmInformationViewModel.loadInformation. It keeps the view model, one
 * spilled value and a step label, and on resume it marks the label's sign bit and calls
 * loadInformation again with itself.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadInformationContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ConfirmInformationViewModel.loadInformation(this.viewModel, this);
   }

   LoadInformationContinuation(ConfirmInformationViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   final ConfirmInformationViewModel viewModel;
}
