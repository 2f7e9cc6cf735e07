/*
 * Sets the popupWindow field on an existing LanguageSelectPopup in one of two ways. injectMembers
 * pulls a value from the stored provider. The static injectPopupWindow takes a ready value and is
 * the one the factory calls after constructing the popup.
 */
package vn.briveren.ONEHome.feature.auth.popup;

import android.widget.PopupWindow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectPopup_MembersInjector implements MembersInjector<LanguageSelectPopup> {
  private final Provider<PopupWindow> popupWindowProvider;

  public LanguageSelectPopup_MembersInjector(Provider<PopupWindow> popupWindowProvider) {
    this.popupWindowProvider = popupWindowProvider;
  }

  @Override
  public void injectMembers(LanguageSelectPopup instance) {
    injectPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package; a null argument is
   * stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup.popupWindow")
  public static void injectPopupWindow(LanguageSelectPopup instance, PopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }
}
