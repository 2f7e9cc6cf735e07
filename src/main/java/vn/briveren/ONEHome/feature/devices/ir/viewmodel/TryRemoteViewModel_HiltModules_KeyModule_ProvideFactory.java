/*
 * Dagger factory for the key module's boolean entry, shared as a single stateless instance and
 * passing each request to KeyModule.provide().
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryRemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), so every call yields Boolean.TRUE.
    return provide();
  }

  public static TryRemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of a new object; this works because the factory
    // has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TryRemoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE the first time create() touches it, under the JVM's class
   * initialisation rules.
   */
  public static final class InstanceHolder {
    public static final TryRemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TryRemoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
