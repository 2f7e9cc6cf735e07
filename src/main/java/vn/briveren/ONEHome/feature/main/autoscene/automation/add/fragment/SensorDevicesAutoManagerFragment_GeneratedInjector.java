/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SensorDevicesAutoManagerFragment instance receives its injected fields via inject.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorDevicesAutoManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SensorDevicesAutoManagerFragment_GeneratedInjector {
  void inject(SensorDevicesAutoManagerFragment sensorDevicesAutoManagerFragment);
}
