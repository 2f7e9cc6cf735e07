/*
 * Builds SettingCameraRepositoryImpl instances from three providers: CameraManager,
 * ApplicationServices and AutoUpdateFirmwareManager. The providers are stored once when the
 * factory is made. Each get() call asks every provider for a value and passes the three values to
 * newInstance, which calls the repository constructor in that fixed order. The class itself does
 * not decide whether get() returns shared or new dependencies; that depends on how each provider
 * is bound.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.rx.camera.CameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingCameraRepositoryImpl_Factory implements Factory<SettingCameraRepositoryImpl> {
  // Stored as a provider and not as a value, so the camera manager is only looked up when get()
  // runs.
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  public SettingCameraRepositoryImpl_Factory(Provider<CameraManager> cameraManagerProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.autoUpdateFirmwareManagerProvider = autoUpdateFirmwareManagerProvider;
  }

  @Override
  public SettingCameraRepositoryImpl get() {
    // Asks the providers in constructor order on every call, so two calls can produce repositories
    // with different dependency instances.
    return newInstance(cameraManagerProvider.get(), applicationServicesProvider.get(), autoUpdateFirmwareManagerProvider.get());
  }

  // The static entry point the dependency graph uses instead of the constructor. It does not check
  // for null, so a null provider only fails when get() calls it.
  public static SettingCameraRepositoryImpl_Factory create(Provider<CameraManager> cameraManagerProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider) {
    return new SettingCameraRepositoryImpl_Factory(cameraManagerProvider, applicationServicesProvider, autoUpdateFirmwareManagerProvider);
  }

  // Builds the repository directly from dependencies that are already resolved, without using any
  // provider.
  public static SettingCameraRepositoryImpl newInstance(CameraManager cameraManager,
      ApplicationServices applicationServices,
      AutoUpdateFirmwareManager autoUpdateFirmwareManager) {
    return new SettingCameraRepositoryImpl(cameraManager, applicationServices, autoUpdateFirmwareManager);
  }
}
