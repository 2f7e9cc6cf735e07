/*
 * Supplies ControllerDeviceAdapter instances to Dagger. get() forwards the stored module to the
 * static providerControllerDeviceAdapter, which asks the module for the adapter. The same static
 * method serves callers that hold a module but no factory.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.ControllerDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderControllerDeviceAdapterFactory implements Factory<ControllerDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderControllerDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ControllerDeviceAdapter get() {
    return providerControllerDeviceAdapter(module);
  }

  public static ViewModule_ProviderControllerDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderControllerDeviceAdapterFactory(module);
  }

  public static ControllerDeviceAdapter providerControllerDeviceAdapter(ViewModule instance) {
    // A null adapter from the module ends in NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providerControllerDeviceAdapter());
  }
}
