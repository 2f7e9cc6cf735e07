package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAddMeshAdapterFactory implements Factory<AddMeshDeviceAdapter> {
  public ViewModule module;

  @Override
  public AddMeshDeviceAdapter get() {
    // Every call asks the module for a new adapter; nothing is cached here.
    return provideAddMeshDeviceAdapter(module);
  }

  public static AddMeshDeviceAdapter provideAddMeshDeviceAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddMeshDeviceAdapter());
  }
}
