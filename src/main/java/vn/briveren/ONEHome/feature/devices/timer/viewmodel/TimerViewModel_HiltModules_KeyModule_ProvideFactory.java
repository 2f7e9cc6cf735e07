/*
 * Exposes KeyModule.provide() as a Factory of Boolean, and get() boxes its true result. create()
 * returns one shared instance kept in InstanceHolder, which is built the first time that nested
 * class is touched.
 */
package vn.briveren.ONEHome.feature.devices.timer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
