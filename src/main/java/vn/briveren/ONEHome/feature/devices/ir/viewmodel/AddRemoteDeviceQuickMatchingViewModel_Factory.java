/*
 * Builds AddRemoteDeviceQuickMatchingViewModel objects in two phases. First, get() resolves the
 * three constructor dependencies and calls the constructor through newInstance. Then it pulls six
 * more values and passes each to a BaseViewModel_MembersInjector setter on the new object. The
 * factory keeps only the nine providers it was given, so every get() call yields a fresh view
 * model and asks each provider exactly once.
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

/**
 * No scope is declared here and get() stores nothing, so nothing in this factory caches the view
 * model; any reuse is up to the provider that wraps it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceQuickMatchingViewModel_Factory implements Factory<AddRemoteDeviceQuickMatchingViewModel> {
  /**
   * The first three providers feed the constructor; the remaining six feed base-class setters in
   * get().
   */
  private final Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider;

  private final Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This NetworkExtensions provider is separate from networkExtensionsProvider. This one goes to
   * injectValidateInternet and the other goes to the constructor; whether both yield the same
   * object depends on how each provider was bound.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Does the same as calling the constructor. Argument order must match it exactly, because two
   * parameters share the NetworkExtensions type and a swap between them would still compile.
   */
  public static AddRemoteDeviceQuickMatchingViewModel_Factory create(Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new AddRemoteDeviceQuickMatchingViewModel_Factory(officalLibraryRepositoryProvider, addRemoteDeviceRepositoryProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Only runs the constructor, so an object made here alone has none of the six base-class values
   * set; get() fills them in afterwards.
   */
  public static AddRemoteDeviceQuickMatchingViewModel newInstance(
      OfficalLibraryRepository officalLibraryRepository,
      AddRemoteDeviceRepository addRemoteDeviceRepository,
      NetworkExtensions networkExtensions) {
    return new AddRemoteDeviceQuickMatchingViewModel(officalLibraryRepository, addRemoteDeviceRepository, networkExtensions);
  }

  public AddRemoteDeviceQuickMatchingViewModel_Factory(Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider, Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.officalLibraryRepositoryProvider = officalLibraryRepositoryProvider;
    this.addRemoteDeviceRepositoryProvider = addRemoteDeviceRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AddRemoteDeviceQuickMatchingViewModel get() {
    // Constructor dependencies are resolved and applied first, because the setters below need an
    // existing instance to write into.
    AddRemoteDeviceQuickMatchingViewModel instance = newInstance(officalLibraryRepositoryProvider.get(), addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get());
    // These six setters run in this order after construction, so the view model's constructor
    // cannot rely on any of the base-class values they set.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    // If any provider or setter above throws, the exception leaves get() and the partly built
    // object is never returned.
    return instance;
  }
}
