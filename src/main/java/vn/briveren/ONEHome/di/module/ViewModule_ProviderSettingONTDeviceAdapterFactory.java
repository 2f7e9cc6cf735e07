/*
 * Supplies SettingONTDeviceAdapter by forwarding to ViewModule; the factory is a thin wrapper
 * whose only state is the final module reference set at construction.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSettingONTDeviceAdapterFactory implements Factory<SettingONTDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSettingONTDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SettingONTDeviceAdapter get() {
    return providerSettingONTDeviceAdapter(module);
  }

  public static ViewModule_ProviderSettingONTDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSettingONTDeviceAdapterFactory(module);
  }

  public static SettingONTDeviceAdapter providerSettingONTDeviceAdapter(ViewModule instance) {
    // A null adapter from the module is turned into an exception here, so a module method that
    // returns null breaks injection at the point of use rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providerSettingONTDeviceAdapter());
  }
}
