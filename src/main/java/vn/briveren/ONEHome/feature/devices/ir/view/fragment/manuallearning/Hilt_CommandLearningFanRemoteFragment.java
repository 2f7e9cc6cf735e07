/*
 * Connects CommandLearningFanRemoteFragment, a BaseFragment with view binding and view model type
 * parameters passed through unchanged, to a Hilt fragment component. Attaching wraps the host
 * context once and then runs inject(). inject() takes the component from a lazily built
 * FragmentComponentManager, casts it to CommandLearningFanRemoteFragment_GeneratedInjector and
 * injects this instance, which fills fields such as remoteAdapter and gridLayoutManager.
 * getContext and the inflater return wrapped contexts tied to this fragment.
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

public abstract class Hilt_CommandLearningFanRemoteFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
   /**
    * Wrapped host context. It stays null until the first attach or getContext and is reused after
    * that.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Created once, on first use, under componentManagerLock. The volatile field keeps the unlocked
    * read safe to publish.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Creates the wrapper on the first call only. The fix flag is read from the same base context
    * at that time.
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
      // Double-checked locking. The outer check skips the lock once the manager exists, and the
      // inner one stops a second manager from being built.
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
      // A kept wrapper must come from the activity being attached now. With no wrapper, any
      // activity is accepted.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Re-attaching to another activity would leave the wrapper and the injected members tied to
      // the old one, so that case fails here.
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
      // While detached, this returns null unless the fix is disabled, in which case it returns the
      // kept wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a context bound to this fragment, so they can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt create this fragment's view models and falls back to the superclass factory for
      // the others.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * At most one injection per instance. The flag is set before the call, so both onAttach
    * overloads may safely call this.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CommandLearningFanRemoteFragment_GeneratedInjector)this.generatedComponent()).injectCommandLearningFanRemoteFragment(UnsafeCasts.unsafeCast(this));
      }

   }
}
