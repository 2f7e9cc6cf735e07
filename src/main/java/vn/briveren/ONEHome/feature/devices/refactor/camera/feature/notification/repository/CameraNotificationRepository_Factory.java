/*
 * Builds CameraNotificationRepository objects for Dagger. The factory keeps a provider of
 * ApplicationServices. Each get call asks that provider for a services object and hands it to
 * newInstance, which runs the repository constructor.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraNotificationRepository_Factory implements Factory<CameraNotificationRepository> {
  /**
   * Read on every get call rather than once at construction, so each repository gets whatever the
   * provider supplies at that moment.
   */
  private final Provider<ApplicationServices> servicesProvider;

  public CameraNotificationRepository_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public CameraNotificationRepository get() {
    return newInstance(servicesProvider.get());
  }

  public static CameraNotificationRepository_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new CameraNotificationRepository_Factory(servicesProvider);
  }

  /**
   * Static path that needs no factory object and takes the services directly.
   */
  public static CameraNotificationRepository newInstance(ApplicationServices services) {
    return new CameraNotificationRepository(services);
  }
}
