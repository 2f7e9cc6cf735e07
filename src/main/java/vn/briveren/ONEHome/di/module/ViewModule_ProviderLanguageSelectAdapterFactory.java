/*
 * Supplies LanguageSelectAdapter by giving the module's providerLanguageSelectAdapter a
 * FragmentActivity resolved from activityProvider. The module and provider are fixed at
 * construction, but the activity is fetched on each get(), so every injection sees the activity
 * current at that time and causes its own module call.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderLanguageSelectAdapterFactory implements Factory<LanguageSelectAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public static LanguageSelectAdapter providerLanguageSelectAdapter(ViewModule instance,
      FragmentActivity activity) {
    // A null adapter from the module raises a NullPointerException here, stopping injection
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providerLanguageSelectAdapter(activity));
  }

  public ViewModule_ProviderLanguageSelectAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LanguageSelectAdapter get() {
    return providerLanguageSelectAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderLanguageSelectAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderLanguageSelectAdapterFactory(module, activityProvider);
  }
}
