/*
 * Entry point installed in FragmentComponent, so a fragment's component can be cast to it and
 * asked to inject an IncreaseVolumeFragment's fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IncreaseVolumeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncreaseVolumeFragment_GeneratedInjector {
  void inject(IncreaseVolumeFragment increaseVolumeFragment);
}
