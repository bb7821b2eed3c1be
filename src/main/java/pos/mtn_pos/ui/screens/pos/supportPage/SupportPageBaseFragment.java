package pos.mtn_pos.ui.screens.pos.supportPage;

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
 * Only SupportPageFragment may extend this class: injection casts this to it, so any other
 * subclass throws ClassCastException on its first attach.
 */
public abstract class SupportPageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {
   private volatile j_2 componentManagerHolder;
   private final Object componentLock = new Object();
   private k_2 generatedComponentManager;
   private boolean injected;
   private boolean injectionDone = false;

   /**
    * The wrapper is made only once, and later calls keep it even if super.m() changes. injected
    * records whether the context passed Checks.isHiltContext at that moment.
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
      // A repeat attach is accepted only if j_2.d of the existing wrapper returns this same
      // activity. Otherwise checkState gets false.
      if (contextWrapper == null || j_2.d(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      // injectionDone limits injection to a single run, whichever of the two attach methods is
      // called first.
      if (!this.injectionDone) {
         this.injectionDone = true;
         SupportPageInjector injector = (SupportPageInjector)this.generatedComponent();
         SupportPageFragment fragment = (SupportPageFragment)this;
         // The injector declares no methods, so this only makes a null component throw
         // NullPointerException here.
         injector.getClass();
      }
   }

   @Override
   public final void K(Context context) {
      super.K(context);
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         SupportPageInjector injector = (SupportPageInjector)this.generatedComponent();
         SupportPageFragment fragment = (SupportPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater P(Bundle bundle) {
      LayoutInflater inflater = super.P(bundle);
      // Inflation uses the context from j_2.c instead of the superclass inflater's own.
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
      // Returns null only while super.m() is null and no wrapper has been created. Otherwise the
      // wrapper is created on demand and returned.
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
