/*
 * Hilt base for ResultReceiptPageFragment: it wraps the fragment's context, builds a Hilt fragment
 * component on first use and injects the fragment once through ResultReceiptPageEntryPoint when it
 * attaches. onAttach calls setupComponent, which creates the context wrapper once; getContext and
 * onGetLayoutInflater then pass that wrapper, or an inflater cloned around it, to the fragment's
 * views. generatedComponent lazily creates one FragmentComponentManager, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

public abstract class ResultReceiptPageHiltBase<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
   private ViewComponentManager.FragmentContextWrapper componentManager;
   private boolean parentContextChecked;
   /**
    * Volatile and set only inside componentLock, which lets generatedComponent skip the lock once
    * the manager exists.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentLock;
   /**
    * One attach can run both onAttach overloads, because AndroidX's onAttach(Context) calls
    * onAttach(Activity) when an activity hosts the fragment; this flag keeps injection to one
    * pass.
    */
   private boolean injected;

   public ResultReceiptPageHiltBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void setupComponent() {
      if (this.componentManager == null) {
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // When this reports the fix disabled, getContext keeps returning the wrapper after the
         // base context is cleared.
         this.parentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      if (this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      // A wrapper kept from a previous attach must point at this activity; a different one fails
      // the check instead of mixing two activities.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.setupComponent();
      // The casts fail unless the component implements ResultReceiptPageEntryPoint and this is a
      // ResultReceiptPageFragment.
      if (!this.injected) {
         this.injected = true;
         ((ResultReceiptPageEntryPoint)this.generatedComponent()).injectResultReceiptPageFragment((ResultReceiptPageFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.setupComponent();
      if (!this.injected) {
         this.injected = true;
         ((ResultReceiptPageEntryPoint)this.generatedComponent()).injectResultReceiptPageFragment((ResultReceiptPageFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManagerCache == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerCache.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null only when detached with the fix enabled; in every other case the wrapper is built if
      // needed and returned.
      if (super.getContext() == null && !this.parentContextChecked) {
         return null;
      } else {
         this.setupComponent();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
