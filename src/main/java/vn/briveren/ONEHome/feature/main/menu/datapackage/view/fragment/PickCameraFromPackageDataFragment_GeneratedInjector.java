/*
 * Entry point in the fragment component that Hilt_PickCameraFromPackageDataFragment.inject casts
 * the component to in order to inject a PickCameraFromPackageDataFragment.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickCameraFromPackageDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickCameraFromPackageDataFragment_GeneratedInjector {
  void injectFragment(PickCameraFromPackageDataFragment fragment);
}
