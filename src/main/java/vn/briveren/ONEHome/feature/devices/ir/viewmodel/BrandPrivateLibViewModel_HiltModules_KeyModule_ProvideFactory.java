/*
 * Adapts KeyModule.provide() into a stateless Factory<Boolean>. create() returns one shared
 * instance, and get() always returns true.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandPrivateLibViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provide() {
    return BrandPrivateLibViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder delays building the shared instance until create() is first called, and class
   * initialization builds it once.
   */
  public static final class InstanceHolder {
    public static final BrandPrivateLibViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandPrivateLibViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static BrandPrivateLibViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
