/*
 * Produces CompleteAddLightingPagerAdapter instances for Dagger. Each get() reads the current
 * FragmentActivity from the stored provider and builds a new adapter with newInstance(). create()
 * only wraps a provider, and newInstance() calls the constructor directly.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAddLightingPagerAdapter_Factory implements Factory<CompleteAddLightingPagerAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public CompleteAddLightingPagerAdapter_Factory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public CompleteAddLightingPagerAdapter get() {
    // Nothing is cached, so every call gives a new adapter and does a fresh provider lookup.
    return newInstance(fragmentActivityProvider.get());
  }

  public static CompleteAddLightingPagerAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new CompleteAddLightingPagerAdapter_Factory(fragmentActivityProvider);
  }

  public static CompleteAddLightingPagerAdapter newInstance(FragmentActivity fragmentActivity) {
    return new CompleteAddLightingPagerAdapter(fragmentActivity);
  }
}
