/*
 * Builds a VNPTCameraManager from a SchedulerProvider and a Gson instance. get() resolves both
 * providers and passes them to the module's provideVNPTCameraManager, then null-checks the result.
 * The scheduler is resolved before Gson, and both are resolved again on every call.
 */
package vn.briveren.ONEHome.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraDevicesModule_ProvideVNPTCameraManagerFactory implements Factory<VNPTCameraManager> {
  private final CameraDevicesModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public CameraDevicesModule_ProvideVNPTCameraManagerFactory(CameraDevicesModule module, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VNPTCameraManager get() {
    // Both dependencies are fetched on each call. Whether they are shared instances depends on how
    // the providers passed to create are bound.
    return provideVNPTCameraManager(module, schedulerProvider.get(), gsonProvider.get());
  }

  public static CameraDevicesModule_ProvideVNPTCameraManagerFactory create(CameraDevicesModule module, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new CameraDevicesModule_ProvideVNPTCameraManagerFactory(module, schedulerProvider, gsonProvider);
  }

  public static VNPTCameraManager provideVNPTCameraManager(CameraDevicesModule instance,
      SchedulerProvider schedulerProvider, Gson gson) {
    // Static entry point that skips the providers: callers that already hold a scheduler and a
    // Gson can build the manager directly. The null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideVNPTCameraManager(schedulerProvider, gson));
  }
}
