/*
 * Supplies CommonRemoteAdapter instances to Dagger from the module alone. get() calls the static
 * providerCommonRemoteAdapter, which calls the module's method of the same name and fails with
 * NullPointerException if it returns null. Nothing else is stored, and no adapter is kept between
 * calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.CommonRemoteAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderCommonRemoteAdapterFactory implements Factory<CommonRemoteAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderCommonRemoteAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CommonRemoteAdapter get() {
    return providerCommonRemoteAdapter(module);
  }

  public static ViewModule_ProviderCommonRemoteAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderCommonRemoteAdapterFactory(module);
  }

  public static CommonRemoteAdapter providerCommonRemoteAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerCommonRemoteAdapter());
  }
}
