/*
 * Hilt entry point, installed in the fragment component, through which the fragment asks that
 * component to fill its injected fields; Hilt_CameraPlaybackFragment.inject casts its component to
 * this interface and calls injectFragment once.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the Fragment component for
 * {@code vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui.Hilt_CameraPlaybackFragment}.
 */
@OriginatingElement(
    topLevelClass = CameraPlaybackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraPlaybackFragment_GeneratedInjector {
  void injectFragment(CameraPlaybackFragment fragment);
}
