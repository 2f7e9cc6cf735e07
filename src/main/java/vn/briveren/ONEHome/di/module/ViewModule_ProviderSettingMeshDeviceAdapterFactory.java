/*
 * Dagger factory that turns a ViewModule into SettingMeshDeviceAdapter instances. get() passes the
 * held module to the static helper, which invokes the module's provider method and fails with an
 * exception if that method returns null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.SettingMeshDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSettingMeshDeviceAdapterFactory implements Factory<SettingMeshDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSettingMeshDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SettingMeshDeviceAdapter get() {
    // No result is stored in this factory, so two get() calls make two module calls.
    return providerSettingMeshDeviceAdapter(module);
  }

  public static ViewModule_ProviderSettingMeshDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSettingMeshDeviceAdapterFactory(module);
  }

  public static SettingMeshDeviceAdapter providerSettingMeshDeviceAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerSettingMeshDeviceAdapter());
  }
}
