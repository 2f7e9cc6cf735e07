/*
 * Builds AddMeshWifiViewModel. get passes four dependencies to the constructor through
 * newInstance, then sets six BaseViewModel fields through BaseViewModel_MembersInjector before
 * returning. Each call to get asks all ten providers for values and returns a new view model.
 * create only stores the providers and builds nothing.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMeshWifiViewModel_Factory implements Factory<AddMeshWifiViewModel> {
    private final Provider<ONTMeshManager> ontMeshManagerProvider;

    private final Provider<ONTMeshRepository> ontMeshRepositoryProvider;

    private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

    private final Provider<NetworkExtensions> networkExtensionsProvider;

    private final Provider<MqttMessageProvider> mqttMessageProvider;

    private final Provider<ApplicationServices> applicationServicesProvider;

    private final Provider<OHPINCodeManager> pinCodeManagerProvider;

    /**
     * A second NetworkExtensions provider; its value goes into the base validateInternet field,
     * while networkExtensionsProvider feeds the constructor.
     */
    private final Provider<NetworkExtensions> secondNetworkExtensionsProvider;

    private final Provider<TuyaManager> tuyaManagerProvider;

    private final Provider<MainRepository> mainRepositoryProvider;

    /**
     * Both NetworkExtensions providers have the same type, so swapping these arguments would still
     * compile but would send each value to the other slot.
     */
    public AddMeshWifiViewModel_Factory(Provider<ONTMeshManager> ontMeshManagerProvider, Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
        this.ontMeshManagerProvider = ontMeshManagerProvider;
        this.ontMeshRepositoryProvider = ontMeshRepositoryProvider;
        this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
        this.networkExtensionsProvider = networkExtensionsProvider;
        this.mqttMessageProvider = mqttMessageProvider;
        this.applicationServicesProvider = applicationServicesProvider;
        this.pinCodeManagerProvider = pinCodeManagerProvider;
        this.secondNetworkExtensionsProvider = secondNetworkExtensionsProvider;
        this.tuyaManagerProvider = tuyaManagerProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
    }

    @Override
    public AddMeshWifiViewModel get() {
        // Constructor injection comes first, so the BaseViewModel fields set below are not yet
        // injected while the AddMeshWifiViewModel constructor runs.
        AddMeshWifiViewModel instance = newInstance(ontMeshManagerProvider.get(), ontMeshRepositoryProvider.get(), wifiManagerUtilsProvider.get(), networkExtensionsProvider.get());
        BaseViewModel_MembersInjector.injectMqttMessageProvider(instance, mqttMessageProvider.get());
        BaseViewModel_MembersInjector.injectApplicationServices(instance, applicationServicesProvider.get());
        BaseViewModel_MembersInjector.injectOhpinCodeManager(instance, pinCodeManagerProvider.get());
        // This field takes secondNetworkExtensionsProvider, not the provider whose value went to
        // the constructor.
        BaseViewModel_MembersInjector.injectValidateInternet(instance, secondNetworkExtensionsProvider.get());
        BaseViewModel_MembersInjector.injectTuyaManagerBase(instance, tuyaManagerProvider.get());
        BaseViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
        return instance;
    }

    public static AddMeshWifiViewModel_Factory create(Provider<ONTMeshManager> ontMeshManagerProvider, Provider<ONTMeshRepository> ontMeshRepositoryProvider, Provider<WifiManagerUtils> wifiManagerUtilsProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<MqttMessageProvider> mqttMessageProvider, Provider<ApplicationServices> applicationServicesProvider, Provider<OHPINCodeManager> pinCodeManagerProvider, Provider<NetworkExtensions> secondNetworkExtensionsProvider, Provider<TuyaManager> tuyaManagerProvider, Provider<MainRepository> mainRepositoryProvider) {
        return new AddMeshWifiViewModel_Factory(ontMeshManagerProvider, ontMeshRepositoryProvider, wifiManagerUtilsProvider, networkExtensionsProvider, mqttMessageProvider, applicationServicesProvider, pinCodeManagerProvider, secondNetworkExtensionsProvider, tuyaManagerProvider, mainRepositoryProvider);
    }

    /**
     * Calls only the constructor; a view model made here alone lacks the six base fields that get
     * sets.
     */
    public static AddMeshWifiViewModel newInstance(ONTMeshManager ontMeshManager,
            ONTMeshRepository ontMeshRepository, WifiManagerUtils wifiManagerUtils,
            NetworkExtensions networkExtensions) {
        return new AddMeshWifiViewModel(ontMeshManager, ontMeshRepository, wifiManagerUtils, networkExtensions);
    }
}
