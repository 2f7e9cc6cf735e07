/*
 * Entry point installed in the fragment component. Hilt_SecureCameraPINCodeFragment casts its
 * component to it and calls injectSecureCameraPINCodeFragment to inject the fragment's fields.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureCameraPINCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureCameraPINCodeFragment_GeneratedInjector {
  void injectSecureCameraPINCodeFragment(
      SecureCameraPINCodeFragment secureCameraPINCodeFragment);
}
