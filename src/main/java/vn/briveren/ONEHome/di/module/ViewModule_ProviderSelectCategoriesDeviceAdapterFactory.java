/*
 * Supplies a SelectCategoriesDeviceAdapter to Dagger by calling the module's no-argument
 * providerSelectCategoriesDeviceAdapter and refusing a null result; the module is the factory's
 * only state.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homesearch.adapter.SelectCategoriesDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSelectCategoriesDeviceAdapterFactory implements Factory<SelectCategoriesDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSelectCategoriesDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SelectCategoriesDeviceAdapter get() {
    // Nothing is cached, so each call asks the module again, and a null module throws
    // NullPointerException.
    return providerSelectCategoriesDeviceAdapter(module);
  }

  public static ViewModule_ProviderSelectCategoriesDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSelectCategoriesDeviceAdapterFactory(module);
  }

  public static SelectCategoriesDeviceAdapter providerSelectCategoriesDeviceAdapter(ViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerSelectCategoriesDeviceAdapter());
  }
}
