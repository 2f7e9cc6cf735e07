/*
 * Injects two fields of a BottomSheetUpdateCameraRoom, a LinearLayoutManager and a
 * SettingCameraRoomAdapter, each pulled from its own provider. injectMembers calls the two static
 * setters in turn, and either setter can also be called alone with a value already in hand.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingCameraRoomAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetUpdateCameraRoom_MembersInjector implements MembersInjector<BottomSheetUpdateCameraRoom> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SettingCameraRoomAdapter> settingCameraRoomAdapterProvider;

  public BottomSheetUpdateCameraRoom_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SettingCameraRoomAdapter> settingCameraRoomAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.settingCameraRoomAdapterProvider = settingCameraRoomAdapterProvider;
  }

  @Override
  public void injectMembers(BottomSheetUpdateCameraRoom instance) {
    // The layout manager is set before the adapter, and each get() happens at injection time, so
    // if the first provider throws, the adapter field is left unset.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSettingCameraRoomAdapter(instance, settingCameraRoomAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetUpdateCameraRoom instance,
      LinearLayoutManager linearLayoutManager) {
    // Plain field assignment with no null check, so a null passed in is stored as is.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom.settingCameraRoomAdapter")
  public static void injectSettingCameraRoomAdapter(BottomSheetUpdateCameraRoom instance,
      SettingCameraRoomAdapter settingCameraRoomAdapter) {
    // Same direct write for the adapter; the field needs package or wider access on the sheet.
    instance.settingCameraRoomAdapter = settingCameraRoomAdapter;
  }
}
