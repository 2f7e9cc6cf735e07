/*
 * Produces CameraManager objects for injection. On every get call it resolves a SchedulerProvider
 * from its stored provider and passes it to the constructor through newInstance.
 */
package vn.briveren.ONEHome.utils.rx.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraManager_Factory implements Factory<CameraManager> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public CameraManager_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CameraManager get() {
    // Nothing is cached: each call resolves the provider again and constructs a new CameraManager,
    // so two calls give two distinct managers.
    return newInstance(schedulerProvider.get());
  }

  public static CameraManager_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new CameraManager_Factory(schedulerProvider);
  }

  public static CameraManager newInstance(SchedulerProvider schedulerProvider) {
    return new CameraManager(schedulerProvider);
  }
}
