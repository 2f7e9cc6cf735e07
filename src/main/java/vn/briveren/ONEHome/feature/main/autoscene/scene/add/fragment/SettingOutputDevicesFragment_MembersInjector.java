/*
 * Static setters that place a GridLayoutManager and a ModeBrightLightAdapter into
 * SettingOutputDevicesFragment's fields. The class keeps no providers, so callers must pass both
 * values in.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SettingOutputDevicesFragment_MembersInjector implements MembersInjector<SettingOutputDevicesFragment> {
  // Members are injected only through the static methods below.
  @Override
  public void injectMembers(SettingOutputDevicesFragment instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment.gridLayoutManager")
  public static void injectGridLayoutManager(SettingOutputDevicesFragment instance,
      GridLayoutManager gridLayoutManager) {
    // Direct field write with no null check.
    instance.gridLayoutManager = gridLayoutManager;
  }

  /**
   * Named injectAdapter, yet it writes the modeBrightLightAdapter field given in the annotation;
   * the adapter type comes from the lighting feature package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment.modeBrightLightAdapter")
  public static void injectAdapter(SettingOutputDevicesFragment instance,
      ModeBrightLightAdapter adapter) {
    instance.modeBrightLightAdapter = adapter;
  }
}
