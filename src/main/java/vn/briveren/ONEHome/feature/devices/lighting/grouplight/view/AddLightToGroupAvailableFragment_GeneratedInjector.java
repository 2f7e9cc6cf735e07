/*
 * Hilt entry point in FragmentComponent through which AddLightToGroupAvailableFragment gets its
 * fields injected.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLightToGroupAvailableFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLightToGroupAvailableFragment_GeneratedInjector {
  /**
   * Called with the fragment so the component can fill its injected fields, which is done through
   * AddLightToGroupAvailableFragment_MembersInjector.
   */
  void injectAddLightToGroupAvailableFragment(AddLightToGroupAvailableFragment addLightToGroupAvailableFragment);
}
