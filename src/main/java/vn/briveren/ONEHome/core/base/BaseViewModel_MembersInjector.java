/*
 * Fills six fields of a BaseViewModel from Dagger providers. The constructor or create stores one
 * provider per field, and injectMembers calls each get() in order and passes the result to a
 * static inject method that writes the field directly. The injector is not generic. Since
 * injectMembers takes a BaseViewModel, it also accepts any subclass instance and sets only these
 * six inherited fields.
 */
package vn.briveren.ONEHome.core.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Supplies NetworkExtensions to a field named validateInternet; the name follows the field, not
   * the type.
   */
  private final Provider<NetworkExtensions> validateInternetProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  /**
   * Provider for the field tuyaManagerBase, which holds a TuyaManager under a name distinct from
   * the tuyaManager field that OneHomeApplication receives.
   */
  private final Provider<TuyaManager> tuyaManagerBaseProvider;

  /**
   * Stores the six providers without null checks; a null provider surfaces only when injectMembers
   * calls get().
   */
  public BaseViewModel_MembersInjector(Provider<NetworkExtensions> validateInternetProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider) {
    this.validateInternetProvider = validateInternetProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.ohpinCodeManagerProvider = ohpinCodeManagerProvider;
    this.tuyaManagerBaseProvider = tuyaManagerBaseProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<NetworkExtensions> validateInternetProvider,
      Provider<ApplicationServices> applicationServicesProvider,
      Provider<MqttMessageProvider> mqttMessageProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<OHPINCodeManager> ohpinCodeManagerProvider,
      Provider<TuyaManager> tuyaManagerBaseProvider) {
    return new BaseViewModel_MembersInjector(validateInternetProvider, applicationServicesProvider, mqttMessageProvider, mainRepositoryProvider, ohpinCodeManagerProvider, tuyaManagerBaseProvider);
  }

  /**
   * Every call fetches all six values again and overwrites the fields. If one get() throws, the
   * earlier fields stay set and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectValidateInternet(instance, validateInternetProvider.get());
    injectApplicationServices(instance, applicationServicesProvider.get());
    // The field mqttMessageProvider receives the MqttMessageProvider object returned by get(), not
    // the Provider held here under the same name.
    injectMqttMessageProvider(instance, mqttMessageProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
  }

  /**
   * Plain write with no null check; a null validateInternet is stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.validateInternet")
  public static void injectValidateInternet(BaseViewModel instance,
      NetworkExtensions validateInternet) {
    instance.validateInternet = validateInternet;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.applicationServices")
  public static void injectApplicationServices(BaseViewModel instance,
      ApplicationServices applicationServices) {
    instance.applicationServices = applicationServices;
  }

  /**
   * Callable alone to swap in a different MqttMessageProvider after injectMembers, leaving the
   * other five fields untouched.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.mqttMessageProvider")
  public static void injectMqttMessageProvider(BaseViewModel instance,
      MqttMessageProvider mqttMessageProvider) {
    instance.mqttMessageProvider = mqttMessageProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.mainRepository")
  public static void injectMainRepository(BaseViewModel instance,
      MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  /**
   * Stores the OHPINCodeManager as supplied; this method only assigns it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.ohpinCodeManager")
  public static void injectOhpinCodeManager(BaseViewModel instance,
      OHPINCodeManager ohpinCodeManager) {
    instance.ohpinCodeManager = ohpinCodeManager;
  }

  /**
   * This is the last assignment in injectMembers, so tuyaManagerBase is set only when the five
   * fetches before it succeeded.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.core.base.BaseViewModel.tuyaManagerBase")
  public static void injectTuyaManagerBase(BaseViewModel instance,
      TuyaManager tuyaManagerBase) {
    instance.tuyaManagerBase = tuyaManagerBase;
  }
}
