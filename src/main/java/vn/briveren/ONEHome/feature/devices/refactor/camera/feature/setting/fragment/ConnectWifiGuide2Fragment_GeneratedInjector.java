package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ConnectWifiGuide2Fragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = ConnectWifiGuide2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectWifiGuide2Fragment_GeneratedInjector {
  void injectConnectWifiGuide2Fragment(ConnectWifiGuide2Fragment connectWifiGuide2Fragment);
}
