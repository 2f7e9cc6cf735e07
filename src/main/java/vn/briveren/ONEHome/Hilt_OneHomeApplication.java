/*
 * Supplies field injection for OneHomeApplication. An ApplicationComponentManager builds the
 * singleton component from this application's context. onCreate then casts that component to
 * OneHomeApplication_GeneratedInjector and uses it to fill the subclass's fields before
 * BaseApplication.onCreate runs.
 */
package vn.briveren.ONEHome;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneHomeApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Becomes true on the first injection, so later calls skip it.
   */
  private boolean injected = false;
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerOneHomeApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_OneHomeApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The cast inside requires this object to be a OneHomeApplication.
    if (!injected) {
      injected = true;
      ((OneHomeApplication_GeneratedInjector) generatedComponent()).injectOneHomeApplication(UnsafeCasts.<OneHomeApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    // Injection runs first so the fields are set before the superclass's onCreate starts.
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
