/*
 * Holds static setters that write a grid layout manager and a ModeBrightLightAdapter straight into
 * a SettingOutputDeviceAutoManager's fields. No providers or state are kept here, so the caller of
 * each setter supplies the value.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingOutputDeviceAutoManager_MembersInjector implements MembersInjector<SettingOutputDeviceAutoManager> {
  @Override
  public void injectMembers(SettingOutputDeviceAutoManager instance) {
    // Members are injected through the static methods below.
  }

  // Assigns the field directly, so the field must stay non-private and in this package; a null
  // argument is stored as it is.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager.gridLayoutManager")
  public static void injectGridLayoutManager(SettingOutputDeviceAutoManager instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  // Same direct write for the adapter; calling it again replaces the earlier adapter.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager.modeBrightLightAdapter")
  public static void injectModeBrightLightAdapter(SettingOutputDeviceAutoManager instance,
      ModeBrightLightAdapter modeBrightLightAdapter) {
    instance.modeBrightLightAdapter = modeBrightLightAdapter;
  }
}
