/*
 * Supplies DeviceOutputAutomationAdapter instances by forwarding to
 * ViewModule.providerDeviceOutputAutomationAdapter; the module captured at construction is the
 * only state, and each get() runs the module method again through the static helper.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceOutputAutomationAdapterFactory implements Factory<DeviceOutputAutomationAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDeviceOutputAutomationAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceOutputAutomationAdapter get() {
    return providerDeviceOutputAutomationAdapter(module);
  }

  /**
   * Construction only stores the module, so creating this factory builds no adapter.
   */
  public static ViewModule_ProviderDeviceOutputAutomationAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceOutputAutomationAdapterFactory(module);
  }

  public static DeviceOutputAutomationAdapter providerDeviceOutputAutomationAdapter(
      final ViewModule instance) {
        // A null result from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.providerDeviceOutputAutomationAdapter());
}
}
