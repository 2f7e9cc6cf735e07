package vn.briveren.ONEHome.feature.devices.timer.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimerViewModel_MembersInjector implements MembersInjector<TimerViewModel> {
  @Override
  public void injectMembers(TimerViewModel instance) {
    // Members are injected through the static methods below.
  }

}
