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
public final class ViewModule_ProvideAddCapAdapterFactory implements Factory<AddCapAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  @Override
  public AddCapAdapter get() {
    // The activity is fetched from activityProvider on every call rather than kept by the factory.
    return provideAddCapAdapter(module, activityProvider.get());
  }

  public static AddCapAdapter provideAddCapAdapter(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddCapAdapter(activity));
  }
}
