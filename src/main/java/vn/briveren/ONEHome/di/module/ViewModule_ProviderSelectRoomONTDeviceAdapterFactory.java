/*
 * Dagger factory for SelectRoomONTDeviceAdapter that holds one ViewModule and asks it for an
 * adapter on each get() call. Nothing is cached here, so how often a new adapter is built is up to
 * the module method.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SelectRoomONTDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSelectRoomONTDeviceAdapterFactory implements Factory<SelectRoomONTDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSelectRoomONTDeviceAdapterFactory(ViewModule module) {
    // The module is stored without a null check; a null module only shows up as an exception when
    // get() runs.
    this.module = module;
  }

  @Override
  public SelectRoomONTDeviceAdapter get() {
    return providerSelectRoomONTDeviceAdapter(module);
  }

  public static ViewModule_ProviderSelectRoomONTDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSelectRoomONTDeviceAdapterFactory(module);
  }

  public static SelectRoomONTDeviceAdapter providerSelectRoomONTDeviceAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerSelectRoomONTDeviceAdapter());
  }
}
