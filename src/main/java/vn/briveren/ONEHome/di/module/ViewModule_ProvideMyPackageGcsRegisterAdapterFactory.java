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
public final class ViewModule_ProvideMyPackageGcsRegisterAdapterFactory implements Factory<MyPackageGcsRegisterAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  /**
   * Static entry point taking the module explicitly. The activity goes straight to the module, and
   * this class keeps no reference to it.
   */
  public static MyPackageGcsRegisterAdapter provideMyPackageGcsRegisterAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPackageGcsRegisterAdapter(activity));
  }

  @Override
  public MyPackageGcsRegisterAdapter get() {
    // module and activityProvider must both be set first. The activity is resolved anew on each
    // call, and nothing is cached between calls.
    return provideMyPackageGcsRegisterAdapter(module, activityProvider.get());
  }
}
