/*
 * Wraps ViewModule so Dagger can obtain a LightingRequestDevicesAdapter on demand. The module is
 * fixed at construction, and each get() call runs the static provide method. That method asks the
 * module again and fails fast on null rather than handing null to an injection site.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.LightingRequestDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideLightingRequestDevicesAdapterFactory implements Factory<LightingRequestDevicesAdapter> {
  private final ViewModule module;

  public static LightingRequestDevicesAdapter provideLightingRequestDevicesAdapter(
      ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLightingRequestDevicesAdapter());
  }

  public ViewModule_ProvideLightingRequestDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public LightingRequestDevicesAdapter get() {
    return provideLightingRequestDevicesAdapter(module);
  }

  public static ViewModule_ProvideLightingRequestDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideLightingRequestDevicesAdapterFactory(module);
  }
}
