/*
 * Declares the entry point the fragment component exposes.
 * Hilt_DevicePropertiesAutoManagerFragment casts its component to this interface and calls inject
 * with the fragment to fill its injected fields.
 */
package vn.briveren.ONEHome.feature.main.menu.automation.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevicePropertiesAutoManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DevicePropertiesAutoManagerFragment_GeneratedInjector {
  void inject(DevicePropertiesAutoManagerFragment devicePropertiesAutoManagerFragment);
}
