package vn.briveren.ONEHome.feature.devices.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsPagerAdapter_Factory implements Factory<AddLightToGroupSettingsPagerAdapter> {
  /**
   * A new adapter is built from whatever activity this provider returns each time get() runs.
   */
  public Provider<FragmentActivity> fragmentActivityProvider;

  @Override
  public AddLightToGroupSettingsPagerAdapter get() {
    return newInstance(fragmentActivityProvider.get());
  }

  /**
   * Lets callers build the adapter directly from an activity, without a provider.
   */
  public static AddLightToGroupSettingsPagerAdapter newInstance(FragmentActivity fragmentActivity) {
    return new AddLightToGroupSettingsPagerAdapter(fragmentActivity);
  }
}
