/*
 * Supplies KeyModule's boolean to Dagger. get() and provide() both delegate to
 * KeyModule.provide(). The factory has no state, so create() returns one shared instance kept in
 * InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmartSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartSwitchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization makes this lazy setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final SmartSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
