package vn.briveren.ONEHome.feature.devices.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsActivity_MembersInjector implements MembersInjector<AddLightToGroupSettingsActivity> {
  /**
   * This string must name the exact field. Renaming or moving pagerAdapter means updating it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity.pagerAdapter")
  public static void injectPagerAdapter(AddLightToGroupSettingsActivity instance,
      AddLightToGroupSettingsPagerAdapter pagerAdapter) {
    // Writes the field directly, so pagerAdapter must stay visible to this package rather than
    // private.
    instance.pagerAdapter = pagerAdapter;
  }
}
