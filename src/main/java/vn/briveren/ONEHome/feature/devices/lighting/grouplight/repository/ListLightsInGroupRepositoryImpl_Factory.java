/*
 * Dagger factory for ListLightsInGroupRepositoryImpl: each get() call resolves the
 * ApplicationServices and DataManager providers and hands both to the constructor, with no member
 * injection afterwards.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository;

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
public final class ListLightsInGroupRepositoryImpl_Factory implements Factory<ListLightsInGroupRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ListLightsInGroupRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ListLightsInGroupRepositoryImpl get() {
    // Resolves both providers on every call, so a new repository object is built each time unless
    // the binding that uses this factory caches it.
    return newInstance(applicationServicesProvider.get(), dataManagerProvider.get());
  }

  /**
   * Only wraps the two providers in a factory; neither provider is called until get().
   */
  public static ListLightsInGroupRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataManagerProvider) {
    return new ListLightsInGroupRepositoryImpl_Factory(applicationServicesProvider, dataManagerProvider);
  }

  /**
   * Argument order must stay ApplicationServices first and DataManager second, matching the
   * ListLightsInGroupRepositoryImpl constructor.
   */
  public static ListLightsInGroupRepositoryImpl newInstance(
      ApplicationServices applicationServices, DataManager dataManager) {
    return new ListLightsInGroupRepositoryImpl(applicationServices, dataManager);
  }
}
