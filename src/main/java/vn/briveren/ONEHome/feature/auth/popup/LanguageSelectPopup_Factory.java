/*
 * Builds LanguageSelectPopup instances for Dagger. The constructor stores five providers. Each
 * get() call pulls fresh values from four of them for the popup's constructor, then sets the
 * popupWindow field from the fifth through LanguageSelectPopup_MembersInjector. The static create
 * and newInstance methods build the factory, or the popup itself from ready values, without going
 * through the providers; newInstance does not perform the field step.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectPopup_Factory implements Factory<LanguageSelectPopup> {
  private final Provider<Context> contextProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<LanguageSelectAdapter> adapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the PopupWindow that is set as a field after construction rather than passed to the
   * constructor.
   */
  private final Provider<PopupWindow> popupWindowProvider;

  public LanguageSelectPopup_Factory(Provider<Context> contextProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<LanguageSelectAdapter> adapterProvider, Provider<DataManager> dataManagerProvider, Provider<PopupWindow> popupWindowProvider) {
    this.contextProvider = contextProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  @Override
  public LanguageSelectPopup get() {
    // Construction must come first because field injection needs an existing instance; the
    // provider calls follow the constructor's parameter order.
    LanguageSelectPopup instance = newInstance(contextProvider.get(), layoutManagerProvider.get(), adapterProvider.get(), dataManagerProvider.get());
    // Without this step the popup's popupWindow field keeps whatever the constructor left in it.
    LanguageSelectPopup_MembersInjector.injectPopupWindow(instance, popupWindowProvider.get());
    return instance;
  }

  public static LanguageSelectPopup_Factory create(Provider<Context> contextProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<LanguageSelectAdapter> adapterProvider, Provider<DataManager> dataManagerProvider, Provider<PopupWindow> popupWindowProvider) {
    return new LanguageSelectPopup_Factory(contextProvider, layoutManagerProvider, adapterProvider, dataManagerProvider, popupWindowProvider);
  }

  public static LanguageSelectPopup newInstance(Context context,
      LinearLayoutManager layoutManager, LanguageSelectAdapter adapter, DataManager dataManager) {
    return new LanguageSelectPopup(context, layoutManager, adapter, dataManager);
  }
}
