/*
 * injectMembers leaves a SensorViewModel unchanged; its dependencies are set by
 * SensorViewModel_Factory instead.
 */
package vn.briveren.ONEHome.feature.devices.sensor.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SensorViewModel_MembersInjector implements MembersInjector<SensorViewModel> {
  @Override
  public void injectMembers(SensorViewModel instance) {
  }
}
