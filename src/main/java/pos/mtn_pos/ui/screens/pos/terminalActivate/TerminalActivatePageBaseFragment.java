package pos.mtn_pos.ui.screens.pos.terminalActivate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import binding.ViewBinding;
import checks.Checks;
import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.internal.managers.k_2;

import factories.HiltViewModelFactory;

import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

/**
 * Only TerminalActivatePageFragment may extend this class: injection casts this to it, and any
 * other subclass throws ClassCastException when it first attaches.
 */
public abstract class TerminalActivatePageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {
   private volatile j_2 componentManagerHolder;
   private final Object componentLock = new Object();
   private k_2 generatedComponentManager;
   private boolean injected;
   private boolean injectionDone = false;

   /**
    * Runs its body once. The first wrapper is kept even if super.m() later returns another
    * context, and injected reflects only that first check.
    */
   private void ensureComponent() {
      if (this.generatedComponentManager == null) {
         this.generatedComponentManager = j_2.b(super.m(), this);
         this.injected = Checks.isHiltContext(super.m());
      }
   }

   @Override
   public final void J(Activity activity) {
      super.J(activity);
      k_2 contextWrapper = this.generatedComponentManager;
      boolean sameActivity;
      // A second attach is allowed only when j_2.d of the existing wrapper returns the same
      // activity. A different one gives checkState false.
      if (contextWrapper == null || j_2.d(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      // The flag is set before the component is fetched, so a failure below is not retried on the
      // next attach.
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalActivatePageInjector injector = (TerminalActivatePageInjector)this.generatedComponent();
         TerminalActivatePageFragment fragment = (TerminalActivatePageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void K(Context context) {
      super.K(context);
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalActivatePageInjector injector = (TerminalActivatePageInjector)this.generatedComponent();
         TerminalActivatePageFragment fragment = (TerminalActivatePageFragment)this;
         // The injector has no methods, so this call serves only to throw if the component is
         // null.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater P(Bundle bundle) {
      LayoutInflater inflater = super.P(bundle);
      // Views inflate against the context from j_2.c, not the superclass inflater's context.
      return inflater.cloneInContext(j_2.c(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new j_2(this);
            }
         }
      }

      return this.componentManagerHolder.h();
   }

   @Override
   public final Context m() {
      // null is returned only when there is no base context and no wrapper yet.
      if (super.m() != null || this.injected) {
         this.ensureComponent();
         return this.generatedComponentManager;
      } else {
         return null;
      }
   }

   @Override
   public final g0_2 v() {
      return HiltViewModelFactory.createInternal(this, super.v());
   }
}
