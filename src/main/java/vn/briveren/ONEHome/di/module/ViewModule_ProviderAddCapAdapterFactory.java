/*
 * Builds an AddCapAdapter for Dagger from two inputs: the module, fixed at construction, and a
 * FragmentActivity pulled from activityProvider on each get(). Both go to the module's
 * providerAddCapAdapter. A null result is rejected, so the factory itself never returns null. The
 * constructor and create are interchangeable ways to wire the two inputs.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddCapAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderAddCapAdapterFactory implements Factory<AddCapAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderAddCapAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddCapAdapter get() {
    // The activity is fetched from activityProvider on every call rather than kept by the factory.
    return providerAddCapAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderAddCapAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderAddCapAdapterFactory(module, activityProvider);
  }

  public static AddCapAdapter providerAddCapAdapter(ViewModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if providerAddCapAdapter returns null;
    // the activity argument itself is passed through here without any check.
    return Preconditions.checkNotNullFromProvides(instance.providerAddCapAdapter(activity));
  }
}
