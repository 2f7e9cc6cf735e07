/*
 * Supplies a ChildDevicesAdapter by forwarding each get() to the static
 * provideChildDevicesAdapter. That method calls the stored ViewModule and throws
 * NullPointerException if the module returns null. No adapter is kept between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.gateway.adapter.ChildDevicesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideChildDevicesAdapterFactory implements Factory<ChildDevicesAdapter> {
  /**
   * Fixed at construction. A null module fails only when get() first runs, not when the factory is
   * created.
   */
  private final ViewModule module;

  public ViewModule_ProvideChildDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ChildDevicesAdapter get() {
    return provideChildDevicesAdapter(module);
  }

  public static ViewModule_ProvideChildDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideChildDevicesAdapterFactory(module);
  }

  public static ChildDevicesAdapter provideChildDevicesAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildDevicesAdapter());
  }
}
