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
  public Provider<ApplicationServices> servicesProvider;

  public Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  @Override
  public SettingIRDeviceRepositoryImpl get() {
    // Providers are read left to right: services, firmware manager, then database. Each call gives
    // a new repository, and this call must keep the constructor's parameter order.
    return newInstance(servicesProvider.get(), autoUpdateFirmwareManagerProvider.get(), appDatabaseProvider.get());
  }

  public static SettingIRDeviceRepositoryImpl newInstance(ApplicationServices services,
      AutoUpdateFirmwareManager autoUpdateFirmwareManager, AppDatabase appDatabase) {
    return new SettingIRDeviceRepositoryImpl(services, autoUpdateFirmwareManager, appDatabase);
  }
}
