/*
 * injectMembers leaves the instance untouched; the only field injection seen for this view model
 * is BaseViewModel's, done by AirConditionViewModel_Factory through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AirConditionViewModel_MembersInjector implements MembersInjector<AirConditionViewModel> {
  @Override
  public void injectMembers(AirConditionViewModel instance) {
    // Members are injected through the static methods below.
  }

}
