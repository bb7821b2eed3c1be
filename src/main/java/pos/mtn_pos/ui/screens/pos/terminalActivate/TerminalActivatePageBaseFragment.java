/*
 * Ties the terminal activation fragment to Hilt. On attach, the host context is wrapped with the
 * fragment's component, and that component is fetched once. The same wrapper is handed out by
 * getContext, and the layout inflater and ViewModel factory are routed through Hilt. The first
 * successful attach fixes the host for the instance's life.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;



import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

public abstract class TerminalActivatePageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
   /**
    * Marked volatile so the lock-free read in generatedComponent never sees a half-built
    * FragmentComponentManager.
    */
   private volatile FragmentComponentManager componentManagerHolder;
   private final Object componentLock = new Object();
   /**
    * Null until ensureComponent first runs, then kept; no code here resets it on detach.
    */
   private ContextWrapper generatedComponentManager;
   /**
    * Hilt flag taken from the host context when the wrapper is built; if true, getContext returns
    * the wrapper regardless of super.getContext().
    */
   private boolean injected;
   /**
    * Guards the component lookup so it happens once, even if both onAttach overloads are entered.
    */
   private boolean injectionDone = false;

   private void ensureComponent() {
      if (this.generatedComponentManager == null) {
         this.generatedComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.generatedComponentManager;
      boolean sameActivity;
      // Either no wrapper exists yet or the new activity is the one the wrapper was built from;
      // anything else fails checkState.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         // Throws ClassCastException if the component lacks TerminalActivatePageInjector or this
         // is not a TerminalActivatePageFragment; getClass throws on null.
         TerminalActivatePageInjector injector = (TerminalActivatePageInjector)this.generatedComponent();
         TerminalActivatePageFragment fragment = (TerminalActivatePageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalActivatePageInjector injector = (TerminalActivatePageInjector)this.generatedComponent();
         TerminalActivatePageFragment fragment = (TerminalActivatePageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive a context wrapper bound to this fragment, so Hilt lookups from
      // those views reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no host and the Hilt flag is false.
      if (super.getContext() != null || this.injected) {
         this.ensureComponent();
         return this.generatedComponentManager;
      } else {
         return null;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
