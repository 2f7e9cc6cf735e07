/*
 * Supplies AddMeshDeviceAdapter instances to Dagger by calling the module's no-argument
 * providerAddMeshDeviceAdapter; no other dependency is needed. The constructor and create only
 * store the module, so a null module surfaces as NullPointerException at the first get(), not at
 * construction.
 */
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
public final class ViewModule_ProviderAddMeshDeviceAdapterFactory implements Factory<AddMeshDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderAddMeshDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public AddMeshDeviceAdapter get() {
    // Every call asks the module for a new adapter; nothing is cached here.
    return providerAddMeshDeviceAdapter(module);
  }

  public static ViewModule_ProviderAddMeshDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderAddMeshDeviceAdapterFactory(module);
  }

  public static AddMeshDeviceAdapter providerAddMeshDeviceAdapter(ViewModule instance) {
    // A null adapter from the module is turned into NullPointerException here by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerAddMeshDeviceAdapter());
  }
}
