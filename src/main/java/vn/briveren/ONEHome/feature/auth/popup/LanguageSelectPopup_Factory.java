package vn.briveren.ONEHome.feature.auth.popup;

import android.content.Context;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;

/**
 * Each get() builds a new LanguageSelectPopup. Nothing here caches the instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectPopup_Factory implements Factory<LanguageSelectPopup> {
  public Provider<Context> contextProvider;

  public Provider<LinearLayoutManager> layoutManagerProvider;

  public Provider<LanguageSelectAdapter> adapterProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<PopupWindow> popupWindowProvider;

  @Override
  public LanguageSelectPopup get() {
    // popupWindow is set only after the constructor returns, so the constructor must not rely on
    // it.
    LanguageSelectPopup instance = newInstance(contextProvider.get(), layoutManagerProvider.get(), adapterProvider.get(), dataManagerProvider.get());
    LanguageSelectPopup_MembersInjector.injectPopupWindow(instance, popupWindowProvider.get());
    return instance;
  }

  /**
   * This takes the constructor path only. A popup made here has no popupWindow until something
   * injects it.
   */
  public static LanguageSelectPopup newInstance(Context context,
      LinearLayoutManager layoutManager, LanguageSelectAdapter adapter, DataManager dataManager) {
    return new LanguageSelectPopup(context, layoutManager, adapter, dataManager);
  }
}
