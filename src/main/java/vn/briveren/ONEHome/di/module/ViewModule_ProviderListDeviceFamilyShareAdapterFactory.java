/*
 * Provides a ListDeviceFamilyShareAdapter to the graph by delegating to
 * ViewModule.providerListDeviceFamilyShareAdapter; the factory holds only the module and adds the
 * library's null check on the returned adapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderListDeviceFamilyShareAdapterFactory implements Factory<ListDeviceFamilyShareAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderListDeviceFamilyShareAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListDeviceFamilyShareAdapter get() {
    // Delegates to the static method so that direct callers and the graph go through the same
    // logic, including the non-null check.
    return providerListDeviceFamilyShareAdapter(module);
  }

  public static ViewModule_ProviderListDeviceFamilyShareAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderListDeviceFamilyShareAdapterFactory(module);
  }

  public static ListDeviceFamilyShareAdapter providerListDeviceFamilyShareAdapter(
      final ViewModule instance) {
        // Fails with NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.providerListDeviceFamilyShareAdapter());
}
}
