/*
 * Supplies the Boolean key-set entry for ManualLearningTVRemoteViewModel. get boxes whatever
 * provideEnabled returns, and provideEnabled forwards to KeyModule.provideEnabled, which always
 * answers true. create returns a single shared factory instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualLearningTVRemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ManualLearningTVRemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ManualLearningTVRemoteViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * This holder class builds INSTANCE lazily, the first time create reads it, through Java's
   * on-demand class initialization.
   */
  public static final class InstanceHolder {
    public static final ManualLearningTVRemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualLearningTVRemoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
