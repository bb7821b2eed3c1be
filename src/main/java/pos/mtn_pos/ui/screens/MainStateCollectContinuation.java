/*
 * Resume frame for InvertingCollector.emit. It stores the result and sets the label's sign bit,
 * then re-enters emit with a null value and itself, so the emitted value is not passed a second
 * time.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainStateCollectContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.inverting.emit(null, this);
   }

   public MainStateCollectContinuation(InvertingCollector inverting, Continuation completion) {
      super(completion);
      this.inverting = inverting;
   }

   final InvertingCollector  inverting;
}
