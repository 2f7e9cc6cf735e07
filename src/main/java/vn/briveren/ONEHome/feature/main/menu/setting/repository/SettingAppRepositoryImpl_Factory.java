/*
 * Dagger factory for SettingAppRepositoryImpl, whose only dependency is ApplicationServices. get()
 * pulls that value from the stored provider and constructs a new repository with it on every call.
 * newInstance lets callers pass the service directly, and create() wraps a provider without
 * resolving it.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingAppRepositoryImpl_Factory implements Factory<SettingAppRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public SettingAppRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SettingAppRepositoryImpl get() {
    return newInstance(servicesProvider.get());
  }

  public static SettingAppRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new SettingAppRepositoryImpl_Factory(servicesProvider);
  }

  public static SettingAppRepositoryImpl newInstance(ApplicationServices services) {
    return new SettingAppRepositoryImpl(services);
  }
}
