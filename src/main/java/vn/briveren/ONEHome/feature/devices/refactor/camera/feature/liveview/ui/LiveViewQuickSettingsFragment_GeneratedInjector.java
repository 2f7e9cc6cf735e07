/*
 * Installed in FragmentComponent, this is the type that Hilt_LiveViewQuickSettingsFragment.inject
 * casts its component to before calling inject once per fragment instance.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LiveViewQuickSettingsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveViewQuickSettingsFragment_GeneratedInjector {
    void inject(LiveViewQuickSettingsFragment unused);
}
