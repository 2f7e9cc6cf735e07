/*
 * Lets a fragment component, which implements this interface through its InstallIn placement,
 * inject the fields of a QuickMatchingPowerFragment.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QuickMatchingPowerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickMatchingPowerFragment_GeneratedInjector {
  void inject(QuickMatchingPowerFragment quickMatchingPowerFragment);
}
