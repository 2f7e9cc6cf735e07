/*
 * Gives the bright-lighting bottom sheet its Hilt setup: a fragment component built lazily on
 * first request, a context wrapper made at the first attach, and a one-time member injection. Each
 * attach runs initializeComponentContext before inject, so the wrapper exists before the component
 * is used. After that, getContext, the layout inflater and the default ViewModel factory all hand
 * out objects tied to this fragment's component. The fields are public and mutable, so code
 * outside this class can read or change them.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the lighting mode bottom sheet that supplies field injection and a component-aware context.
 * Fields are set on attach through inject().
 */
public abstract class Hilt_BottomSheetBrightLighting extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first attach or getContext call and is never replaced afterwards, which
    * is what lets onAttach(Activity) compare a later host with the first one.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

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
      // Double-checked locking: the volatile read skips the lock once the manager is set, and the
      // second check inside the lock stops two threads that both saw null from each creating a
      // manager.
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
      // Example: on the first attach there is no wrapper yet, so the check passes. A reattach to
      // the same activity also passes. A reattach to a different activity makes sameActivity
      // false, and checkState fails with the message.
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
      // If the flag reports the fix as disabled, a detached fragment still gets the wrapper kept
      // from its first attach instead of null.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a second onAttach overload in the same
         // attach is a no-op, and an injection that throws is not retried.
         this.injected = true;
         ((BottomSheetBrightLighting_GeneratedInjector)this.generatedComponent()).injectBottomSheetBrightLighting(UnsafeCasts.unsafeCast(this));
      }

   }
}
