/*
 * Supplies the CameraManager built by a CameraDevicesModule instance. Unlike the AppModule
 * factories, this one keeps a reference to a specific module object alongside the scheduler
 * provider. Each get() resolves the scheduler and calls the module's own provideCameraManager,
 * with the result null-checked.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraDevicesModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  /**
   * Kept because provideCameraManager is called on this instance rather than on a static
   * singleton. Whatever state the module object carries therefore affects every manager it builds.
   */
  private final CameraDevicesModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CameraDevicesModule_ProvideCameraManagerFactory(CameraDevicesModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager(module, schedulerProvider.get());
  }

  public static CameraDevicesModule_ProvideCameraManagerFactory create(CameraDevicesModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new CameraDevicesModule_ProvideCameraManagerFactory(module, schedulerProvider);
  }

  public static CameraManager provideCameraManager(CameraDevicesModule instance,
      SchedulerProvider schedulerProvider) {
    // The module is passed in explicitly so the static form works without a factory, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraManager(schedulerProvider));
  }
}
