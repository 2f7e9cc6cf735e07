/*
 * Supplies the key-set flag for SensorViewModel. get() and provideKeyValue() both delegate to
 * KeyModule.provideViewModelKey, and create() hands out one shared instance instead of allocating
 * a new factory.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SensorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyValue();
  }

  public static SensorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeyValue() {
    return SensorViewModel_HiltModules.KeyModule.provideViewModelKey();
  }

  /**
   * The holder class delays building the single instance until create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SensorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
