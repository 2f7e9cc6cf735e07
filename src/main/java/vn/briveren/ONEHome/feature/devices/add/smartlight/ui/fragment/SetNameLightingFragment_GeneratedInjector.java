/*
 * Declares the entry point, installed in the fragment component, that takes a
 * SetNameLightingFragment and injects its dependencies.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetNameLightingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetNameLightingFragment_GeneratedInjector {
  void injectSetNameLightingFragment(SetNameLightingFragment setNameLightingFragment);
}
