/*
 * Supplies AddLightToGroupSettingsPagerAdapter instances to Dagger. Each get() takes the stored
 * module and a FragmentActivity from activityProvider and hands both to the module's
 * providerAddLightToGroupSettingsPagerAdapter. The static method is the same step for callers that
 * already hold a module and an activity. A null adapter from the module ends in
 * NullPointerException instead of being returned.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory implements Factory<AddLightToGroupSettingsPagerAdapter> {
  private final ViewModule module;

  /**
   * The factory holds the provider rather than an activity, so it keeps no activity reference
   * between calls.
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddLightToGroupSettingsPagerAdapter get() {
    // The activity comes from activityProvider on every call; the factory keeps no adapter.
    return providerAddLightToGroupSettingsPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderAddLightToGroupSettingsPagerAdapterFactory(module, activityProvider);
  }

  /**
   * Usable without a factory instance; the result is whatever the module builds for the given
   * activity, checked only for null.
   */
  public static AddLightToGroupSettingsPagerAdapter providerAddLightToGroupSettingsPagerAdapter(
      ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerAddLightToGroupSettingsPagerAdapter(activity));
  }
}
