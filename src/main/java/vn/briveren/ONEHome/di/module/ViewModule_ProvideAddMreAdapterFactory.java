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
public final class ViewModule_ProvideAddMreAdapterFactory implements Factory<AddMreAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  @Override
  public AddMreAdapter get() {
    // The activity is fetched from activityProvider on every call rather than kept by the factory.
    return provideAddMreAdapter(module, activityProvider.get());
  }

  public static AddMreAdapter provideAddMreAdapter(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddMreAdapter(activity));
  }
}
