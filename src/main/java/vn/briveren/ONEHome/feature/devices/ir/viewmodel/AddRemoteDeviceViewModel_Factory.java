/*
 * Builds AddRemoteDeviceViewModel objects in two phases. First, get() resolves four constructor
 * dependencies, including the IR control mapper and the IR blaster manager, and constructs the
 * view model through newInstance. Then it applies six base-class values through
 * BaseViewModel_MembersInjector setters in a fixed order. Only the ten providers are kept as
 * state, so each get() call makes a new view model and asks every provider once.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * With no scope declared and nothing stored by get(), this factory never reuses a view model; any
 * caching belongs to whoever wraps it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceViewModel_Factory implements Factory<AddRemoteDeviceViewModel> {
  /**
   * The first four providers reach the view model through its constructor; the last six reach it
   * through setters after construction.
   */
  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AvailableIRControlMapper> availableIRControlMapperProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This NetworkExtensions provider is distinct from networkExtensionsProvider and feeds
   * injectValidateInternet rather than the constructor. Whether the two give one shared object
   * depends on their bindings.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Equivalent to the constructor. Keep the argument order identical, because the two
   * NetworkExtensions providers share a type and a swap would compile silently.
   */
  public static AddRemoteDeviceViewModel_Factory create(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddRemoteDeviceViewModel_Factory(addRemoteDeviceRepositoryProvider, networkExtensionsProvider, availableIRControlMapperProvider, irBlasterManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Runs the constructor only; an object made here on its own lacks all six base-class values
   * until get() sets them.
   */
  public static AddRemoteDeviceViewModel newInstance(
      AddRemoteDeviceRepository addRemoteDeviceRepository, NetworkExtensions networkExtensions,
      AvailableIRControlMapper availableIRControlMapper, IrBlasterManager irBlasterManager) {
    return new AddRemoteDeviceViewModel(addRemoteDeviceRepository, networkExtensions, availableIRControlMapper, irBlasterManager);
  }

  public AddRemoteDeviceViewModel_Factory(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AvailableIRControlMapper> availableIRControlMapperProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.availableIRControlMapperProvider = availableIRControlMapperProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddRemoteDeviceViewModel get() {
    // Java evaluates these arguments left to right, so the four providers are asked in this order
    // before the constructor runs.
    AddRemoteDeviceViewModel instance = newInstance(addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get(), availableIRControlMapperProvider.get(), irBlasterManagerProvider.get());
    // The setters run after construction and in this order, so the constructor cannot depend on
    // the base-class values written here.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // A throw from any provider or setter above skips this return, so callers never receive a
    // partly injected view model.
    return instance;
  }
}
