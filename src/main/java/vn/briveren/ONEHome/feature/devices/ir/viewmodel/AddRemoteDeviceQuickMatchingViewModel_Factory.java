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
 * Creates AddRemoteDeviceQuickMatchingViewModel for Hilt. Each get() call builds a new instance
 * and asks every Provider again, so no instance is shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceQuickMatchingViewModel_Factory implements Factory<AddRemoteDeviceQuickMatchingViewModel> {
  public Provider<OfficalLibraryRepository> officalLibraryRepositoryProvider;

  public Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> pinCodeManagerProvider;

  /**
   * This is kept apart from networkExtensionsProvider because it feeds the base-class field
   * through injectValidateInternet. The two are fetched separately and need not return the same
   * object.
   */
  public Provider<NetworkExtensions> baseNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only runs the constructor. An instance made here alone, for example in a test, has none of the
   * BaseViewModel fields set.
   */
  public static AddRemoteDeviceQuickMatchingViewModel newInstance(
      OfficalLibraryRepository officalLibraryRepository,
      AddRemoteDeviceRepository addRemoteDeviceRepository,
      NetworkExtensions networkExtensions) {
    return new AddRemoteDeviceQuickMatchingViewModel(officalLibraryRepository, addRemoteDeviceRepository, networkExtensions);
  }

  @Override
  public AddRemoteDeviceQuickMatchingViewModel get() {
    // Base-class fields are injected only after the constructor returns, so the constructor cannot
    // use them yet.
    AddRemoteDeviceQuickMatchingViewModel instance = newInstance(officalLibraryRepositoryProvider.get(), addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, baseNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }
}
