/*
 * Member injector for ChooseCommandIRViewModel whose injectMembers does nothing, so any instance
 * passed to it is left unchanged.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCommandIRViewModel_MembersInjector implements MembersInjector<ChooseCommandIRViewModel> {
  @Override
  public void injectMembers(ChooseCommandIRViewModel instance) {
  }
}
