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

/**
 * Builds a new MatchingListViewModel on every get(). Every Provider field must be set first, or
 * get() throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingListViewModel_Factory implements Factory<MatchingListViewModel> {
  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public MatchingListViewModel get() {
    // The constructor takes no arguments, so all dependencies arrive through the base-class
    // injections that follow.
    MatchingListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Uses the no-argument constructor, so it never touches the providers.
   */
  public static MatchingListViewModel newInstance() {
    return new MatchingListViewModel();
  }
}
