/*
 * Declares the Hilt entry point, installed in the fragment component, that fills a
 * SelectModeLightingFragment's injected fields. The generated component implements
 * injectSelectModeLightingFragment, and it must run before the fragment reads those fields.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SelectModeLightingFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectModeLightingFragment.class
)
public interface SelectModeLightingFragment_GeneratedInjector {
  void injectSelectModeLightingFragment(SelectModeLightingFragment selectModeLightingFragment);
}
