/*
 * Supplies DeviceDataPackageAdapter instances to Dagger by forwarding each get() through the
 * static providerDeviceDataPackageAdapter to the module's no-argument method of the same name. The
 * module is set once at construction and never replaced.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DeviceDataPackageAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceDataPackageAdapterFactory implements Factory<DeviceDataPackageAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDeviceDataPackageAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataPackageAdapter get() {
    return providerDeviceDataPackageAdapter(module);
  }

  public static ViewModule_ProviderDeviceDataPackageAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceDataPackageAdapterFactory(module);
  }

  public static DeviceDataPackageAdapter providerDeviceDataPackageAdapter(ViewModule instance) {
    // checkNotNullFromProvides returns the adapter unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceDataPackageAdapter());
  }
}
