/*
 * Implements MembersInjector for VideoManagerViewModel. injectMembers leaves the instance
 * unchanged because this class defines no injection steps of its own.
 */
package vn.briveren.ONEHome.feature.video.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoManagerViewModel_MembersInjector implements MembersInjector<VideoManagerViewModel> {
  @Override
  public void injectMembers(VideoManagerViewModel instance) {
    // Members are injected through the static methods below.
  }

}
