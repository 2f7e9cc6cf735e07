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
public final class ViewModule_ProvideAddONTMeshPagerAdapterFactory implements Factory<AddONTMeshPagerAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  @Override
  public AddONTMeshPagerAdapter get() {
    // Each call fetches the activity again, so the adapter follows whatever activity the provider
    // currently supplies.
    return provideAddONTMeshPagerAdapter(module, activityProvider.get());
  }

  public static AddONTMeshPagerAdapter provideAddONTMeshPagerAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddONTMeshPagerAdapter(activity));
  }
}
