package vn.briveren.ONEHome.feature.devices.refactor.camera.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.VNTTCamManager;

/**
 * Supplies the VNTTCamManager by calling provideVNPTCamManager on the CameraModule held in the
 * module field.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraModule_ProvideVNPTCamManagerFactory implements Factory<VNTTCamManager> {
  public CameraModule module;

  @Override
  public VNTTCamManager get() {
    return provideVNPTCamManager(module);
  }

  /**
   * Static so callers can provide without a factory; a null instance throws NullPointerException.
   */
  public static VNTTCamManager provideVNPTCamManager(CameraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVNPTCamManager());
  }
}
