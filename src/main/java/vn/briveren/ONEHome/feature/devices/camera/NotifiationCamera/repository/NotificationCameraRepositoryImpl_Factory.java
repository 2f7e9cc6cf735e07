/*
 * Supplies NotificationCameraRepositoryImpl objects by passing a single ApplicationServices
 * dependency to the constructor, with no member injection afterwards. The provider is stored by
 * create and the constructor and asked only inside get, so each get call builds a new repository.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationCameraRepositoryImpl_Factory implements Factory<NotificationCameraRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public NotificationCameraRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public NotificationCameraRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get());
  }

  public static NotificationCameraRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
    return new NotificationCameraRepositoryImpl_Factory(applicationServicesProvider);
  }

  /**
   * Builds straight from a supplied ApplicationServices without touching a provider; otherwise it
   * creates the same kind of repository that get returns.
   */
  public static NotificationCameraRepositoryImpl newInstance(
      ApplicationServices applicationServices) {
    return new NotificationCameraRepositoryImpl(applicationServices);
  }
}
