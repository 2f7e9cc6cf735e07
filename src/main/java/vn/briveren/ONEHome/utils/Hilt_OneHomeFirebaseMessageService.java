/*
 * Gives a Firebase messaging service lazy access to its Hilt service component and fills its
 * fields once. onCreate calls inject before the superclass runs, and inject casts the component to
 * the service's injector entry point and hands it this service.
 */
package vn.briveren.ONEHome.utils;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneHomeFirebaseMessageService extends FirebaseMessagingService implements
    GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked read skip the lock once
    // the manager is set, and the second check under the lock stops two threads from each creating
    // one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OneHomeFirebaseMessageService_GeneratedInjector) this.generatedComponent()).injectService(UnsafeCasts.<OneHomeFirebaseMessageService>unsafeCast(this));
    }
  }
}
