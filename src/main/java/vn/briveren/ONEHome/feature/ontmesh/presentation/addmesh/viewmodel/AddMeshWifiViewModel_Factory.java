package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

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
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

/**
 * Builds AddMeshWifiViewModel from its four constructor dependencies, then sets the fields it
 * inherits from BaseViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMeshWifiViewModel_Factory implements Factory<AddMeshWifiViewModel> {
    public Provider<ONTMeshManager> ontMeshManagerProvider;

    public Provider<ONTMeshRepository> ontMeshRepositoryProvider;

    public Provider<WifiManagerUtils> wifiManagerUtilsProvider;

    public Provider<NetworkExtensions> networkExtensionsProvider;

    public Provider<MqttMessageProvider> mqttMessageProvider;

    public Provider<ApplicationServices> applicationServicesProvider;

    public Provider<OHPINCodeManager> pinCodeManagerProvider;

    public Provider<NetworkExtensions> secondNetworkExtensionsProvider;

    public Provider<TuyaManager> tuyaManagerProvider;

    public Provider<MainRepository> mainRepositoryProvider;

    @Override
    public AddMeshWifiViewModel get() {
        // Arguments must keep the order of the AddMeshWifiViewModel constructor. Every get() calls
        // each provider and returns a new instance.
        AddMeshWifiViewModel instance = newInstance(ontMeshManagerProvider.get(), ontMeshRepositoryProvider.get(), wifiManagerUtilsProvider.get(), networkExtensionsProvider.get());
        // Base fields are filled only after construction, so the AddMeshWifiViewModel constructor
        // must not rely on them.
        BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
        BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
        BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
        // NetworkExtensions is requested twice, once for the constructor and once for
        // validateInternet. The two may differ unless that binding is scoped.
        BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
        BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
        BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
        return instance;
    }

    public static AddMeshWifiViewModel newInstance(ONTMeshManager ontMeshManager,
            ONTMeshRepository ontMeshRepository, WifiManagerUtils wifiManagerUtils,
            NetworkExtensions networkExtensions) {
        return new AddMeshWifiViewModel(ontMeshManager, ontMeshRepository, wifiManagerUtils, networkExtensions);
    }
}
