/*
 * Entry point on the fragment component. Hilt_OHWaitConnectCameraDeviceFragment.inject() casts to
 * it to inject the camera waiting fragment.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OHWaitConnectCameraDeviceFragment.class
)
@GeneratedEntryPoint
public interface OHWaitConnectCameraDeviceFragment_GeneratedInjector {
  void inject(OHWaitConnectCameraDeviceFragment fragment);
}
