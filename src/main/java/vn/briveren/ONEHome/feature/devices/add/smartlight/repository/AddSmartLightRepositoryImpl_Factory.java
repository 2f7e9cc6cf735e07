/*
 * Creates AddSmartLightRepositoryImpl from three providers: application services, a data manager
 * and an Android Context. get() resolves all three on every call and passes them through
 * newInstance, so each call returns a new repository unless an outer scope caches the binding.
 * create wraps the providers, and newInstance builds directly from values that are already
 * resolved.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddSmartLightRepositoryImpl_Factory implements Factory<AddSmartLightRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AddSmartLightRepositoryImpl_Factory(
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddSmartLightRepositoryImpl get() {
    // Providers are resolved in parameter order, and a failure in any of them propagates before
    // the constructor runs.
    return newInstance(applicationServicesProvider.get(), dataManagerProvider.get(), contextProvider.get());
  }

  public static AddSmartLightRepositoryImpl_Factory create(
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new AddSmartLightRepositoryImpl_Factory(applicationServicesProvider, dataManagerProvider, contextProvider);
  }

  public static AddSmartLightRepositoryImpl newInstance(ApplicationServices applicationServices,
      DataManager dataManager, Context context) {
    return new AddSmartLightRepositoryImpl(applicationServices, dataManager, context);
  }
}
