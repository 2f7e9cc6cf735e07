package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlaybackCloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully-qualified class name of the view model, used as its lazy map key. */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel";
}
