package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPINCodeRepositoryImpl_Factory implements Factory<OHPINCodeRepositoryImpl> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<AppDatabase> databaseProvider;

  public Provider<UserNetworkMapper> mapperProvider;

  @Override
  public OHPINCodeRepositoryImpl get() {
    return newInstance(servicesProvider.get(), dataManagerProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  /**
   * The argument order must match the OHPINCodeRepositoryImpl constructor: services, dataManager,
   * database, mapper.
   */
  public static OHPINCodeRepositoryImpl newInstance(ApplicationServices services,
      DataManager dataManager, AppDatabase database, UserNetworkMapper mapper) {
    return new OHPINCodeRepositoryImpl(services, dataManager, database, mapper);
  }
}
