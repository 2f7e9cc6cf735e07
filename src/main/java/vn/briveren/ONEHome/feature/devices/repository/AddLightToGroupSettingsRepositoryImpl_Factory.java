/*
 * Builds AddLightToGroupSettingsRepositoryImpl objects for Dagger from three providers, for
 * ApplicationServices, DataManager and Context. The factory only keeps the providers. Each get()
 * pulls one value from each provider and passes them, in that order, to newInstance, which calls
 * the repository constructor. Whether those values are shared or fresh is decided by the
 * providers, not by this class.
 */
package vn.briveren.ONEHome.feature.devices.repository;

import android.content.Context;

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
public final class AddLightToGroupSettingsRepositoryImpl_Factory implements Factory<AddLightToGroupSettingsRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<Context> contextProvider;

  public AddLightToGroupSettingsRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<DataManager> managerProvider, Provider<Context> contextProvider) {
    this.servicesProvider = servicesProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddLightToGroupSettingsRepositoryImpl get() {
    // Nothing is cached here, so every call builds a new repository and asks all three providers
    // again, left to right.
    return newInstance(servicesProvider.get(), managerProvider.get(), contextProvider.get());
  }

  public static AddLightToGroupSettingsRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<DataManager> managerProvider, Provider<Context> contextProvider) {
    return new AddLightToGroupSettingsRepositoryImpl_Factory(servicesProvider, managerProvider, contextProvider);
  }

  /**
   * Direct path for callers that already hold the three values and need no providers.
   */
  public static AddLightToGroupSettingsRepositoryImpl newInstance(
      ApplicationServices services, DataManager manager, Context context) {
    return new AddLightToGroupSettingsRepositoryImpl(services, manager, context);
  }
}
