/*
 * Fragment-component entry point; Hilt_SettingONTDeviceFragment.inject casts its generated
 * component to this type and calls injectSettingONTDeviceFragment at most once per instance.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SettingONTDeviceFragment.class
)
public interface SettingONTDeviceFragment_GeneratedInjector {
    void injectSettingONTDeviceFragment(SettingONTDeviceFragment settingONTDeviceFragment);
}
