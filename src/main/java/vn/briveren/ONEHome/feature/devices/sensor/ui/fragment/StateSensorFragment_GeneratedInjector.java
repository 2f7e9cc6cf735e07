/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which the fragment
 * component fills the injectable fields of a StateSensorFragment passed to its single method.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StateSensorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StateSensorFragment_GeneratedInjector {
  void injectStateSensorFragment(StateSensorFragment stateSensorFragment);
}
