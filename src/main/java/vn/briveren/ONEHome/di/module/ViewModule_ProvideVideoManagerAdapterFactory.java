/*
 * Hands out VideoManagerAdapter objects on behalf of ViewModule: get() passes the stored module to
 * a static method that invokes provideVideoManagerAdapter and rejects a null return.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideVideoManagerAdapterFactory implements Factory<VideoManagerAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideVideoManagerAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public VideoManagerAdapter get() {
    // This factory does no caching, so whether repeated calls share one adapter depends entirely
    // on the module method.
    return provideVideoManagerAdapter(module);
  }

  public static ViewModule_ProvideVideoManagerAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideVideoManagerAdapterFactory(module);
  }

  public static VideoManagerAdapter provideVideoManagerAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoManagerAdapter());
}
}
