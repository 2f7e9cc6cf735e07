/*
 * Connects CannotFoundRemoteDialogFragment, a bottom-sheet dialog, to a Hilt fragment component.
 * Both onAttach overloads wrap the host context once and then call inject(). inject() gets the
 * component from the lazily built FragmentComponentManager, casts it to
 * CannotFoundRemoteDialogFragment_GeneratedInjector and injects this instance. getContext and the
 * layout inflater hand out wrapped contexts, so lookups made through them lead back to this
 * fragment's component.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CannotFoundRemoteDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapped host context. It stays null until the first initializeComponentContext and is then
    * kept, so onAttach, getContext and inject all see the same wrapper.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Created on first use under componentManagerLock. It is volatile so that a reader without the
    * lock sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Builds the wrapper only once. The fix flag is read from the same base context at that moment,
    * and getContext later uses it to decide what to return while detached.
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
      // Double-checked locking. Later calls skip the lock, and the inner check stops two threads
      // from each building a manager.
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
      // A wrapper left from an earlier attach must belong to this same activity. With no wrapper
      // yet, any activity passes the check.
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
      // While detached (base context null) with the fix enabled, this returns null rather than the
      // kept wrapper. With the fix disabled, it falls through and returns the wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a context tied to this fragment, so views inflated here can reach
      // the fragment's component rather than only the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt can create view models requested from this
      // fragment, with the default factory as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Injects at most once per instance. The flag is set before the call, so attaching again or
    * calling both onAttach overloads does not inject twice.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CannotFoundRemoteDialogFragment_GeneratedInjector)this.generatedComponent()).injectCannotFoundRemoteDialogFragment(UnsafeCasts.unsafeCast(this));
      }

   }
}
