/*
 * Supplies a CameraPlaybackCloudAdapter by delegating to the ViewModule captured at construction.
 * get() forwards to the static provideCameraPlaybackCloudAdapter, which calls the module and
 * rejects a null result with NullPointerException. No adapter is cached between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.playbackcloud.adapter.CameraPlaybackCloudAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideCameraPlaybackCloudAdapterFactory implements Factory<CameraPlaybackCloudAdapter> {
  /**
   * Must be non-null before get(), since the static method dereferences it without a check.
   */
  private final ViewModule module;

  public ViewModule_ProvideCameraPlaybackCloudAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CameraPlaybackCloudAdapter get() {
    return provideCameraPlaybackCloudAdapter(module);
  }

  public static ViewModule_ProvideCameraPlaybackCloudAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideCameraPlaybackCloudAdapterFactory(module);
  }

  public static CameraPlaybackCloudAdapter provideCameraPlaybackCloudAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraPlaybackCloudAdapter());
  }
}
