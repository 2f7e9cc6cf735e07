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
  public Provider<MemberSharingRepository> memberSharingRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider2;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public MemberSharingViewModel get() {
    // Each get() builds a new ViewModel. Constructor dependencies come first, and base-class
    // fields are set only after construction.
    MemberSharingViewModel instance = newInstance(memberSharingRepositoryProvider.get(), networkExtensionsProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    // This is a separate provider from networkExtensionsProvider. Unless its binding is scoped,
    // the field may hold a different instance from the one the constructor received.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider2.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static MemberSharingViewModel newInstance(
      MemberSharingRepository memberSharingRepository, NetworkExtensions networkExtensions,
      SavedStateHandle savedStateHandle) {
    return new MemberSharingViewModel(memberSharingRepository, networkExtensions, savedStateHandle);
  }
}
