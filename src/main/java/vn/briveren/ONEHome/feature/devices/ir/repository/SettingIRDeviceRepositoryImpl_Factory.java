/*
 * Provides SettingIRDeviceRepositoryImpl objects to Dagger, built from three dependencies:
 * ApplicationServices, AutoUpdateFirmwareManager and AppDatabase. create and the constructor only
 * keep the providers. get resolves them in that fixed order and passes the results to newInstance,
 * which constructs a new repository on every call.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingIRDeviceRepositoryImpl_Factory implements Factory<SettingIRDeviceRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SettingIRDeviceRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.servicesProvider = servicesProvider;
    this.autoUpdateFirmwareManagerProvider = autoUpdateFirmwareManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingIRDeviceRepositoryImpl get() {
    // The three values are read left to right at call time, so a provider that throws stops
    // construction before the repository exists.
    return newInstance(servicesProvider.get(), autoUpdateFirmwareManagerProvider.get(), appDatabaseProvider.get());
  }

  public static SettingIRDeviceRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SettingIRDeviceRepositoryImpl_Factory(servicesProvider, autoUpdateFirmwareManagerProvider, appDatabaseProvider);
  }

  /**
   * Builds the repository from resolved objects; the parameter order here must match the
   * repository constructor's: services, firmware manager, then database.
   */
  public static SettingIRDeviceRepositoryImpl newInstance(ApplicationServices services,
      AutoUpdateFirmwareManager autoUpdateFirmwareManager, AppDatabase appDatabase) {
    return new SettingIRDeviceRepositoryImpl(services, autoUpdateFirmwareManager, appDatabase);
  }
}
