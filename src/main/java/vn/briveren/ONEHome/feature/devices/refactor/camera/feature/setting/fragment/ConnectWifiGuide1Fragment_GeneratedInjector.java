package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ConnectWifiGuide1Fragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = ConnectWifiGuide1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectWifiGuide1Fragment_GeneratedInjector {
  void injectConnectWifiGuide1Fragment(ConnectWifiGuide1Fragment connectWifiGuide1Fragment);
}
