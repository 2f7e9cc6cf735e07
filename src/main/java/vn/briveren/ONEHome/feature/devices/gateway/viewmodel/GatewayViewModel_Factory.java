package vn.briveren.ONEHome.feature.devices.gateway.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayViewModel_Factory implements Factory<GatewayViewModel> {
  public Provider<GatewayRepository> gatewayRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> appNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public GatewayViewModel get() {
    // Every get() queries all eight providers and returns a new view model.
    GatewayViewModel instance = newInstance(gatewayRepositoryProvider.get(), networkExtensionsProvider.get());
    // These base fields are set after construction, so they are still unset while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // This uses a separate NetworkExtensions provider from the constructor's, so the two may hold
    // different instances.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, appNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static GatewayViewModel newInstance(GatewayRepository gatewayRepository,
      NetworkExtensions networkExtensions) {
    return new GatewayViewModel(gatewayRepository, networkExtensions);
  }
}
