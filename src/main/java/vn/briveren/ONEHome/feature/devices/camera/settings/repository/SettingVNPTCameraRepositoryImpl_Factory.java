/*
 * Builds SettingVNPTCameraRepositoryImpl instances from four providers: VNPTCameraManager,
 * ApplicationServices, AutoUpdateFirmwareManager and AppDatabase. The providers are captured once
 * at construction. Each get() asks all four for values and passes them to newInstance, which hands
 * them to the repository constructor in the same order. The only differences from the plain camera
 * repository factory are the VNPT camera manager and the extra database dependency. How long each
 * dependency lives is set by its binding, not by this class.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingVNPTCameraRepositoryImpl_Factory implements Factory<SettingVNPTCameraRepositoryImpl> {
  // The field keeps the vntp spelling. Any rename must change the constructor, create and get()
  // together, because all three refer to it.
  private final Provider<VNPTCameraManager> vntpCameraManagerProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  // The fourth dependency. Its position is last in the constructor, in create and in newInstance,
  // and the argument order must stay the same in all three.
  private final Provider<AppDatabase> appDatabaseProvider;

  public SettingVNPTCameraRepositoryImpl_Factory(Provider<VNPTCameraManager> vntpCameraManagerProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.vntpCameraManagerProvider = vntpCameraManagerProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.autoUpdateFirmwareManagerProvider = autoUpdateFirmwareManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingVNPTCameraRepositoryImpl get() {
    // Resolves all four providers again on every call. A provider that throws here makes get()
    // fail before the repository is constructed.
    return newInstance(vntpCameraManagerProvider.get(), applicationServicesProvider.get(), autoUpdateFirmwareManagerProvider.get(), appDatabaseProvider.get());
  }

  // Static construction path for the dependency graph. It checks nothing, so a null provider only
  // shows up later as a failure in get().
  public static SettingVNPTCameraRepositoryImpl_Factory create(Provider<VNPTCameraManager> vntpCameraManagerProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SettingVNPTCameraRepositoryImpl_Factory(vntpCameraManagerProvider, applicationServicesProvider, autoUpdateFirmwareManagerProvider, appDatabaseProvider);
  }

  // Lets callers build the repository from concrete dependencies without going through the
  // providers.
  public static SettingVNPTCameraRepositoryImpl newInstance(VNPTCameraManager vntpCameraManager,
      ApplicationServices applicationServices, AutoUpdateFirmwareManager autoUpdateFirmwareManager,
      AppDatabase appDatabase) {
    return new SettingVNPTCameraRepositoryImpl(vntpCameraManager, applicationServices, autoUpdateFirmwareManager, appDatabase);
  }
}
