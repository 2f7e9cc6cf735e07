/*
 * Fills the six dependency fields that AutoManagerViewModel inherits from its base view model.
 * injectMembers reads each provider once and passes the value to the matching static setter on
 * BaseViewModel_MembersInjector, so every write goes through the base class's injector. This is
 * the same work as the second stage of AutoManagerViewModel_Factory.get, applied to instances
 * built some other way.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseViewModel_MembersInjector;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.repository.MainRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@QualifierMetadata
@DaggerGenerated
public final class AutoManagerViewModel_MembersInjector implements MembersInjector<AutoManagerViewModel> {
  /**
   * These public fields are not set by any constructor shown, so all six must be assigned before
   * injectMembers runs. If one is unset, its get call throws NullPointerException, leaving the
   * fields before it filled and those after it empty.
   */
  public Provider<MqttMessageProvider> mqttMessageProvider;

  public Provider<ApplicationServices> applicationServicesProvider;

  public Provider<OHPINCodeManager> ohpinCodeManagerProvider;

  public Provider<NetworkExtensions> validateInternetProvider;

  public Provider<TuyaManager> tuyaManagerBaseProvider;

  public Provider<MainRepository> mainRepositoryProvider;

  @Override
  public void injectMembers(AutoManagerViewModel instance) {
    BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
    BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
    BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, ohpinCodeManagerProvider.get());
    BaseViewModel_MembersInjector.injectValidateInternet(instance, validateInternetProvider.get());
    BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerBaseProvider.get());
    BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
  }
}
