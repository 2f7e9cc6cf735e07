/*
 * Produces AddMreAdapter instances for Dagger. get() combines the module stored at construction
 * with a FragmentActivity fetched fresh from activityProvider and passes both to the module's
 * providerAddMreAdapter. The static method does that last step for callers holding both objects.
 * Neither the constructor nor create checks its arguments, so a null module or provider fails only
 * when get() runs.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderAddMreAdapterFactory implements Factory<AddMreAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderAddMreAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddMreAdapter get() {
    // The activity is fetched from activityProvider on every call rather than kept by the factory.
    return providerAddMreAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderAddMreAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderAddMreAdapterFactory(module, activityProvider);
  }

  public static AddMreAdapter providerAddMreAdapter(ViewModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() can rely on a non-null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providerAddMreAdapter(activity));
  }
}
