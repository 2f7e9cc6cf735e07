/*
 * Supplies AddLightToGroupSettingsPagerAdapter instances to Dagger: get asks the stored provider
 * for a FragmentActivity and passes it to newInstance, which calls the adapter constructor
 * directly.
 */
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
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public AddLightToGroupSettingsPagerAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public AddLightToGroupSettingsPagerAdapter get() {
    // No instance is cached here, so every get call builds a new adapter around whatever activity
    // the provider returns at that moment.
    return newInstance(fragmentActivityProvider.get());
  }

  public static AddLightToGroupSettingsPagerAdapter_Factory create(Provider<FragmentActivity> fragmentActivityProvider) {
    return new AddLightToGroupSettingsPagerAdapter_Factory(fragmentActivityProvider);
  }

  public static AddLightToGroupSettingsPagerAdapter newInstance(FragmentActivity fragmentActivity) {
    return new AddLightToGroupSettingsPagerAdapter(fragmentActivity);
  }
}
