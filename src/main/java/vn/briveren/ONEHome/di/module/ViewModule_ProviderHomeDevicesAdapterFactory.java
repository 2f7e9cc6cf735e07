/*
 * Supplies a HomeDevicesAdapter to Dagger by gathering an IrBlasterManager, a DataManager and a
 * TuyaManager from their providers and passing them, with the module, to the module's
 * providerHomeDevicesAdapter. The static helper is the only place the module is called, and it
 * turns a null result into a NullPointerException. The factory holds providers rather than their
 * values, so each get() resolves all three dependencies again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderHomeDevicesAdapterFactory implements Factory<HomeDevicesAdapter> {
  private final ViewModule module;

  /**
   * Held as a provider so the manager is looked up when get() runs, not when the factory is built.
   */
  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  /**
   * Argument order must match the module's providerHomeDevicesAdapter parameters: IR blaster
   * manager, data manager, then Tuya manager.
   */
  public static HomeDevicesAdapter providerHomeDevicesAdapter(ViewModule instance,
      IrBlasterManager irBlasterManager, DataManager dataManager, TuyaManager tuyaManager) {
    // checkNotNullFromProvides returns a non-null adapter unchanged and throws
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeDevicesAdapter(irBlasterManager, dataManager, tuyaManager));
  }

  public ViewModule_ProviderHomeDevicesAdapterFactory(ViewModule module, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<DataManager> dataManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    this.module = module;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
  }

  @Override
  public HomeDevicesAdapter get() {
    // Java evaluates arguments left to right, so the three providers are queried in that order. If
    // one throws, the later ones are never called.
    return providerHomeDevicesAdapter(module, irBlasterManagerProvider.get(), dataManagerProvider.get(), tuyaManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; because the three provider types
   * differ, passing them in the wrong order fails to compile.
   */
  public static ViewModule_ProviderHomeDevicesAdapterFactory create(ViewModule module, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<DataManager> dataManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    return new ViewModule_ProviderHomeDevicesAdapterFactory(module, irBlasterManagerProvider, dataManagerProvider, tuyaManagerProvider);
  }
}
