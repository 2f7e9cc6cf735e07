/*
 * Supplies an AutomationByDeviceAdapter by calling the ViewModule passed at construction; the
 * adapter needs no other dependencies.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.sensor.adapter.AutomationByDeviceAdapter;

/**
 * module must be set before get(). The type is AutomationByDeviceAdapter even though the factory's
 * name omits By.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAutomationByDeviceAdapterFactory implements Factory<AutomationByDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideAutomationByDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public AutomationByDeviceAdapter get() {
    return provideAutomationByDeviceAdapter(module);
  }

  /**
   * Each create() returns a new factory bound to the given module. No factory instance is shared
   * between calls.
   */
  public static ViewModule_ProvideAutomationByDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideAutomationByDeviceAdapterFactory(module);
  }

  /**
   * Used by get(). Because a null adapter from the module throws NullPointerException, injection
   * sites never receive null from this path.
   */
  public static AutomationByDeviceAdapter provideAutomationByDeviceAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAutomationByDeviceAdapter());
}
}
