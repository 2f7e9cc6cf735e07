/*
 * Supplies a CameraNotificationAdapter that ViewModule.provideCameraNotificationAdapter builds
 * from an RxFileManager. get() resolves the manager through managerProvider and hands it, with the
 * module, to the static helper, which null-checks the adapter before returning it. The manager is
 * taken on each call, so the factory keeps no RxFileManager of its own.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideCameraNotificationAdapterFactory implements Factory<CameraNotificationAdapter> {
  private final ViewModule module;

  private final Provider<RxFileManager> managerProvider;

  public ViewModule_ProvideCameraNotificationAdapterFactory(ViewModule module, Provider<RxFileManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CameraNotificationAdapter get() {
    return provideCameraNotificationAdapter(module, managerProvider.get());
  }

  public static ViewModule_ProvideCameraNotificationAdapterFactory create(ViewModule module, Provider<RxFileManager> managerProvider) {
    return new ViewModule_ProvideCameraNotificationAdapterFactory(module, managerProvider);
  }

  public static CameraNotificationAdapter provideCameraNotificationAdapter(ViewModule instance,
      RxFileManager manager) {
    // If the module returns null, a NullPointerException is raised here rather than inside
    // whatever consumes the adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraNotificationAdapter(manager));
  }
}
