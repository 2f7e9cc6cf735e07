/*
 * Builds BrandPrivateLibViewModel objects in two phases. First, get() resolves three constructor
 * dependencies, the add-remote repository, the brand repository and a NetworkExtensions, and
 * constructs through newInstance. Then it sets six base-class values through
 * BaseViewModel_MembersInjector setters. The nine providers are the factory's only state, so each
 * get() call builds a new view model and calls every provider once.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.repository.BrandRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * No scope is declared and get() keeps nothing, so this factory never returns an earlier view
 * model; reuse depends on the wrapping provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandPrivateLibViewModel_Factory implements Factory<BrandPrivateLibViewModel> {
  /**
   * The first three providers feed the constructor and the last six feed base-class setters after
   * construction.
   */
  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Separate from networkExtensionsProvider, this provider supplies injectValidateInternet, while
   * the other goes to the constructor. Whether both produce one object depends on their bindings.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Same as the constructor. The argument order must not change, since two arguments share the
   * NetworkExtensions type and a swap would still compile.
   */
  public static BrandPrivateLibViewModel_Factory create(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<BrandRepository> brandRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new BrandPrivateLibViewModel_Factory(addRemoteDeviceRepositoryProvider, brandRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Builds the object through its constructor only; none of the six base-class values are set
   * until get() applies them.
   */
  public static BrandPrivateLibViewModel newInstance(
      AddRemoteDeviceRepository addRemoteDeviceRepository, BrandRepository brandRepository,
      NetworkExtensions networkExtensions) {
    return new BrandPrivateLibViewModel(addRemoteDeviceRepository, brandRepository, networkExtensions);
  }

  public BrandPrivateLibViewModel_Factory(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<BrandRepository> brandRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public BrandPrivateLibViewModel get() {
    // Arguments are evaluated left to right, so the three constructor providers are asked in this
    // order before construction.
    BrandPrivateLibViewModel instance = newInstance(addRemoteDeviceRepositoryProvider.get(), brandRepositoryProvider.get(), networkExtensionsProvider.get());
    // Setters run only after construction and in this fixed order, so the constructor cannot use
    // the base-class values they supply.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // Any exception from a provider or setter above propagates before this return, so a partly
    // injected object is never handed out.
    return instance;
  }
}
