/*
 * Builds ListSceneViewModel instances. get() constructs one from a SavedStateHandle through
 * newInstance, then hands six base view model dependencies, each read from its own provider, to
 * BaseViewModel_MembersInjector. The providers are stored once by the constructor or by create and
 * are queried again on every get() call, so each call produces a distinct view model. newInstance
 * alone only constructs and leaves the base members unset.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import androidx.lifecycle.SavedStateHandle;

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
public final class ListSceneViewModel_Factory implements Factory<ListSceneViewModel> {
  /**
   * The only dependency the ListSceneViewModel constructor takes; every other provider feeds the
   * base class after construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * Supplies the value passed to injectValidateInternet.
   */
  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public ListSceneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ListSceneViewModel get() {
    // Construction comes first because the injections below need the instance, so the constructor
    // cannot see any of the injected values.
    ListSceneViewModel instance = newInstance(savedStateHandleProvider.get());
    // Injection follows field order, with one get() per provider. A new base dependency needs a
    // field, matching constructor and create parameters, and a line here.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static ListSceneViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new ListSceneViewModel_Factory(savedStateHandleProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Skips the six base injections that get() performs, so a caller using it directly receives a
   * view model without those values.
   */
  public static ListSceneViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ListSceneViewModel(savedStateHandle);
  }
}
