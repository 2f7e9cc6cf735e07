/*
 * Creates SettingCameraRoomAdapter objects for dependency injection by calling ViewModule's
 * matching provider method. The factory keeps only the module reference, so each get() result is
 * whatever that method returns on that call, checked to be non-null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingCameraRoomAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSettingCameraRoomAdapterFactory implements Factory<SettingCameraRoomAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSettingCameraRoomAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SettingCameraRoomAdapter get() {
    return providerSettingCameraRoomAdapter(module);
  }

  /**
   * Equivalent to calling the constructor; it adds no validation or caching of the module
   * argument.
   */
  public static ViewModule_ProviderSettingCameraRoomAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSettingCameraRoomAdapterFactory(module);
  }

  public static SettingCameraRoomAdapter providerSettingCameraRoomAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerSettingCameraRoomAdapter());
  }
}
