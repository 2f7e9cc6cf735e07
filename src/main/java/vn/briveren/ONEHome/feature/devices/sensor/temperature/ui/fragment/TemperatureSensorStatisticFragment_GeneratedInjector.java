/*
 * Entry point installed into FragmentComponent. A fragment component that implements it can inject
 * the members of a TemperatureSensorStatisticFragment through its single method.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemperatureSensorStatisticFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemperatureSensorStatisticFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and fills its injected members from the fragment-scoped
   * component.
   */
  void injectTemperatureSensorStatisticFragment(
      TemperatureSensorStatisticFragment temperatureSensorStatisticFragment);
}
