/*
 * Supplies GuideMeshLedStateAdapter instances to Dagger by delegating to ViewModule. get() passes
 * the stored module to the static provide method, which calls the module and rejects a null
 * result. create() and the constructor build the same kind of factory, so either way of building
 * it behaves the same.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.GuideMeshLedStateAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideGuideMeshLedStateAdapterFactory implements Factory<GuideMeshLedStateAdapter> {
  private final ViewModule module;

  public static GuideMeshLedStateAdapter provideGuideMeshLedStateAdapter(ViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGuideMeshLedStateAdapter());
  }

  public ViewModule_ProvideGuideMeshLedStateAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public GuideMeshLedStateAdapter get() {
    return provideGuideMeshLedStateAdapter(module);
  }

  public static ViewModule_ProvideGuideMeshLedStateAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideGuideMeshLedStateAdapterFactory(module);
  }
}
