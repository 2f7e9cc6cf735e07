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

  // The two setters do not depend on each other, so their call order does not matter.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager.layoutManager")
  public static void injectLayoutManager(SettingOutputDeviceAutoManager instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager.adapter")
  public static void injectAdapter(SettingOutputDeviceAutoManager instance,
      ModeBrightLightAdapter adapter) {
    instance.adapter = adapter;
  }
}
