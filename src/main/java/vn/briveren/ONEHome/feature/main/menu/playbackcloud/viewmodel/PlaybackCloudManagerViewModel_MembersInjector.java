/*
 * Injects nothing, because the view model declares no injectable fields of its own; its base-class
 * fields are set by the factory.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackCloudManagerViewModel_MembersInjector implements MembersInjector<PlaybackCloudManagerViewModel> {
  @Override
  public void injectMembers(PlaybackCloudManagerViewModel instance) {
  }
}
