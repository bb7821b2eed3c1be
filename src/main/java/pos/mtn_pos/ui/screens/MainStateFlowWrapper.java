/*
 * Flow that hands collection to an upstream flow, giving the upstream an InvertingCollector that
 * wraps the downstream collector.
 */
package pos.mtn_pos.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainStateFlowWrapper implements Flow {

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      InvertingCollector inverting = new InvertingCollector(collector);
      Object collect = upstream.collect(inverting, continuation);
      // Passes COROUTINE_SUSPENDED through so the caller suspends; any other upstream result
      // becomes Unit.
      return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
   }

   public MainStateFlowWrapper(Flow upstream) {
      this.upstream = upstream;
   }

   final Flow  upstream;
}
