/*
 * Fills the six fields CompleteAddLightingViewModel inherits from its base view model into an
 * instance that already exists; it never constructs the object or supplies the repository and
 * network controller. It repeats the second half of the factory's get(), making the same
 * BaseViewModel_MembersInjector calls with the same six provider types in the same order.
 * Providers are stored rather than values, so each injectMembers call asks every provider again.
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
public final class CompleteAddLightingViewModel_MembersInjector implements MembersInjector<CompleteAddLightingViewModel> {
  /**
   * These six providers match, in type and order, the last six providers held by
   * CompleteAddLightingViewModel_Factory.
   */
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public CompleteAddLightingViewModel_MembersInjector(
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
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CompleteAddLightingViewModel> create(
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new CompleteAddLightingViewModel_MembersInjector(mqttMessageProvider, applicationServicesProvider, ohpinCodeManagerProvider, validateInternetProvider, tuyaManagerBaseProvider, mainRepositoryProvider);
  }

  /**
   * Calling this twice on one instance overwrites each field with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(CompleteAddLightingViewModel instance) {
    // Each provider's get() runs just before its inject call. If one throws, the earlier fields
    // stay set on the instance and the later ones stay unset.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get())
        ;BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get())
        ;BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get())
        ;BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get())
        ;BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get())
        ;BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
  }
}
