/*
 * Dagger factory for DayPlaybackAdapter, which needs no dependencies. get builds a new adapter on
 * every call, while create always returns one shared factory.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayPlaybackAdapter_Factory implements Factory<DayPlaybackAdapter> {
  @Override
  public DayPlaybackAdapter get() {
    return newInstance();
  }

  public static DayPlaybackAdapter_Factory create() {
    // The holder class is initialized on the first access, so the shared factory comes into being
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static DayPlaybackAdapter newInstance() {
    return new DayPlaybackAdapter();
  }

  public static final class InstanceHolder {
    public static final DayPlaybackAdapter_Factory INSTANCE = new DayPlaybackAdapter_Factory();
  }
}
