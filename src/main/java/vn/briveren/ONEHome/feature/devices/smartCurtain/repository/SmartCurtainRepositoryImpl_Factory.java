/*
 * Creates SmartCurtainRepositoryImpl objects from an ApplicationServices provider and a
 * DataManager provider. Both providers are stored at construction and queried only inside get().
 * get() passes their current values to newInstance, so every call builds a new repository.
 * create() is a static alias for the constructor.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCurtainRepositoryImpl_Factory implements Factory<SmartCurtainRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SmartCurtainRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmartCurtainRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get(), dataManagerProvider.get());
  }

  public static SmartCurtainRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider) {
    return new SmartCurtainRepositoryImpl_Factory(applicationServicesProvider, dataManagerProvider);
  }

  /**
   * A plain constructor call. get() adds only the fetching of the two arguments, so calling this
   * directly gives an equivalent repository.
   */
  public static SmartCurtainRepositoryImpl newInstance(ApplicationServices applicationServices,
      DataManager dataManager) {
    return new SmartCurtainRepositoryImpl(applicationServices, dataManager);
  }
}
