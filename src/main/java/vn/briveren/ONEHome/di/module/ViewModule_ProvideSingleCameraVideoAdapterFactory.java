/*
 * Supplies SingleCameraVideoAdapter objects by delegating to ViewModule. get() hands the module
 * kept since construction to the static provideSingleCameraVideoAdapter, which returns the
 * module's adapter after checkNotNullFromProvides confirms it is not null; the factory stores no
 * adapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.video.view.adapter.SingleCameraVideoAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSingleCameraVideoAdapterFactory implements Factory<SingleCameraVideoAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSingleCameraVideoAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SingleCameraVideoAdapter get() {
    return provideSingleCameraVideoAdapter(module);
  }

  public static ViewModule_ProvideSingleCameraVideoAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSingleCameraVideoAdapterFactory(module);
  }

  /**
   * Static so an adapter can be had from a ViewModule without a factory; a null result throws
   * NullPointerException.
   */
  public static SingleCameraVideoAdapter provideSingleCameraVideoAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSingleCameraVideoAdapter());
  }
}
