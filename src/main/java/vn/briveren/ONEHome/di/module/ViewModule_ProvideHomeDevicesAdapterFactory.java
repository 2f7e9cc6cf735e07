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
public final class ViewModule_ProvideHomeDevicesAdapterFactory implements Factory<HomeDevicesAdapter> {
  public ViewModule module;

  public Provider<IrBlasterManager> irBlasterManagerProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  /**
   * Argument order must match the module's provideHomeDevicesAdapter parameters: IR blaster
   * manager, data manager, then Tuya manager.
   */
  public static HomeDevicesAdapter provideHomeDevicesAdapter(ViewModule instance,
      IrBlasterManager irBlasterManager, DataManager dataManager, TuyaManager tuyaManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDevicesAdapter(irBlasterManager, dataManager, tuyaManager));
  }

  @Override
  public HomeDevicesAdapter get() {
    // Java evaluates arguments left to right, so the three providers are queried in that order. If
    // one throws, the later ones are never called.
    return provideHomeDevicesAdapter(module, irBlasterManagerProvider.get(), dataManagerProvider.get(), tuyaManagerProvider.get());
  }
}
