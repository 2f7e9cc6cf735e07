/*
 * Creates VNPTCameraManager objects for injection from a scheduler provider and a Gson instance.
 * The constructor and create only keep the two providers. get resolves both and hands them to
 * newInstance, which calls the constructor.
 */
package vn.briveren.ONEHome.utils.rx.camera;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNPTCameraManager_Factory implements Factory<VNPTCameraManager> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public VNPTCameraManager_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VNPTCameraManager get() {
    // Both providers are resolved on every call in constructor order, scheduler first and Gson
    // second, and the result is never cached.
    return newInstance(schedulerProvider.get(), gsonProvider.get());
  }

  public static VNPTCameraManager_Factory create(Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new VNPTCameraManager_Factory(schedulerProvider, gsonProvider);
  }

  public static VNPTCameraManager newInstance(SchedulerProvider schedulerProvider, Gson gson) {
    return new VNPTCameraManager(schedulerProvider, gson);
  }
}
