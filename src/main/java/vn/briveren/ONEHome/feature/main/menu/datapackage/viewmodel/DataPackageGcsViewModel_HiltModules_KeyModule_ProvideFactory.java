/*
 * Exposes the key-set marker as a Factory<Boolean>. Both get() and provide() end at
 * KeyModule.provide(), which returns true.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DataPackageGcsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class delays creating it until first use, and JVM
   * class initialisation makes sure it is created only once.
   */
  public static DataPackageGcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataPackageGcsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DataPackageGcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPackageGcsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
