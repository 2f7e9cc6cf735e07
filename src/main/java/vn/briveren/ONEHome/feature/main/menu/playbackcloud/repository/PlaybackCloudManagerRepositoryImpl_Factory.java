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
  public Provider<ApplicationServices> applicationServicesProvider;

  @Override
  public PlaybackCloudManagerRepositoryImpl get() {
    return newInstance(applicationServicesProvider.get());
  }

  /**
   * Plain constructor call for building the repository without going through Dagger.
   */
  public static PlaybackCloudManagerRepositoryImpl newInstance(
      ApplicationServices applicationServices) {
    return new PlaybackCloudManagerRepositoryImpl(applicationServices);
  }
}
