/*
 * Fills the injected fields of an AlertTimbreFragment from five providers. The constructor, or
 * create(), stores the providers. injectMembers first sets the three fields inherited from the
 * base fragment, through BaseFragment_MembersInjector, then sets the fragment's timbre adapter and
 * ringtone layout manager through the static helpers below. Unlike the activity injectors, it sets
 * no RxPermissions or firmware manager field.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.TimbreAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AlertTimbreFragment_MembersInjector implements MembersInjector<AlertTimbreFragment> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again. Sharing
     * between fragments depends on each provider.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<TimbreAdapter> mTimbreAdapterProvider;

    private final Provider<LinearLayoutManager> linearLayoutManagerForRingtoneProvider;

    /**
     * Only stores the providers. No value is requested until injectMembers runs.
     */
    public AlertTimbreFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
                                               Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
                                               Provider<TimbreAdapter> mTimbreAdapterProvider,
                                               Provider<LinearLayoutManager> linearLayoutManagerForRingtoneProvider) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.mTimbreAdapterProvider = mTimbreAdapterProvider;
        this.linearLayoutManagerForRingtoneProvider = linearLayoutManagerForRingtoneProvider;
    }

    /**
     * Returns the injector typed as MembersInjector. Arguments must follow the constructor's
     * parameter order.
     */
    public static MembersInjector<AlertTimbreFragment> create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
            Provider<TimbreAdapter> mTimbreAdapterProvider,
            Provider<LinearLayoutManager> linearLayoutManagerForRingtoneProvider) {
        return new AlertTimbreFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, mTimbreAdapterProvider, linearLayoutManagerForRingtoneProvider);
    }

    /**
     * Base-fragment fields are set before the fragment's own. Each provider is asked once per
     * call, and a throwing provider leaves the remaining fields unset.
     */
    @Override
    public void injectMembers(AlertTimbreFragment instance) {
        BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
        BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        // The adapter and layout manager are declared on AlertTimbreFragment itself, so this
        // class's helpers set them rather than the base injector.
        injectMTimbreAdapter(instance, mTimbreAdapterProvider.get());
        injectLinearLayoutManagerForRingtone(instance, linearLayoutManagerForRingtoneProvider.get());
    }

    /**
     * Writes the field directly, so it cannot be private in AlertTimbreFragment. The annotation
     * string must keep naming that exact field.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment.mTimbreAdapter")
    public static void injectMTimbreAdapter(AlertTimbreFragment instance,
                                            TimbreAdapter mTimbreAdapter) {
        instance.mTimbreAdapter = mTimbreAdapter;
    }

    /**
     * Same direct assignment for the ringtone layout manager. The value is stored as given.
     */
    @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment.linearLayoutManagerForRingtone")
    public static void injectLinearLayoutManagerForRingtone(AlertTimbreFragment instance,
                                                            LinearLayoutManager linearLayoutManagerForRingtone) {
        instance.linearLayoutManagerForRingtone = linearLayoutManagerForRingtone;
    }
}
