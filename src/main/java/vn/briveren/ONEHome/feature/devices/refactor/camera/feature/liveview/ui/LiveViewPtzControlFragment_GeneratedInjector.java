/*
 * Hilt installs this entry point in FragmentComponent, so that component supplies inject, which
 * fills the injected members of LiveViewPtzControlFragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LiveViewPtzControlFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveViewPtzControlFragment_GeneratedInjector {
    void inject(LiveViewPtzControlFragment unused);
}
