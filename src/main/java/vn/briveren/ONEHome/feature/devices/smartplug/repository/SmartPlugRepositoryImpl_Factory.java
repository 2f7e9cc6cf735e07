/*
 * Builds SmartPlugRepositoryImpl objects for Dagger. The factory holds a provider of
 * ApplicationServices, and each get() pulls a services object from it and hands it to the
 * repository constructor. create() wraps a provider in a new factory, and newInstance() builds a
 * repository straight from a services object.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartPlugRepositoryImpl_Factory implements Factory<SmartPlugRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public SmartPlugRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SmartPlugRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one services object
    // depends on that provider's binding.
    return newInstance(servicesProvider.get());
  }

  public static SmartPlugRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new SmartPlugRepositoryImpl_Factory(servicesProvider);
  }

  public static SmartPlugRepositoryImpl newInstance(ApplicationServices services) {
    return new SmartPlugRepositoryImpl(services);
  }
}
