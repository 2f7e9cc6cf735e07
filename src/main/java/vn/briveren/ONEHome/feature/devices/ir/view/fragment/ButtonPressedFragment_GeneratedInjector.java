/*
 * Entry point installed in the fragment component: Hilt_ButtonPressedFragment casts its component
 * to this type and calls injectFragment to fill ButtonPressedFragment's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonPressedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ButtonPressedFragment_GeneratedInjector {
  void injectFragment(ButtonPressedFragment fragment);
}
