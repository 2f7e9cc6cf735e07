/*
 * Supplies GatewaysPickerAdapter objects for injection by delegating to ViewModule. The module is
 * fixed at construction, get() hands it to the static provideGatewaysPickerAdapter, and that
 * method returns the module's adapter only after a non-null check. The empty scope metadata marks
 * the binding as unscoped, so no result is cached.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter.GatewaysPickerAdapter;

/**
 * module must be assigned before get(); a null module throws NullPointerException in
 * provideGatewaysPickerAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideGatewaysPickerAdapterFactory implements Factory<GatewaysPickerAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideGatewaysPickerAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public GatewaysPickerAdapter get() {
    return provideGatewaysPickerAdapter(module);
  }

  public static ViewModule_ProvideGatewaysPickerAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideGatewaysPickerAdapterFactory(module);
  }

  /**
   * Static, so it works with any ViewModule without a factory; a null from the module becomes a
   * NullPointerException here.
   */
  public static GatewaysPickerAdapter provideGatewaysPickerAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGatewaysPickerAdapter());
}
}
