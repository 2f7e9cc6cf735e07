/*
 * Dagger factory for the camera manager. Each get() call asks the module again, and a null result
 * from the module is turned into an error.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.VNTTCamManager;

/**
 * Supplies the VNTTCamManager by calling provideCameraManager on the CameraModule held in the
 * module field.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraModule_ProvideCameraManagerFactory implements Factory<VNTTCamManager> {
  private final CameraModule module;

  public CameraModule_ProvideCameraManagerFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public VNTTCamManager get() {
    // No caching happens here, so each call returns whatever provideCameraManager hands back at
    // that moment.
    return provideCameraManager(module);
  }

  public static CameraModule_ProvideCameraManagerFactory create(CameraModule module) {
    return new CameraModule_ProvideCameraManagerFactory(module);
  }

  public static VNTTCamManager provideCameraManager(CameraModule instance) {
    // checkNotNullFromProvides fails when the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraManager());
  }
}
