/*
 * Builds DetailLightingViewModel objects for Dagger in two stages. get() passes three provider
 * values to the constructor through newInstance, then sets six base view model fields via
 * BaseViewModel_MembersInjector before returning. The nine providers are captured once and read on
 * every get(), so each call yields a new view model whose dependencies follow the providers' own
 * scoping. Because the constructor runs before those six fields are assigned, code inside
 * DetailLightingViewModel's constructor cannot rely on them.
 */
package vn.briveren.ONEHome.feature.devices.lighting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.lighting.repository.DetailLightingRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailLightingViewModel_Factory implements Factory<DetailLightingViewModel> {
  private final Provider<DetailLightingRepository> repositoryProvider;

  // Supplies the IoTService passed to the constructor's iScheduler parameter.
  private final Provider<IoTService> iSchedulerProvider;

  // This NetworkExtensions provider feeds the constructor. A separate one, extensionsProvider,
  // feeds the base class's validate-internet field.
  private final Provider<NetworkExtensions> iOneTimeExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  // This is the second NetworkExtensions provider. Whether its value and the constructor's are the
  // same object depends on the binding's scope.
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public DetailLightingViewModel_Factory(Provider<DetailLightingRepository> repositoryProvider, Provider<IoTService> iSchedulerProvider, Provider<NetworkExtensions> iOneTimeExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iSchedulerProvider = iSchedulerProvider;
    this.iOneTimeExtensionsProvider = iOneTimeExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.extensionsProvider = extensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DetailLightingViewModel get() {
    // Only three of the nine dependencies go through the constructor. Argument order must match
    // it: repository, IoTService, then NetworkExtensions.
    DetailLightingViewModel instance = newInstance(repositoryProvider.get(), iSchedulerProvider.get(), iOneTimeExtensionsProvider.get());
    // If any provider throws during these six assignments, get() propagates the exception and the
    // partly built instance is never returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static DetailLightingViewModel_Factory create(Provider<DetailLightingRepository> repositoryProvider, Provider<IoTService> iSchedulerProvider, Provider<NetworkExtensions> iOneTimeExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> ohpinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DetailLightingViewModel_Factory(repositoryProvider, iSchedulerProvider, iOneTimeExtensionsProvider, mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, extensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Constructs the view model without field injection, so an instance made here has none of the
  // six base fields set.
  public static DetailLightingViewModel newInstance(DetailLightingRepository repository,
      IoTService iScheduler, NetworkExtensions iOneTimeExtensions) {
    return new DetailLightingViewModel(repository, iScheduler, iOneTimeExtensions);
  }
}
