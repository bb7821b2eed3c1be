package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen;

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
 * Only TerminalDescriptionPageFragment may extend this class: injection casts this to it, so
 * another subclass throws ClassCastException on first attach.
 */
public abstract class TerminalDescriptionPageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {
   private volatile j_2 componentManagerHolder;
   private final Object componentLock = new Object();
   private k_2 generatedComponentManager;
   private boolean injected;
   private boolean injectionDone = false;

   /**
    * Only the first call builds the wrapper. injected keeps the Checks.isHiltContext result for
    * the context seen then.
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
      // A repeat attach passes only if j_2.d of the current wrapper returns this activity. Any
      // other activity makes checkState receive false.
      if (contextWrapper == null || j_2.d(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalDescriptionPageInjector injector = (TerminalDescriptionPageInjector)this.generatedComponent();
         TerminalDescriptionPageFragment fragment = (TerminalDescriptionPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void K(Context context) {
      super.K(context);
      this.ensureComponent();
      // Whichever attach method runs first does the injection, and the flag stops the other from
      // repeating it.
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalDescriptionPageInjector injector = (TerminalDescriptionPageInjector)this.generatedComponent();
         TerminalDescriptionPageFragment fragment = (TerminalDescriptionPageFragment)this;
         // The injector has no methods, so this only makes a null component fail with
         // NullPointerException.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater P(Bundle bundle) {
      LayoutInflater inflater = super.P(bundle);
      // Views inflate against the context from j_2.c, not the one the superclass inflater holds.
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
      // null only while super.m() is null and no wrapper was built earlier.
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
