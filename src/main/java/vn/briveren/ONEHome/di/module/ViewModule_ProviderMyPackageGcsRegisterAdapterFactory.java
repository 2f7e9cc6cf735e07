/*
 * Supplies MyPackageGcsRegisterAdapter by passing a FragmentActivity, read from activityProvider,
 * into the module's providerMyPackageGcsRegisterAdapter. The activity is resolved inside get(),
 * not at construction, so the factory can be created ahead of time, and each injection gets its
 * own module call with the activity current then.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderMyPackageGcsRegisterAdapterFactory implements Factory<MyPackageGcsRegisterAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public static MyPackageGcsRegisterAdapter providerMyPackageGcsRegisterAdapter(ViewModule instance,
      FragmentActivity activity) {
    // Shared by get() and by callers that already have the module and activity. A null adapter
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerMyPackageGcsRegisterAdapter(activity));
  }

  public ViewModule_ProviderMyPackageGcsRegisterAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyPackageGcsRegisterAdapter get() {
    return providerMyPackageGcsRegisterAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderMyPackageGcsRegisterAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderMyPackageGcsRegisterAdapterFactory(module, activityProvider);
  }
}
