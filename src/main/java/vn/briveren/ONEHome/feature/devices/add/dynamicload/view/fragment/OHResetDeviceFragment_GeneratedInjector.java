/*
 * Fragment-component entry point. The cast in Hilt_OHResetDeviceFragment.inject() targets it to
 * inject OHResetDeviceFragment.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OHResetDeviceFragment.class
)
@GeneratedEntryPoint
public interface OHResetDeviceFragment_GeneratedInjector {
  void inject(OHResetDeviceFragment fragment);
}
