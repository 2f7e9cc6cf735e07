/*
 * Supplies a LanguageSelectPopup to Dagger from four dependencies: the activity, a
 * LinearLayoutManager, a LanguageSelectAdapter and a DataManager. get() resolves each from its
 * provider and hands them, with the module, to the static helper, which calls the module's
 * providerLanguageSelectPopup and rejects null. The adapter and layout manager come from their own
 * providers, so whether the popup shares them with other consumers depends on how those providers
 * are bound.
 */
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
public final class ViewModule_ProviderLanguageSelectPopupFactory implements Factory<LanguageSelectPopup> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activity;

  /**
   * A new get() call queries this provider again, so the popup receives whatever layout manager it
   * yields at that moment.
   */
  private final Provider<LinearLayoutManager> layoutManager;

  private final Provider<LanguageSelectAdapter> adapter;

  private final Provider<DataManager> dataManager;

  public ViewModule_ProviderLanguageSelectPopupFactory(ViewModule module, Provider<FragmentActivity> activity, Provider<LinearLayoutManager> layoutManager, Provider<LanguageSelectAdapter> adapter, Provider<DataManager> dataManager) {
    this.module = module;
    this.activity = activity;
    this.layoutManager = layoutManager;
    this.adapter = adapter;
    this.dataManager = dataManager;
  }

  @Override
  public LanguageSelectPopup get() {
    // If any provider throws, the providers after it are not queried and the module is never
    // called.
    return providerLanguageSelectPopup(module, activity.get(), layoutManager.get(), adapter.get(), dataManager.get());
  }

  public static ViewModule_ProviderLanguageSelectPopupFactory create(ViewModule module, Provider<FragmentActivity> activity, Provider<LinearLayoutManager> layoutManager, Provider<LanguageSelectAdapter> adapter, Provider<DataManager> dataManager) {
    return new ViewModule_ProviderLanguageSelectPopupFactory(module, activity, layoutManager, adapter, dataManager);
  }

  /**
   * The argument order must match providerLanguageSelectPopup on ViewModule, since the adapter is
   * passed in third position.
   */
  public static LanguageSelectPopup providerLanguageSelectPopup(final ViewModule instance,
      final FragmentActivity activity, final LinearLayoutManager layoutManager,
      final LanguageSelectAdapter mLanguageAdapter, final DataManager dataManager) {
        // A null popup from the module is turned into a NullPointerException rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.providerLanguageSelectPopup(activity, layoutManager, mLanguageAdapter, dataManager));
}
}
