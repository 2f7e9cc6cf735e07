/*
 * Produces AddONTMeshPagerAdapter instances for Dagger from the stored module and a
 * FragmentActivity obtained through activityProvider. The constructor and create only store
 * references, and all work happens in get(). get() reads the provider and delegates to the static
 * providerAddONTMeshPagerAdapter. That method calls the module and throws NullPointerException if
 * the module returns null.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderAddONTMeshPagerAdapterFactory implements Factory<AddONTMeshPagerAdapter> {
  private final ViewModule module;

  /**
   * Held as a provider so no activity is captured when the factory is built; the provider is first
   * read inside get().
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderAddONTMeshPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddONTMeshPagerAdapter get() {
    // Each call fetches the activity again, so the adapter follows whatever activity the provider
    // currently supplies.
    return providerAddONTMeshPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderAddONTMeshPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderAddONTMeshPagerAdapterFactory(module, activityProvider);
  }

  public static AddONTMeshPagerAdapter providerAddONTMeshPagerAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerAddONTMeshPagerAdapter(activity));
  }
}
