/*
 * Writes the six base-view-model dependencies into an AddSmartLightViewModel that already exists,
 * all through BaseViewModel_MembersInjector. It sets the same fields, in the same order, as the
 * view-model factory does after construction. It is needed where an instance is built without that
 * factory.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@DaggerGenerated
@QualifierMetadata
public final class AddSmartLightViewModel_MembersInjector implements MembersInjector<AddSmartLightViewModel> {
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Same type as the factory's constructor argument, but here it only fills the base field
   * validateInternet.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * The parameter order must match create and injectMembers. Several parameters differ only in
   * type, so a misordered call would fail to compile instead of wiring the wrong value.
   */
  public AddSmartLightViewModel_MembersInjector(
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  public static MembersInjector<AddSmartLightViewModel> create(
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddSmartLightViewModel_MembersInjector(mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  @Override
  public void injectMembers(AddSmartLightViewModel instance) {
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    // Setting mainRepository last has no effect of its own. The six writes are independent of one
    // another.
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
  }
}
