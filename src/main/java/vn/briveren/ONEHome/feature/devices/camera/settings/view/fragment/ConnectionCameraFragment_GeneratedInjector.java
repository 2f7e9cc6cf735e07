/*
 * Declares the fragment-component entry point that Hilt_ConnectionCameraFragment.inject() casts
 * to, in order to inject a ConnectionCameraFragment into itself once.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConnectionCameraFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface ConnectionCameraFragment_GeneratedInjector {
  void injectConnectionCameraFragment(ConnectionCameraFragment connectionCameraFragment);
}
