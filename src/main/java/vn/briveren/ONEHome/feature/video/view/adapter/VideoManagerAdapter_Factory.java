/*
 * Supplies VideoManagerAdapter objects through the Factory interface. create returns one shared
 * factory, and each get call builds a fresh adapter with the no-argument constructor via
 * newInstance.
 */
package vn.briveren.ONEHome.feature.video.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoManagerAdapter_Factory implements Factory<VideoManagerAdapter> {
  @Override
  public VideoManagerAdapter get() {
    return newInstance();
  }

  public static VideoManagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoManagerAdapter newInstance() {
    return new VideoManagerAdapter();
  }

  /**
   * The nested holder class delays building the single factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final VideoManagerAdapter_Factory INSTANCE = new VideoManagerAdapter_Factory();
  }
}
