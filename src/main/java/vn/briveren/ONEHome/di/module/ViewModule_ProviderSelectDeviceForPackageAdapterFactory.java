/*
 * Supplies SelectDeviceForPackageAdapter instances to Dagger by delegating to ViewModule. get()
 * forwards the stored module to the static provider method, which calls the module's method and
 * rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.SelectDeviceForPackageAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSelectDeviceForPackageAdapterFactory implements Factory<SelectDeviceForPackageAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSelectDeviceForPackageAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SelectDeviceForPackageAdapter get() {
    return providerSelectDeviceForPackageAdapter(module);
  }

  public static ViewModule_ProviderSelectDeviceForPackageAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSelectDeviceForPackageAdapterFactory(module);
  }

  public static SelectDeviceForPackageAdapter providerSelectDeviceForPackageAdapter(ViewModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // factory never receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providerSelectDeviceForPackageAdapter());
  }
}
