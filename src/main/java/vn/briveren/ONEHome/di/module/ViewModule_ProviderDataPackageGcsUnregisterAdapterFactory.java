/*
 * Supplies DataPackageGcsUnregisterAdapter instances to Dagger. The factory stores a module and a
 * provider of FragmentActivity. get() reads the provider and hands the activity, with the module,
 * to the static providerDataPackageGcsUnregisterAdapter, which calls the module's method of the
 * same name.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory implements Factory<DataPackageGcsUnregisterAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Neither argument is checked here; a null module or provider surfaces as NullPointerException
   * only when get() runs.
   */
  public ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DataPackageGcsUnregisterAdapter get() {
    return providerDataPackageGcsUnregisterAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderDataPackageGcsUnregisterAdapterFactory(module, activityProvider);
  }

  public static DataPackageGcsUnregisterAdapter providerDataPackageGcsUnregisterAdapter(ViewModule instance, FragmentActivity activity) {
    // The activity is passed through unchecked, while the module's result is rejected with
    // NullPointerException if null.
    return Preconditions.checkNotNullFromProvides(instance.providerDataPackageGcsUnregisterAdapter(activity));
  }
}
