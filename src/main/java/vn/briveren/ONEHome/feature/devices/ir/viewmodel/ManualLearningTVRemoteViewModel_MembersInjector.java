/*
 * Member injector for ManualLearningTVRemoteViewModel whose injectMembers has an empty body, so
 * calling it leaves the instance as it was.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManualLearningTVRemoteViewModel_MembersInjector implements MembersInjector<ManualLearningTVRemoteViewModel> {
  @Override
  public void injectMembers(ManualLearningTVRemoteViewModel instance) {
  }
}
