/*
 * Builds AirConditionViewModel instances for Dagger in two stages. The factory holds ten
 * providers: the first four feed the view model's constructor through newInstance, and the other
 * six fill fields declared on BaseViewModel through BaseViewModel_MembersInjector. get always runs
 * the constructor first and the field injection after, so the constructor cannot rely on those
 * base-class fields. Each get creates a new view model and asks every provider again.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.aircondition.repository.AirConditionRepository;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirConditionViewModel_Factory implements Factory<AirConditionViewModel> {
  private final Provider<AirConditionRepository> airConditionRepositoryProvider;

  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  /**
   * NetworkExtensions is requested twice: this provider feeds the constructor, while
   * extensionsProvider feeds the base-class field set by injectValidateInternet; the two calls
   * give one shared object only if that binding is scoped.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  /**
   * A provider of MqttMessageProvider, despite the name; get calls it once per view model to fill
   * the base-class field.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Parameter order is fixed: constructor dependencies first, then the six base-class field
   * dependencies in the order get injects them.
   */
  public AirConditionViewModel_Factory(Provider<AirConditionRepository> airConditionRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.airConditionRepositoryProvider = airConditionRepositoryProvider;
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.extensionsProvider = extensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AirConditionViewModel get() {
    // Only the four constructor dependencies are resolved here; the view model exists before any
    // base-class field is set.
    AirConditionViewModel instance = newInstance(airConditionRepositoryProvider.get(), addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get(), irBlasterManagerProvider.get());
    // All six field injections run before the instance is returned, so callers receive a view
    // model whose base-class fields are already filled.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static AirConditionViewModel_Factory create(Provider<AirConditionRepository> airConditionRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<IrBlasterManager> irBlasterManagerProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AirConditionViewModel_Factory(airConditionRepositoryProvider, addRemoteDeviceRepositoryProvider, networkExtensionsProvider, irBlasterManagerProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, extensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Constructor-only path: a view model built here directly skips the six base-class fields, which
   * stay unset unless the caller injects them separately.
   */
  public static AirConditionViewModel newInstance(AirConditionRepository airConditionRepository,
      AddRemoteDeviceRepository addRemoteDeviceRepository, NetworkExtensions networkExtensions,
      IrBlasterManager irBlasterManager) {
    return new AirConditionViewModel(airConditionRepository, addRemoteDeviceRepository, networkExtensions, irBlasterManager);
  }
}
