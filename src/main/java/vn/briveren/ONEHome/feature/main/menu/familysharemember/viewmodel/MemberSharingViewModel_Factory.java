/*
 * Builds a MemberSharingViewModel in two stages: the constructor takes the member-sharing
 * repository, a NetworkExtensions and the SavedStateHandle, then six fields declared on
 * BaseViewModel are filled through BaseViewModel_MembersInjector. All nine dependencies arrive as
 * providers and are resolved only inside get(), so every get() call asks each provider for a value
 * and returns a new view model.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel;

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
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepository;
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
public final class MemberSharingViewModel_Factory implements Factory<MemberSharingViewModel> {
  private final Provider<MemberSharingRepository> memberSharingRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  // A second NetworkExtensions provider, used only for the base-class validateInternet field; it
  // is separate from the provider for the constructor argument, so the two values are the same
  // object only if the binding's scope makes them so.
  private final Provider<NetworkExtensions> networkExtensionsProvider2;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MemberSharingViewModel_Factory(Provider<MemberSharingRepository> memberSharingRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.memberSharingRepositoryProvider = memberSharingRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider2 = networkExtensionsProvider2;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MemberSharingViewModel get() {
    // Constructor injection runs first, so inside MemberSharingViewModel's constructor and
    // initializers the six base-class fields set below are still unset and must not be relied on.
    MemberSharingViewModel instance = newInstance(memberSharingRepositoryProvider.get(), networkExtensionsProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // This factory keeps no reference to the instance; each call builds a fresh one.
    return instance;
  }

  // Takes the same nine providers in the same order as the constructor; swapping two of the same
  // type, such as the two NetworkExtensions providers, would compile but send each value to the
  // wrong place.
  public static MemberSharingViewModel_Factory create(Provider<MemberSharingRepository> memberSharingRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider2, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new MemberSharingViewModel_Factory(memberSharingRepositoryProvider, networkExtensionsProvider, savedStateHandleProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider2, tuyaManagerProvider, mainRepositoryProvider);
  }

  // Runs only the constructor: a view model built here has none of the BaseViewModel fields set,
  // unlike one returned by get().
  public static MemberSharingViewModel newInstance(
      MemberSharingRepository memberSharingRepository, NetworkExtensions networkExtensions,
      SavedStateHandle savedStateHandle) {
    return new MemberSharingViewModel(memberSharingRepository, networkExtensions, savedStateHandle);
  }
}
