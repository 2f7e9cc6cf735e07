/*
 * Builds a CompleteAddLightingPagerAdapter for a FragmentActivity by way of the stored ViewModule.
 * get() resolves the activity provider and passes module and activity to the static
 * provideCompleteAddLightingPagerAdapter. That method rejects a null adapter with
 * NullPointerException. Each get() calls the module again.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideCompleteAddLightingPagerAdapterFactory implements Factory<CompleteAddLightingPagerAdapter> {
  private final ViewModule module;

  /**
   * Resolved on every get(), so the adapter is tied to the activity the provider returns at that
   * call rather than at factory creation.
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideCompleteAddLightingPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CompleteAddLightingPagerAdapter get() {
    return provideCompleteAddLightingPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideCompleteAddLightingPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideCompleteAddLightingPagerAdapterFactory(module, activityProvider);
  }

  public static CompleteAddLightingPagerAdapter provideCompleteAddLightingPagerAdapter(ViewModule instance, FragmentActivity activity) {
    // The activity is forwarded unchecked; only the module's returned adapter is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteAddLightingPagerAdapter(activity));
  }
}
