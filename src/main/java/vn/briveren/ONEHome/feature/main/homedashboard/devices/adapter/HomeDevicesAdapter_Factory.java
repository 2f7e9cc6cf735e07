/*
 * Builds HomeDevicesAdapter instances from three providers: one for the IR blaster manager, one
 * for the data manager and one for the Tuya manager. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() then pulls one value from each provider and
 * passes them to newInstance in a fixed order.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesAdapter_Factory implements Factory<HomeDevicesAdapter> {
  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  public HomeDevicesAdapter_Factory(Provider<IrBlasterManager> irBlasterManagerProvider, Provider<DataManager> dataManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
  }

  @Override
  public HomeDevicesAdapter get() {
    // Each call asks every provider again and builds a new adapter, so this factory keeps no
    // adapter of its own. Whether manager objects are shared between adapters depends on how the
    // providers are bound.
    return newInstance(irBlasterManagerProvider.get(), dataManagerProvider.get(), tuyaManagerProvider.get());
  }

  public static HomeDevicesAdapter_Factory create(Provider<IrBlasterManager> irBlasterManagerProvider, Provider<DataManager> dataManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    return new HomeDevicesAdapter_Factory(irBlasterManagerProvider, dataManagerProvider, tuyaManagerProvider);
  }

  public static HomeDevicesAdapter newInstance(@Nullable IrBlasterManager irBlasterManager,
      @Nullable DataManager dataManager, @Nullable TuyaManager tuyaManager) {
    return new HomeDevicesAdapter(irBlasterManager, dataManager, tuyaManager);
  }
}
