/*
 * Sets the six base view model fields on an already constructed
 * ServicePaymentNotificationViewModel. The six providers are stored at construction. injectMembers
 * asks each provider for a value on every call and hands it to BaseViewModel_MembersInjector.
 * Constructor dependencies are not handled here; ServicePaymentNotificationViewModel_Factory
 * builds the instance and performs the same six injections itself.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel;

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

@QualifierMetadata
@DaggerGenerated
public final class ServicePaymentNotificationViewModel_MembersInjector implements MembersInjector<ServicePaymentNotificationViewModel> {
  /**
   * Each provider matches one inherited field; none is read until injectMembers runs.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Supplies NetworkExtensions for the validateInternet field, separately from the constructor's
   * network extensions.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Keeps the providers as given; a null provider fails only when injectMembers calls it.
   */
  public ServicePaymentNotificationViewModel_MembersInjector(
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.validateInternetProvider = validateInternetProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Returns a new injector on each call rather than a shared one.
   */
  public static MembersInjector<ServicePaymentNotificationViewModel> create(
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new ServicePaymentNotificationViewModel_MembersInjector(mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  @Override
  public void injectMembers(ServicePaymentNotificationViewModel instance) {
    // Values are fetched in this fixed order, so a provider that throws stops the later fields
    // from being set while the earlier ones stay assigned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    // After this last call all six inherited fields hold provider values; calling injectMembers
    // again replaces them with fresh provider results.
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
  }
}
