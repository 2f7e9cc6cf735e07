/*
 * Supplies DataPackageItemAdapter instances to Dagger by calling the module's no-argument
 * providerDataPackageItemAdapter on every get(); the factory keeps only the module. The static
 * method makes the same call for code that holds a module directly.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageItemAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDataPackageItemAdapterFactory implements Factory<DataPackageItemAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDataPackageItemAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DataPackageItemAdapter get() {
    return providerDataPackageItemAdapter(module);
  }

  public static ViewModule_ProviderDataPackageItemAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDataPackageItemAdapterFactory(module);
  }

  public static DataPackageItemAdapter providerDataPackageItemAdapter(ViewModule instance) {
    // Rejects a null adapter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerDataPackageItemAdapter());
  }
}
