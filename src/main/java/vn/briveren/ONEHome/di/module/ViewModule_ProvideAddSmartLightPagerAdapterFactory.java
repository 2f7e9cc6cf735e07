/*
 * Builds an AddSmartLightPagerAdapter for a FragmentActivity by passing the activity to the stored
 * ViewModule. On each call, get() resolves the activity provider and hands the activity and module
 * to the static method. That method calls the module and throws NullPointerException if the module
 * returns null.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.AddSmartLightPagerAdapter;

/**
 * The public name is provideAddLightPagerAdapter, while the module method is
 * provideAddSmartLightPagerAdapter. module and activity must both be assigned before get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAddSmartLightPagerAdapterFactory implements Factory<AddSmartLightPagerAdapter> {
  private final ViewModule module;

  /**
   * Held as a provider rather than an activity, so the activity is looked up at each get() instead
   * of being fixed when the factory is built.
   */
  private final Provider<FragmentActivity> activity;

  public ViewModule_ProvideAddSmartLightPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public AddSmartLightPagerAdapter get() {
    return provideAddSmartLightPagerAdapter(module, activity.get());
  }

  /**
   * Only wraps the constructor. Each call yields a separate factory over the same module and
   * activity provider.
   */
  public static ViewModule_ProvideAddSmartLightPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activity) {
    return new ViewModule_ProvideAddSmartLightPagerAdapterFactory(module, activity);
  }

  /**
   * The activity is resolved by get() before this call.
   */
  public static AddSmartLightPagerAdapter provideAddSmartLightPagerAdapter(final ViewModule instance,
      final FragmentActivity activity) {
        // Nothing is cached here: two get() calls make two module calls, and reuse of one adapter
        // happens only if the module itself returns the same object.
        return Preconditions.checkNotNullFromProvides(instance.provideAddSmartLightPagerAdapter(activity));
}
}
