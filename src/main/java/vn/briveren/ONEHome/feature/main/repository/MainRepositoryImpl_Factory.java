package vn.briveren.ONEHome.feature.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper;
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

/**
 * Builds MainRepositoryImpl through its constructor alone, with no field injection. All five
 * providers must be set before get() is called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  public Provider<ApplicationServices> applicationServices;

  public Provider<AppDatabase> appDatabase;

  public Provider<DataManager> dataManager;

  public Provider<UserNetworkMapper> userNetworkMapper;

  public Provider<HomeNetworkMapper> homeNetworkMapper;

  @Override
  public MainRepositoryImpl get() {
    // Returns a new repository on every call. The arguments follow the constructor's parameter
    // order, so reordering its parameters means reordering them here.
    return newInstance(applicationServices.get(), appDatabase.get(), dataManager.get(), userNetworkMapper.get(), homeNetworkMapper.get());
  }

  public static MainRepositoryImpl newInstance(ApplicationServices applicationServices,
      AppDatabase appDatabase, DataManager dataManager, UserNetworkMapper userNetworkMapper,
      HomeNetworkMapper homeNetworkMapper) {
    return new MainRepositoryImpl(applicationServices, appDatabase, dataManager, userNetworkMapper, homeNetworkMapper);
  }
}
