/*
 * Builds a DataPackagePagerAdapter from a FragmentActivity through the ViewModule held in this
 * factory. get() resolves the activity provider each time and forwards it with the module to the
 * static provideDataPackagePagerAdapter. That method calls the module and throws
 * NullPointerException on a null result.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideDataPackagePagerAdapterFactory implements Factory<DataPackagePagerAdapter> {
  private final ViewModule module;

  /**
   * Queried on every get(); the factory never holds on to an activity itself.
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideDataPackagePagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DataPackagePagerAdapter get() {
    return provideDataPackagePagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideDataPackagePagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideDataPackagePagerAdapterFactory(module, activityProvider);
  }

  /**
   * Nothing is stored, so repeated calls produce whatever the module returns each time.
   */
  public static DataPackagePagerAdapter provideDataPackagePagerAdapter(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataPackagePagerAdapter(activity));
  }
}
