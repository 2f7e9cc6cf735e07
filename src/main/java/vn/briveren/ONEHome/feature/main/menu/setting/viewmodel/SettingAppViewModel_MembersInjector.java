/*
 * Member injector for SettingAppViewModel that does no work and has no static helpers. The
 * inherited base fields are set by SettingAppViewModel_Factory.get() through
 * BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAppViewModel_MembersInjector implements MembersInjector<SettingAppViewModel> {
  @Override
  public void injectMembers(SettingAppViewModel instance) {
    // Members are injected through the static methods below.
  }

}
