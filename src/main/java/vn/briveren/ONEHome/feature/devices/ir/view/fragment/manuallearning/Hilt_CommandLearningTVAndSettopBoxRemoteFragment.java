/*
 * Connects CommandLearningTVAndSettopBoxRemoteFragment, a BaseFragment whose binding and view
 * model type parameters pass through unchanged, to a Hilt fragment component. On attach, the host
 * context is wrapped once and inject() runs. inject() asks the lazily created
 * FragmentComponentManager for the component, casts it to
 * CommandLearningTVAndSettopBoxRemoteFragment_GeneratedInjector and injects this instance, which
 * sets fields such as adapter and gridLayoutManager. getContext and the inflater hand out contexts
 * tied to this fragment.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseFragment;
import vn.briveren.ONEHome.core.base.BaseViewModel;

public abstract class Hilt_CommandLearningTVAndSettopBoxRemoteFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
   /**
    * Host context wrapper. It is null until first needed and then kept, so every caller sees the
    * same object.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Lazily built manager. It is volatile so threads reading it outside componentManagerLock see
    * it fully constructed.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Only the first call has an effect. The wrapper and the fix flag both come from the base
    * context present at that moment.
    */
   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // First check without the lock for speed, second check under the lock so that concurrent
      // first calls still yield one manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Mismatch only when a wrapper exists from an earlier attach and its activity is not the
      // current one.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Rejects attaching to a different activity, because the kept wrapper and the injected
      // fields would still point at the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // When detached and the fix is enabled, this returns null rather than the wrapper around the
      // former host.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a fragment-bound wrapper, so views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt supplies this fragment's view models through this factory, with the default factory
      // as fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Injects once per instance. The flag is set first, so repeated attaches or calls through both
    * overloads do nothing more.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CommandLearningTVAndSettopBoxRemoteFragment_GeneratedInjector)this.generatedComponent()).injectCommandLearningTVAndSettopBoxRemoteFragment(UnsafeCasts.unsafeCast(this));
      }

   }
}
