/*
 * Hands Dagger a new VNTTCamManagerImpl on every get(), from a factory with no dependencies that
 * is kept as a single shared object.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNTTCamManagerImpl_Factory implements Factory<VNTTCamManagerImpl> {
  @Override
  public VNTTCamManagerImpl get() {
    return newInstance();
  }

  public static VNTTCamManagerImpl_Factory create() {
    // Returns one factory for all callers; the JVM creates it when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static VNTTCamManagerImpl newInstance() {
    return new VNTTCamManagerImpl();
  }

  public static final class InstanceHolder {
    public static final VNTTCamManagerImpl_Factory INSTANCE = new VNTTCamManagerImpl_Factory();
  }
}
