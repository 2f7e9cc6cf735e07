/*
 * Entry-point interface installed in the fragment component; Hilt_ChooseOutputDevicesFragment
 * casts its component to this type and calls inject on attach.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseOutputDevicesFragment.class
)
public interface ChooseOutputDevicesFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, once per fragment instance, because the caller checks
   * its injected flag first.
   */
  void inject(ChooseOutputDevicesFragment chooseOutputDevicesFragment);
}
