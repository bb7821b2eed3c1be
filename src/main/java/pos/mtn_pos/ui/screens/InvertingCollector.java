/*
 * Wraps a downstream collector so every emitted Boolean arrives flipped, on the same continuation,
 * with no state beyond that reference.
 */
package pos.mtn_pos.ui.screens;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of MainStateFlowWrapper: hands each Boolean on to the downstream collector negated.
 */
public final class InvertingCollector implements FlowCollector {

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Values must be non-null Booleans; anything else fails the cast or the unboxing.
      return this.downstream.emit(!(Boolean) value, continuation);
   }

   public InvertingCollector(FlowCollector downstream) {
      this.downstream = downstream;
   }

   final FlowCollector  downstream;
}
