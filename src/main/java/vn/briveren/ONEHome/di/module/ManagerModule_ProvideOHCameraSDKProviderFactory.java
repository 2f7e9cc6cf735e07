/*
 * Supplies OHCameraSDKProvider from ManagerModule.INSTANCE.provideOHCameraSDKProvider. The factory
 * has no fields, so create() hands back the single InstanceHolder.INSTANCE instead of allocating a
 * new factory.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.OHCameraSDKProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideOHCameraSDKProviderFactory implements Factory<OHCameraSDKProvider> {
  @Override
  public OHCameraSDKProvider get() {
    return provideOHCameraSDKProvider();
  }

  public static ManagerModule_ProvideOHCameraSDKProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OHCameraSDKProvider provideOHCameraSDKProvider() {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideOHCameraSDKProvider());
  }

  /**
   * INSTANCE is built the first time create() touches this holder, and the JVM's
   * class-initialisation rules make that creation happen once even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final ManagerModule_ProvideOHCameraSDKProviderFactory INSTANCE = new ManagerModule_ProvideOHCameraSDKProviderFactory();
  }
}
