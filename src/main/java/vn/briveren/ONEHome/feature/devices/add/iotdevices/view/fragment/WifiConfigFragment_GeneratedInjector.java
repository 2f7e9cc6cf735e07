/*
 * Hilt entry point in the fragment component. Calling injectWifiConfigFragment on that component
 * fills the injected fields of the given WifiConfigFragment.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WifiConfigFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WifiConfigFragment_GeneratedInjector {
  void injectWifiConfigFragment(WifiConfigFragment wifiConfigFragment);
}
