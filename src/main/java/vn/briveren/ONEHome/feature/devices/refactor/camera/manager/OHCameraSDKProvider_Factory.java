/*
 * Hands Dagger a new OHCameraSDKProvider on every get(), using a factory that needs no
 * dependencies and so can be one shared object.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHCameraSDKProvider_Factory implements Factory<OHCameraSDKProvider> {
  @Override
  public OHCameraSDKProvider get() {
    return newInstance();
  }

  public static OHCameraSDKProvider_Factory create() {
    // Always returns the same factory; the holder class is loaded, and the factory built, only on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static OHCameraSDKProvider newInstance() {
    return new OHCameraSDKProvider();
  }

  public static final class InstanceHolder {
    public static final OHCameraSDKProvider_Factory INSTANCE = new OHCameraSDKProvider_Factory();
  }
}
