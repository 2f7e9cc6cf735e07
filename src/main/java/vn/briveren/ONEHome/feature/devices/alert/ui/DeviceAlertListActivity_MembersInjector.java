/*
 * Fills the injected fields of a DeviceAlertListActivity from seven providers. The constructor, or
 * create(), stores the providers. injectMembers asks each provider for one value and assigns it:
 * the five base-activity fields go through BaseActivity_MembersInjector, then this activity's
 * layout manager and alert-list adapter go through the two static helpers. Those helpers only
 * assign, so they also work with values built by hand.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.DeviceAlertListAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class DeviceAlertListActivity_MembersInjector implements MembersInjector<DeviceAlertListActivity> {
    /**
     * Providers, not values, are kept, so each injection asks them afresh. Whether instances are
     * shared is decided by the providers.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

    /**
     * Unlike the AddAlertActivity injector, the layout manager provider comes before the adapter
     * provider in both the constructor and injectMembers.
     */
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    private final Provider<DeviceAlertListAdapter> deviceAlertListAdapterProvider;

    /**
     * Only stores the providers. Nothing is requested until injectMembers.
     */
    public DeviceAlertListActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
                                                   Provider<ResourcesService> resourcesServiceProvider,
                                                   Provider<DataManager> dataManagerProvider,
                                                   Provider<RxPermissions> rxPermissionsProvider,
                                                   Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
                                                   Provider<LinearLayoutManager> linearLayoutManagerProvider,
                                                   Provider<DeviceAlertListAdapter> deviceAlertListAdapterProvider) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.deviceAlertListAdapterProvider = deviceAlertListAdapterProvider;
    }

    /**
     * Returns the injector typed as MembersInjector. Arguments pass straight to the constructor,
     * so their order must stay the same as its parameters.
     */
    public static MembersInjector<DeviceAlertListActivity> create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<ResourcesService> resourcesServiceProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<DeviceAlertListAdapter> deviceAlertListAdapterProvider) {
        return new DeviceAlertListActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, linearLayoutManagerProvider, deviceAlertListAdapterProvider);
    }

    /**
     * Base fields are set first, then this activity's own two. Each provider's get() runs once per
     * call. A throw from any provider stops the sequence, and later fields stay unset.
     */
    @Override
    public void injectMembers(DeviceAlertListActivity instance) {
        BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
        // These two fields are declared on DeviceAlertListActivity, not on the base class, so this
        // class's helpers assign them.
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectDeviceAlertListAdapter(instance, deviceAlertListAdapterProvider.get());
    }

    /**
     * Writes the field directly, so the field cannot be private in DeviceAlertListActivity. The
     * annotation records the full field name, which must keep matching it.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity.linearLayoutManager")
    public static void injectLinearLayoutManager(DeviceAlertListActivity instance,
                                                 LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    /**
     * Same direct assignment for the adapter field, with no null check.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity.deviceAlertListAdapter")
    public static void injectDeviceAlertListAdapter(DeviceAlertListActivity instance,
                                                    DeviceAlertListAdapter deviceAlertListAdapter) {
        instance.deviceAlertListAdapter = deviceAlertListAdapter;
    }
}
