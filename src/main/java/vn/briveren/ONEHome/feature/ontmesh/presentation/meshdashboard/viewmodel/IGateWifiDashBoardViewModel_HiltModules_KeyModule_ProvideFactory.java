/*
 * Supplies KeyModule's map entry value for Dagger. The factory holds no state, so create() always
 * returns the one shared instance from InstanceHolder. get() and provideKey() both delegate to
 * KeyModule.provideMapEntry, so every call yields true.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IGateWifiDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  /**
   * Returns the shared singleton rather than a new factory, which is possible because the factory
   * has no fields.
   */
  public static IGateWifiDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKey() {
    return IGateWifiDashBoardViewModel_HiltModules.KeyModule.provideMapEntry();
  }

  /**
   * The nested holder class creates INSTANCE lazily and thread-safely, on the first access through
   * create().
   */
  public static final class InstanceHolder {
    public static final IGateWifiDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IGateWifiDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
