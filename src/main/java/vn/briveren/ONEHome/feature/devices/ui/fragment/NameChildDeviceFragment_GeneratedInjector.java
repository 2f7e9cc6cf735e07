/*
 * Entry point installed in FragmentComponent; Hilt_NameChildDeviceFragment.inject casts its
 * component to this type and calls injectNameChildDeviceFragment.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NameChildDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NameChildDeviceFragment_GeneratedInjector {
  void injectNameChildDeviceFragment(NameChildDeviceFragment nameChildDeviceFragment);
}
