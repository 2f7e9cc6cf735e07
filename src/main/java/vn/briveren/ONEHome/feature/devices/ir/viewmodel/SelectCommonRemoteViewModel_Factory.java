/*
 * Builds SelectCommonRemoteViewModel instances for Hilt from nine providers stored as fields. get
 * calls newInstance with the add-remote repository, the library repository and one
 * NetworkExtensions. It then sets the six base-class members through BaseViewModel_MembersInjector
 * and returns the view model. Every get call fetches anew from every provider, so whether
 * instances are shared depends on each provider's binding. create wires the providers into a new
 * factory without resolving any of them.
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
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCommonRemoteViewModel_Factory implements Factory<SelectCommonRemoteViewModel> {
  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider;

  /**
   * Goes to the constructor's extensions parameter. networkExtensionsProvider below has the same
   * type but feeds the base-class internet-check member, and the two are queried separately.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public SelectCommonRemoteViewModel_Factory(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.officalLibraryRepositoryProvider = officalLibraryRepositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SelectCommonRemoteViewModel get() {
    // The three constructor arguments are resolved in parameter order: add-remote repository,
    // library repository, then NetworkExtensions. Swapping the two repository providers would not
    // compile because their types differ, but swapping the two NetworkExtensions providers would.
    SelectCommonRemoteViewModel instance = newInstance(addRemoteDeviceRepositoryProvider.get(), officalLibraryRepositoryProvider.get(), extensionsProvider.get());
    // Base members are written only after the constructor returns, in the same order as in the
    // package's other view-model factories.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // The instance now holds all nine dependencies: three from the constructor and six from
    // setters.
    return instance;
  }

  /**
   * Static factory that forwards all nine providers unchanged. Their positions must match the
   * constructor's, especially the two NetworkExtensions providers in third and seventh place.
   */
  public static SelectCommonRemoteViewModel_Factory create(Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new SelectCommonRemoteViewModel_Factory(addRemoteDeviceRepositoryProvider, officalLibraryRepositoryProvider, extensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Constructs the view model from ready values only. Nothing from the base class is injected, so
   * a caller that bypasses get must set those members itself.
   */
  public static SelectCommonRemoteViewModel newInstance(
      AddRemoteDeviceRepository addRemoteRepository, OfficalLibraryRepository officialLibraryRepository,
      NetworkExtensions extensions) {
    return new SelectCommonRemoteViewModel(addRemoteRepository, officialLibraryRepository, extensions);
  }
}
