/*
 * Ties the terminal description fragment to Hilt. The first attach wraps the host context with the
 * fragment's component and fetches that component once. Later calls to getContext, the layout
 * inflater and the default ViewModel factory then resolve through Hilt. Re-attaching to a
 * different activity is rejected.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen;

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

public abstract class TerminalDescriptionPageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
   /**
    * volatile makes the double-checked creation in generatedComponent publish a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager componentManagerHolder;
   private final Object componentLock = new Object();
   /**
    * Wrapper around the first host context, built by ensureComponent and kept for the instance's
    * life.
    */
   private ContextWrapper generatedComponentManager;
   /**
    * Hilt flag captured with the wrapper; when true, getContext returns the wrapper even with no
    * host.
    */
   private boolean injected;
   /**
    * Ensures the component lookup runs a single time per fragment instance.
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
      // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
      // otherwise checkState stops the attach.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         // Casts fail if the component is not a TerminalDescriptionPageInjector or this is not a
         // TerminalDescriptionPageFragment; getClass throws on a null component.
         TerminalDescriptionPageInjector injector = (TerminalDescriptionPageInjector)this.generatedComponent();
         TerminalDescriptionPageFragment fragment = (TerminalDescriptionPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         TerminalDescriptionPageInjector injector = (TerminalDescriptionPageInjector)this.generatedComponent();
         TerminalDescriptionPageFragment fragment = (TerminalDescriptionPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views from this inflater get a context wrapper linked to this fragment, letting Hilt
      // resolve its component from them.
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
      // Example: with no host and the flag false, null is returned; once attached, the cached
      // wrapper comes back instead of the host.
      if (super.getContext() != null || this.injected) {
         this.ensureComponent();
         return this.generatedComponentManager;
      } else {
         return null;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The fragment's own default factory is handed to Hilt's getFragmentFactory, whose result is
      // used when no factory is given explicitly.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
