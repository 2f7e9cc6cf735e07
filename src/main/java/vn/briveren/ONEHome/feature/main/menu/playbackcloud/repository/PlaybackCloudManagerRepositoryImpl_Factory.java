/*
 * Creates PlaybackCloudManagerRepositoryImpl from a single ApplicationServices provider. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 * create() and the constructor only store the provider, so nothing is resolved until get() runs.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCloudManagerRepositoryImpl_Factory implements Factory<PlaybackCloudManagerRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public PlaybackCloudManagerRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public PlaybackCloudManagerRepositoryImpl get() {
    // Each call resolves the provider again and builds a new repository, so there is no caching at
    // this level.
    return newInstance(applicationServicesProvider.get());
  }

  public static PlaybackCloudManagerRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
    return new PlaybackCloudManagerRepositoryImpl_Factory(applicationServicesProvider);
  }

  /**
   * Bypasses the provider, so callers can construct the repository from an ApplicationServices
   * they already hold.
   */
  public static PlaybackCloudManagerRepositoryImpl newInstance(
      ApplicationServices applicationServices) {
    return new PlaybackCloudManagerRepositoryImpl(applicationServices);
  }
}
