/*
 * Builds SmartSwitchRepositoryImpl objects for Dagger. The factory stores a provider of
 * ApplicationServices. Each get() call pulls a services value from that provider and passes it to
 * the static newInstance, which calls the repository constructor.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSwitchRepositoryImpl_Factory implements Factory<SmartSwitchRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public SmartSwitchRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SmartSwitchRepositoryImpl get() {
    // This factory keeps no instance between calls, so each call constructs a new repository.
    return newInstance(servicesProvider.get());
  }

  public static SmartSwitchRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new SmartSwitchRepositoryImpl_Factory(servicesProvider);
  }

  public static SmartSwitchRepositoryImpl newInstance(ApplicationServices services) {
    return new SmartSwitchRepositoryImpl(services);
  }
}
