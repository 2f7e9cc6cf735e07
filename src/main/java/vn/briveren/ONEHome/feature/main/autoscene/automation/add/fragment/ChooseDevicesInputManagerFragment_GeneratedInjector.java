/*
 * Hilt entry point in the fragment component. Hilt_ChooseDevicesInputManagerFragment.inject casts
 * its component to this interface and calls the single method to fill the fragment's fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseDevicesInputManagerFragment.class
)
@GeneratedEntryPoint
public interface ChooseDevicesInputManagerFragment_GeneratedInjector {
  void injectChooseDevicesInputManagerFragment(
      ChooseDevicesInputManagerFragment chooseDevicesInputManagerFragment);
}
