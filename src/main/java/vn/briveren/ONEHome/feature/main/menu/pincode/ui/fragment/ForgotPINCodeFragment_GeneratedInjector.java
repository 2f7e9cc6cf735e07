/*
 * Entry point installed in the fragment component. Hilt_ForgotPINCodeFragment casts its component
 * to this type and calls injectForgotPINCodeFragment once per fragment instance.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPINCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPINCodeFragment_GeneratedInjector {
  void injectForgotPINCodeFragment(
      ForgotPINCodeFragment forgotPINCodeFragment);
}
