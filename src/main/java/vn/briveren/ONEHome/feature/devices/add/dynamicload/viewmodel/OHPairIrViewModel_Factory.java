/*
 * Creates OHPairIrViewModel instances through their constructor alone. It uses four providers: the
 * IR device repository, a scheduler provider, a Bluetooth scan repository and the IR blaster
 * manager. get() resolves all four on every call and passes them straight to newInstance(), and no
 * setter runs afterwards, so the constructor must receive everything the view model needs.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddIrDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.repository.ScanBluetoothRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairIrViewModel_Factory implements Factory<OHPairIrViewModel> {
  private final Provider<AddIrDeviceRepository> addIrDeviceRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ScanBluetoothRepository> scanBluetoothRepositoryProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building the factory has no
   * side effects on the dependencies.
   */
  public OHPairIrViewModel_Factory(Provider<AddIrDeviceRepository> addIrDeviceRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ScanBluetoothRepository> scanBluetoothRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider) {
    this.addIrDeviceRepositoryProvider = addIrDeviceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scanBluetoothRepositoryProvider = scanBluetoothRepositoryProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
  }

  @Override
  public OHPairIrViewModel get() {
    // Fetches a value from each provider per call, so two view models share a dependency only if
    // its binding returns the same object. The argument order must follow newInstance().
    return newInstance(addIrDeviceRepositoryProvider.get(), schedulerProvider.get(), scanBluetoothRepositoryProvider.get(), irBlasterManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in field order.
   */
  public static OHPairIrViewModel_Factory create(Provider<AddIrDeviceRepository> addIrDeviceRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ScanBluetoothRepository> scanBluetoothRepositoryProvider, Provider<IrBlasterManager> irBlasterManagerProvider) {
    return new OHPairIrViewModel_Factory(addIrDeviceRepositoryProvider, schedulerProvider, scanBluetoothRepositoryProvider, irBlasterManagerProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies, bypassing the
   * providers.
   */
  public static OHPairIrViewModel newInstance(AddIrDeviceRepository addIrDeviceRepository,
      SchedulerProvider schedulerProvider, ScanBluetoothRepository scanBluetoothRepository,
      IrBlasterManager irBlasterManager) {
    return new OHPairIrViewModel(addIrDeviceRepository, schedulerProvider, scanBluetoothRepository, irBlasterManager);
  }
}
