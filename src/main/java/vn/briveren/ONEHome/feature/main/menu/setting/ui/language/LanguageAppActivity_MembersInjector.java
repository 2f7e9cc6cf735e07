/*
 * Sets LanguageAppActivity's linearLayoutManager and languageSelectAdapter fields through static
 * helpers. injectMembers itself does nothing, so injection only happens when a caller uses the
 * static methods directly.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.language;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageAppActivity_MembersInjector implements MembersInjector<LanguageAppActivity> {
  @Override
  public void injectMembers(LanguageAppActivity instance) {
    // Members are injected through the static methods below.
  }

  // Writes straight to the field, so the field must stay visible to this package; there is no null
  // check, so a null argument is stored as is.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(LanguageAppActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Same direct field write as above, for the adapter; renaming or privatising the field breaks
  // this assignment.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity.languageSelectAdapter")
  public static void injectLanguageSelectAdapter(LanguageAppActivity instance,
      LanguageSelectAdapter languageSelectAdapter) {
    instance.languageSelectAdapter = languageSelectAdapter;
  }
}
