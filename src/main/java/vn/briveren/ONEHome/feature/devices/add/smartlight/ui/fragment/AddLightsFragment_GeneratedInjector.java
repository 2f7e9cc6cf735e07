/*
 * Hilt entry point in FragmentComponent. An AddLightsFragment's component is cast to it, and its
 * method injects that fragment.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLightsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddLightsFragment_GeneratedInjector {
  /**
   * The fragment passed in receives its fields through AddLightsFragment_MembersInjector.
   */
  void injectAddLightsFragment(AddLightsFragment addLightsFragment);
}
