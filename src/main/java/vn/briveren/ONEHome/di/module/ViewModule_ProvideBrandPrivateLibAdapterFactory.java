/*
 * Provides a BrandPrivateLibAdapter built by ViewModule.provideBrandPrivateLibAdapter from a
 * FragmentActivity. The activity arrives through activityProvider, which is read in get(). The
 * static helper calls the module and null-checks what it returns.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideBrandPrivateLibAdapterFactory implements Factory<BrandPrivateLibAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideBrandPrivateLibAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BrandPrivateLibAdapter get() {
    // The activity is read here, not in the constructor, so the factory can be created before the
    // activity binding is usable.
    return provideBrandPrivateLibAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideBrandPrivateLibAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideBrandPrivateLibAdapterFactory(module, activityProvider);
  }

  public static BrandPrivateLibAdapter provideBrandPrivateLibAdapter(ViewModule instance,
      FragmentActivity activity) {
    // A NullPointerException is thrown if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandPrivateLibAdapter(activity));
  }
}
