/*
 * Builds AddAutoViewModel instances for Dagger. Each get call pulls a repository and a
 * NetworkExtensions from providers and passes them to the constructor. It then fills six
 * BaseViewModel fields through BaseViewModel_MembersInjector. The eight providers are fixed when
 * the factory is built and are read again on every get, so whether instances are shared depends on
 * how each binding is scoped. create wires the providers, and newInstance builds the object
 * without filling the base-class fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository.AddAutoRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAutoViewModel_Factory implements Factory<AddAutoViewModel> {
  private final Provider<AddAutoRepository> addAutoRepositoryProvider;

  // Two NetworkExtensions providers are held. This one feeds the constructor argument, and
  // extensionsProvider feeds the base-class field set by injectValidateInternet. They are read
  // separately, so the two slots can receive different objects.
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AddAutoViewModel_Factory(Provider<AddAutoRepository> addAutoRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addAutoRepositoryProvider = addAutoRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.extensionsProvider = extensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddAutoViewModel get() {
    // Construction comes before field injection, so AddAutoViewModel's constructor runs before the
    // six base-class fields below are assigned and cannot rely on them.
    AddAutoViewModel instance = newInstance(addAutoRepositoryProvider.get(), networkExtensionsProvider.get());
    // Each call assigns one BaseViewModel field from a fresh get on its provider, and all six are
    // assigned before the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, extensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  // Forwards the eight providers to the constructor in the same order. Swapping the two same-typed
  // NetworkExtensions arguments would still compile and would silently exchange their roles.
  public static AddAutoViewModel_Factory create(Provider<AddAutoRepository> addAutoRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> extensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddAutoViewModel_Factory(addAutoRepositoryProvider, networkExtensionsProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, extensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Calls only the constructor. A caller that uses this directly gets an instance whose
  // BaseViewModel fields are not set here.
  public static AddAutoViewModel newInstance(AddAutoRepository addAutoRepository,
      NetworkExtensions extension) {
    return new AddAutoViewModel(addAutoRepository, extension);
  }
}
