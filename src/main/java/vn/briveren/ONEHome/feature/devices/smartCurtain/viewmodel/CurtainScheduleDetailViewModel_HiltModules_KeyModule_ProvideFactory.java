/*
 * Supplies the boolean value for the view model's key-set map entry by delegating to
 * KeyModule.provide, which returns true.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurtainScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result into a Boolean to satisfy the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance held in InstanceHolder, which is created when that holder
   * class is first loaded.
   */
  public static CurtainScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurtainScheduleDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CurtainScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurtainScheduleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
