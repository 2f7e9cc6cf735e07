package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup;

/**
 * All five fields must be set before get(). Each get() resolves activity, layoutManager, adapter
 * and dataManager left to right, in that order, then asks the module for the popup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderPopupWindowFactory implements Factory<LanguageSelectPopup> {
  public ViewModule module;

  public Provider<FragmentActivity> activity;

  public Provider<LinearLayoutManager> layoutManager;

  public Provider<LanguageSelectAdapter> adapter;

  public Provider<DataManager> dataManager;

  @Override
  public LanguageSelectPopup get() {
    return provideLanguageSelectPopup(module, activity.get(), layoutManager.get(), adapter.get(), dataManager.get());
  }

  /**
   * The argument order must match provideLanguageSelectPopup on ViewModule, since the adapter is
   * passed in third position.
   */
  public static LanguageSelectPopup provideLanguageSelectPopup(final ViewModule instance,
      final FragmentActivity activity, final LinearLayoutManager layoutManager,
      final LanguageSelectAdapter mLanguageAdapter, final DataManager dataManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageSelectPopup(activity, layoutManager, mLanguageAdapter, dataManager));
}
}
