/*
 * Builds a PlaybackSdRepositoryImpl from a CameraManager and an RxFileManager, each taken from its
 * own provider. The providers are only read when get() runs. create wraps the two providers in a
 * factory. newInstance is the bare constructor call that get() delegates to, so it can also be
 * called with values already in hand.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.camera.CameraManager;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdRepositoryImpl_Factory implements Factory<PlaybackSdRepositoryImpl> {
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  public PlaybackSdRepositoryImpl_Factory(Provider<CameraManager> cameraManagerProvider, Provider<RxFileManager> rxFileManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
  }

  @Override
  public PlaybackSdRepositoryImpl get() {
    // Each call reads both providers again and constructs a new repository. Whether the two
    // dependencies are shared between repositories depends on how those providers are scoped, not
    // on this factory.
    return newInstance(cameraManagerProvider.get(), rxFileManagerProvider.get());
  }

  public static PlaybackSdRepositoryImpl_Factory create(Provider<CameraManager> cameraManagerProvider, Provider<RxFileManager> rxFileManagerProvider) {
    return new PlaybackSdRepositoryImpl_Factory(cameraManagerProvider, rxFileManagerProvider);
  }

  public static PlaybackSdRepositoryImpl newInstance(CameraManager cameraManager,
      RxFileManager rxFileManager) {
    return new PlaybackSdRepositoryImpl(cameraManager, rxFileManager);
  }
}
