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
  public Provider<ApplicationServices> applicationServicesProvider;

  @Override
  public CountDownRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get());
  }

  /**
   * Lets callers with an ApplicationServices already at hand skip the provider.
   */
  public static CountDownRepositoryImpl newInstance(ApplicationServices applicationServices) {
    return new CountDownRepositoryImpl(applicationServices);
  }
}
