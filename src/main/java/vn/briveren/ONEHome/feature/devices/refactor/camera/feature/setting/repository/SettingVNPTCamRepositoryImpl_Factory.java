/*
 * Builds SettingVNPTCamRepositoryImpl instances for Dagger from providers for ApplicationServices,
 * AutoUpdateFirmwareManager and AppDatabase. get() resolves each provider once per call and hands
 * the three values to newInstance, which runs the constructor. Each get() call therefore produces
 * a separate repository object. Whether the dependencies are shared between those objects depends
 * on the providers passed to create() or the constructor.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository;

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
public final class SettingVNPTCamRepositoryImpl_Factory implements Factory<SettingVNPTCamRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  /**
   * Unlike the two sibling repository factories, this one needs no RxFileManager and takes the
   * firmware auto-update manager instead.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SettingVNPTCamRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.autoUpdateFirmwareManagerProvider = autoUpdateFirmwareManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingVNPTCamRepositoryImpl get() {
    // The providers are resolved in the constructor's parameter order: services, firmware manager,
    // then database. The sibling factories use other orders, so code copied between them must be
    // reordered.
    return newInstance(applicationServicesProvider.get(), autoUpdateFirmwareManagerProvider.get(), appDatabaseProvider.get());
  }

  public static SettingVNPTCamRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AutoUpdateFirmwareManager> autoUpdateFirmwareManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SettingVNPTCamRepositoryImpl_Factory(applicationServicesProvider, autoUpdateFirmwareManagerProvider, appDatabaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository directly, without going
   * through any provider.
   */
  public static SettingVNPTCamRepositoryImpl newInstance(
      ApplicationServices applicationServices,
      AutoUpdateFirmwareManager autoUpdateFirmwareManager, AppDatabase appDatabase) {
    return new SettingVNPTCamRepositoryImpl(applicationServices, autoUpdateFirmwareManager, appDatabase);
  }
}
