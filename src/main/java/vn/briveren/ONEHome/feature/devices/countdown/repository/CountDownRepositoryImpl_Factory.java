/*
 * Creates CountDownRepositoryImpl from a single ApplicationServices dependency. get resolves the
 * provider and passes its value to the constructor through newInstance, and create wires the
 * factory without resolving anything.
 */
package vn.briveren.ONEHome.feature.devices.countdown.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountDownRepositoryImpl_Factory implements Factory<CountDownRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public CountDownRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public CountDownRepositoryImpl get() {
    // Resolves the provider on every call, so each get builds a new repository unless the binding
    // that uses this factory caches the result.
    return newInstance(applicationServicesProvider.get());
  }

  public static CountDownRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
    return new CountDownRepositoryImpl_Factory(applicationServicesProvider);
  }

  /**
   * Direct constructor call with no injection of members.
   */
  public static CountDownRepositoryImpl newInstance(ApplicationServices applicationServices) {
    return new CountDownRepositoryImpl(applicationServices);
  }
}
