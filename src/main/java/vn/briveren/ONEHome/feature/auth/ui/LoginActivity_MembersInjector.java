/*
 * Sets the languageSelectPopup field of a LoginActivity; injectMembers does nothing, so the field
 * is set only through the static method.
 */
package vn.briveren.ONEHome.feature.auth.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Deliberately empty; callers must use injectLanguageSelectPopup.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.auth.ui.LoginActivity.languageSelectPopup")
  public static void injectLanguageSelectPopup(LoginActivity instance,
      LanguageSelectPopup languageSelectPopup) {
    // Plain field write, so the field must be reachable from this package; each call overwrites
    // it.
    instance.languageSelectPopup = languageSelectPopup;
  }
}
