package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.television.repository.TVTemplateRepository;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryRemoteViewModel_Factory implements Factory<TryRemoteViewModel> {
  public Provider<AddRemoteDeviceRepository> addRemoteDeviceRepositoryProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<TVTemplateRepository> tvTemplateRepositoryProvider;

  public Provider<IrBlasterManager> irBlasterManagerProvider;

  public Provider<MqttMessageProvider> mqttMessageProviderProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  public Provider<NetworkExtensions> secondNetworkExtensionsProvider;

  public Provider<TuyaManager> tuyaManagerProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public TryRemoteViewModel get() {
    // Constructor dependencies go in first. The BaseViewModel members below are set only after
    // construction, so the constructor cannot rely on them.
    TryRemoteViewModel instance = newInstance(addRemoteDeviceRepositoryProvider.get(), networkExtensionsProvider.get(), tvTemplateRepositoryProvider.get(), irBlasterManagerProvider.get());
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProviderProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    // validateInternet reads from a second NetworkExtensions provider, separate from the one
    // passed to the constructor. The two are not guaranteed to yield the same object.
    BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * Static, so the view model can be built from ready values without any providers.
   */
  public static TryRemoteViewModel newInstance(AddRemoteDeviceRepository addRemoteDeviceRepository,
      NetworkExtensions networkExtensions, TVTemplateRepository tvTemplateRepository,
      IrBlasterManager irBlasterManager) {
    return new TryRemoteViewModel(addRemoteDeviceRepository, networkExtensions, tvTemplateRepository, irBlasterManager);
  }
}
