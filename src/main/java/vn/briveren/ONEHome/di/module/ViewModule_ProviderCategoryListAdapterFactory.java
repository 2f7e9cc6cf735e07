/*
 * Supplies CategoryListAdapter instances to Dagger by calling the module's no-argument
 * providerCategoryListAdapter on each get(); no other dependency is involved. The static method
 * does the same call for code holding a module. A null adapter from the module is turned into
 * NullPointerException by checkNotNullFromProvides.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.CategoryListAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderCategoryListAdapterFactory implements Factory<CategoryListAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderCategoryListAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CategoryListAdapter get() {
    return providerCategoryListAdapter(module);
  }

  public static ViewModule_ProviderCategoryListAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderCategoryListAdapterFactory(module);
  }

  public static CategoryListAdapter providerCategoryListAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerCategoryListAdapter());
  }
}
