/*
 * Ties the support page fragment to Hilt: the first attach wraps the host context with the
 * fragment's component and looks that component up once. After that, getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt. ensureComponent builds and
 * caches the wrapper, and generatedComponent builds the FragmentComponentManager on first use.
 */
package pos.mtn_pos.ui.screens.pos.supportPage;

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

public abstract class SupportPageBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
   /**
    * volatile, so a thread that sees a non-null holder also sees it fully built, which the
    * unlocked first check in generatedComponent relies on.
    */
   private volatile FragmentComponentManager componentManagerHolder;
   private final Object componentLock = new Object();
   /**
    * Set once by ensureComponent from the first host context and never cleared in this class, so
    * it stays tied to that host.
    */
   private ContextWrapper generatedComponentManager;
   /**
    * Hilt flag read from the host context; when true, getContext keeps returning the wrapper even
    * while super.getContext() is null.
    */
   private boolean injected;
   /**
    * Makes the component lookup run once per instance, whichever onAttach overload reaches it
    * first.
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
      // A wrapper left from an earlier attach must belong to this same activity, otherwise
      // checkState fails, because the cached wrapper would still point at the old host.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         // The casts fail if the component is not a SupportPageInjector or this object is not a
         // SupportPageFragment; getClass throws on a null component.
         SupportPageInjector injector = (SupportPageInjector)this.generatedComponent();
         SupportPageFragment fragment = (SupportPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         SupportPageInjector injector = (SupportPageInjector)this.generatedComponent();
         SupportPageFragment fragment = (SupportPageFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
      // Example: before attach, super.getContext() is null and injected is still false, so null is
      // returned; once attached, callers get the wrapper rather than the raw host.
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
