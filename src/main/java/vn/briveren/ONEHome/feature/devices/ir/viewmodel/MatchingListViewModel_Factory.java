/*
 * Builds MatchingListViewModel instances for Hilt. The view model's constructor takes no
 * arguments, so all six providers held here serve only the base-class members. get creates the
 * instance through newInstance and then passes a freshly fetched value from each provider to
 * BaseViewModel_MembersInjector. create forwards the six providers to the constructor in order.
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
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingListViewModel_Factory implements Factory<MatchingListViewModel> {
  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Keeps the providers without resolving them; values are fetched only when get runs, once per
   * call.
   */
  public MatchingListViewModel_Factory(Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MatchingListViewModel get() {
    // No dependency enters through the constructor here, unlike the other factories in this
    // package, so the instance has none of its base members until the setters below run.
    MatchingListViewModel instance = newInstance();
    // The six setters follow the same order as in the package's other factories, and each call
    // fetches from its provider right at that point.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static wiring entry whose parameter order mirrors the constructor's and must stay in step with
   * it.
   */
  public static MatchingListViewModel_Factory create(Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new MatchingListViewModel_Factory(mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Direct construction with no base members set; a caller that uses this instead of get must
   * supply them itself.
   */
  public static MatchingListViewModel newInstance() {
    return new MatchingListViewModel();
  }
}
