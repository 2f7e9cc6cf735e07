/*
 * Builds OHAddDeviceViewModel in two stages for dependency injection. First it constructs the view
 * model from five providers. Then it sets six fields inherited from the base view model through
 * BaseViewModel_MembersInjector. The eleven providers are captured once and never change, but
 * every get() call asks each of them for a value again, so whether values are reused is up to
 * their own bindings. create() is the static way to wrap the providers, and newInstance() performs
 * only the constructor stage.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHAddDeviceViewModel_Factory implements Factory<OHAddDeviceViewModel> {
  /**
   * The first five providers, down to addSmartDeviceRepositoryProvider, feed the constructor in
   * the order newInstance() takes them.
   */
  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  private final Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider;

  /**
   * From here on, the six providers feed base-class fields, which are set only after the instance
   * exists.
   */
  private final Provider<MqttMessageProvider> mqttMessageProviderProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is separate from networkExtensionsProvider: this one fills the base-class field and the
   * other fills the constructor argument. Whether both hand out the same object depends on the
   * NetworkExtensions binding, not on this class.
   */
  private final Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  /**
   * This is separate from tuyaManagerProvider for the same reason: this one fills the base-class
   * field and that one the constructor argument.
   */
  private final Provider<TuyaManager> baseTuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public OHAddDeviceViewModel_Factory(Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.addCameraDeviceRepositoryProvider = addCameraDeviceRepositoryProvider;
    this.addSmartDeviceRepositoryProvider = addSmartDeviceRepositoryProvider;
    this.mqttMessageProviderProvider = mqttMessageProviderProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.baseNetworkExtensionsProvider = baseNetworkExtensionsProvider;
    this.baseTuyaManagerProvider = baseTuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public OHAddDeviceViewModel get() {
    // The constructor stage has to come first, because the base-class setters below need an
    // existing instance to write into.
    OHAddDeviceViewModel instance = newInstance(wifiManagerUtilsProvider.get(), tuyaManagerProvider.get(), networkExtensionsProvider.get(), addCameraDeviceRepositoryProvider.get(), addSmartDeviceRepositoryProvider.get());
    // Each of the six setters runs once per get(), so every new view model gets its own fetch from
    // each provider, and no base field is left unset when get() returns.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, baseTuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order as the fields
   * and stores them as they are.
   */
  public static OHAddDeviceViewModel_Factory create(Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider, Provider<AddSmartDeviceRepository> addSmartDeviceRepositoryProvider, Provider<MqttMessageProvider> mqttMessageProviderProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> baseNetworkExtensionsProvider, Provider<TuyaManager> baseTuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new OHAddDeviceViewModel_Factory(wifiManagerUtilsProvider, tuyaManagerProvider, networkExtensionsProvider, addCameraDeviceRepositoryProvider, addSmartDeviceRepositoryProvider, mqttMessageProviderProvider, applicationServicesProvider, pinCodeManagerProvider, baseNetworkExtensionsProvider, baseTuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Runs only the constructor. A view model built directly here has none of the six base-class
   * fields from get() set, so a caller going this route has to inject them itself.
   */
  public static OHAddDeviceViewModel newInstance(WifiManagerUtils wifiManagerUtils,
      TuyaManager tuyaManager, NetworkExtensions networkExtensions,
      AddCameraDeviceRepository addCameraDeviceRepository,
      AddSmartDeviceRepository addSmartDeviceRepository) {
    return new OHAddDeviceViewModel(wifiManagerUtils, tuyaManager, networkExtensions, addCameraDeviceRepository, addSmartDeviceRepository);
  }
}
