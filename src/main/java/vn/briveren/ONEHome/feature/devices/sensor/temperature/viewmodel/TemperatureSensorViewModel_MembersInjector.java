/*
 * MembersInjector for TemperatureSensorViewModel. The ViewModel declares no injectable members of
 * its own, so injectMembers does nothing.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemperatureSensorViewModel_MembersInjector implements MembersInjector<TemperatureSensorViewModel> {
  // Members inherited from BaseViewModel are set by BaseViewModel_MembersInjector in
  // TemperatureSensorViewModel_Factory.get, not here.
  @Override
  public void injectMembers(TemperatureSensorViewModel instance) {
    // No members to inject.
  }
}
