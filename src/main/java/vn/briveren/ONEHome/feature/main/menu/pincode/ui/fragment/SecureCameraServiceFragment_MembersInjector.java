/*
 * Holds the field-injection step for SecureCameraServiceFragment. The static injectPinCodeManager
 * stores a supplied OHPINCodeManager in the fragment's pinCodeManager field, which the signature
 * annotation names.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;

@DaggerGenerated
@QualifierMetadata
public final class SecureCameraServiceFragment_MembersInjector implements MembersInjector<SecureCameraServiceFragment> {
  @Override
  public void injectMembers(SecureCameraServiceFragment instance) {
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment.pinCodeManager")
  public static void injectPinCodeManager(SecureCameraServiceFragment instance,
      OHPINCodeManager pinCodeManager) {
    // The value is assigned as given, so a null manager is stored as null.
    instance.pinCodeManager = pinCodeManager;
  }
}
