/*
 * Connects IrChangeNameDialogFragment, which builds on BaseDialogFragment, to a Hilt fragment
 * component. Attaching wraps the host context a single time, then inject() fetches the component
 * from a lazily created FragmentComponentManager. It casts that component to
 * IrChangeNameDialogFragment_GeneratedInjector and injects this instance. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups through them reach this fragment's
 * component.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.briveren.ONEHome.core.base.BaseDialogFragment;

public abstract class Hilt_IrChangeNameDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context. It is null before the first attach or getContext and is
    * reused afterwards.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Built lazily in componentManager(). The volatile field together with componentManagerLock
    * ensures that only one manager is ever published.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Creates the wrapper only on the first call. It records at the same moment whether the
    * getContext fix is disabled for this base context.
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
      // The first check avoids locking once the manager exists. The second, inside the lock,
      // covers a thread that lost the race.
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
      // Fails only when a wrapper already exists and its activity differs from the new one. A
      // first attach always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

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
      // After detaching, the base context is null. Unless the fix is disabled, callers then get
      // null instead of a wrapper around the old host.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflates views in a context bound to this fragment, so views inflated through it can reach
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt supply view models for this fragment, falling back to the superclass factory for
      // the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The injected flag is set before injecting, so repeated calls from either onAttach overload
    * inject only once.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((IrChangeNameDialogFragment_GeneratedInjector)this.generatedComponent()).injectIrChangeNameDialogFragment(UnsafeCasts.unsafeCast(this));
      }

   }
}
