/*
 * Builds DataPackageViewModel objects for the dependency graph. get() pulls a repository, a
 * NetworkExtensions and a Gson to call the three-argument constructor. It then pulls six more
 * values and hands each to BaseViewModel_MembersInjector to fill inherited fields. Construction
 * and create() only keep the nine providers, so nothing is resolved before get().
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepository;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPackageViewModel_Factory implements Factory<DataPackageViewModel> {
  private final Provider<DataPackageRepository> repositoryProvider;

  /**
   * Feeds the constructor's NetworkExtensions argument. networkExtensionsProvider is a different
   * provider, used only for injectValidateInternet, and it may yield another object.
   */
  private final Provider<NetworkExtensions> extensionsProvider;

  /**
   * Supplies the Gson passed as the third constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<MqttMessageProvider> mqttMessageProvider;

  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<OHPINCodeManager> pinCodeManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Only assigns the providers; no provider is called here.
   */
  public DataPackageViewModel_Factory(Provider<DataPackageRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<Gson> gsonProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.extensionsProvider = extensionsProvider;
    this.gsonProvider = gsonProvider;
    this.mqttMessageProvider = mqttMessageProvider;
    this.applicationServicesProvider = applicationServicesProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DataPackageViewModel get() {
    // The instance has to exist before the base-class setters below can run on it. newInstance
    // always calls new, so each get() produces a fresh view model.
    DataPackageViewModel instance = newInstance(repositoryProvider.get(), extensionsProvider.get(), gsonProvider.get());
    // Each setter is given a value from its own provider on every get(). An exception from any
    // provider stops get() before the instance is returned.
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, networkExtensionsProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  /**
   * The parameters must follow the constructor's order. Two are typed NetworkExtensions, so a swap
   * would compile yet feed each slot the other's provider.
   */
  public static DataPackageViewModel_Factory create(Provider<DataPackageRepository> repositoryProvider, Provider<NetworkExtensions> extensionsProvider, Provider<Gson> gsonProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
    return new DataPackageViewModel_Factory(repositoryProvider, extensionsProvider, gsonProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, networkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
  }

  /**
   * Plain constructor call with the three constructor dependencies. It skips the six base-class
   * injections that get() adds.
   */
  public static DataPackageViewModel newInstance(DataPackageRepository repository,
      NetworkExtensions extensions, Gson gson) {
    return new DataPackageViewModel(repository, extensions, gson);
  }
}
