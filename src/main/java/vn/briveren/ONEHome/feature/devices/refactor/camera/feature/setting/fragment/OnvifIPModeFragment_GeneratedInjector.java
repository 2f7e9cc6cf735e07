/*
 * Entry point installed in FragmentComponent whose one inject method lets the fragment component
 * populate an OnvifIPModeFragment's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OnvifIPModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnvifIPModeFragment_GeneratedInjector {
    void inject(OnvifIPModeFragment fragment);
}
