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
  /**
   * Providers are read in constructor order: scheduler first, then gson.
   */
  public Provider<SchedulerProvider> schedulerProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public VNPTCameraManager get() {
    // No instance is kept, so each call builds a new VNPTCameraManager.
    return newInstance(schedulerProvider.get(), gsonProvider.get());
  }

  public static VNPTCameraManager newInstance(SchedulerProvider schedulerProvider, Gson gson) {
    return new VNPTCameraManager(schedulerProvider, gson);
  }
}
