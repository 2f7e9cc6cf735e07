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
public final class ViewModule_ProvideAddLightToGroupSettingsPagerAdapterFactory implements Factory<AddLightToGroupSettingsPagerAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  @Override
  public AddLightToGroupSettingsPagerAdapter get() {
    // The activity comes from activityProvider on every call; the factory keeps no adapter.
    return provideAddLightToGroupSettingsPagerAdapter(module, activityProvider.get());
  }

  public static AddLightToGroupSettingsPagerAdapter provideAddLightToGroupSettingsPagerAdapter(
      ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddLightToGroupSettingsPagerAdapter(activity));
  }
}
