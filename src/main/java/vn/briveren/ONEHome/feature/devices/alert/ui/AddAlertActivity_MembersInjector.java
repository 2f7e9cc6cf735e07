/*
 * Fills the injected fields of an AddAlertActivity from seven providers. The constructor, or
 * create(), only stores the providers. injectMembers then asks each one for a value in turn: first
 * the five fields inherited from the base activity, through BaseActivity_MembersInjector, and then
 * the activity's own day-selection adapter and layout manager, through the static helpers at the
 * end. Those helpers write the fields directly, so they can also be called alone with ready-made
 * values.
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
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddAlertActivity_MembersInjector implements MembersInjector<AddAlertActivity> {
    /**
     * Providers are held rather than values, so every injectMembers call asks them again. Whether
     * two activities get the same objects or new ones is left to each provider.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

    private final Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider;

    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    /**
     * Stores the seven providers in the order given. Nothing is fetched until injectMembers runs.
     */
    public AddAlertActivity_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
                                            Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
                                            Provider<RxPermissions> rxPermissionsProvider,
                                            Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
                                            Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider,
                                            Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
        this.multiSelectionDaysAdapterProvider = multiSelectionDaysAdapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector. Arguments pass through to the constructor in
     * the same order, so reordering parameters here requires the same change there.
     */
    public static MembersInjector<AddAlertActivity> create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider,
            Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new AddAlertActivity_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, rxPermissionsProvider, autoUpgradeFirmwareProvider, multiSelectionDaysAdapterProvider, linearLayoutManagerProvider);
    }

    /**
     * Base-class fields are set first, then the activity's own. Each provider's get() runs exactly
     * once per call. If a provider throws, injection stops partway and the later fields stay
     * unset.
     */
    @Override
    public void injectMembers(AddAlertActivity instance) {
        // The base fields belong to the base activity, so their assignments live in
        // BaseActivity_MembersInjector rather than being repeated here.
        BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
        // These last two fields are declared on AddAlertActivity itself, so this class's own
        // helpers set them.
        injectMultiSelectionDaysAdapter(instance, multiSelectionDaysAdapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    }

    /**
     * Writes straight to the field, so the field cannot be private in AddAlertActivity. The
     * annotation records the field's full name, and that name must match the field.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity.multiSelectionDaysAdapter")
    public static void injectMultiSelectionDaysAdapter(AddAlertActivity instance,
                                                       MultiSelectionDaysAdapter multiSelectionDaysAdapter) {
        instance.multiSelectionDaysAdapter = multiSelectionDaysAdapter;
    }

    /**
     * Same direct write as above, for the layout manager field. The value is stored as given, with
     * no check.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity.linearLayoutManager")
    public static void injectLinearLayoutManager(AddAlertActivity instance,
                                                 LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
