/*
 * Member injector for AddAlertViewModel whose injectMembers body is empty, so calling it leaves
 * the instance unchanged.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddAlertViewModel_MembersInjector implements MembersInjector<AddAlertViewModel> {
  @Override
  public void injectMembers(AddAlertViewModel instance) {
  }
}
