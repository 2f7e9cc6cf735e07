/*
 * Fills a DevicePropertiesAutoManagerFragment's injected fields from five providers. injectMembers
 * first sets the three BaseFragment fields through BaseFragment_MembersInjector, then sets the
 * fragment's own adapter and layout manager through the two static inject methods. Every call
 * reads from every provider, so whether repeated injection writes fresh or shared instances
 * depends on how the providers are bound. The static inject methods assign fields directly and
 * need no injector instance.
 */
package vn.briveren.ONEHome.feature.main.menu.automation.add.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DevicePropertiesAutoManagerFragment_MembersInjector implements MembersInjector<DevicePropertiesAutoManagerFragment> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * This provider is typed ChooseSensorDevicesAutoAdapter but feeds the field
   * chooseOutputDevicesAdapter. Renaming either side requires updating both the assignment in
   * injectChooseOutputDevicesAdapter and its InjectedFieldSignature string.
   */
  private final Provider<ChooseSensorDevicesAutoAdapter> chooseOutputDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public DevicePropertiesAutoManagerFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ChooseSensorDevicesAutoAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.chooseOutputDevicesAdapterProvider = chooseOutputDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<DevicePropertiesAutoManagerFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<ChooseSensorDevicesAutoAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DevicePropertiesAutoManagerFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, chooseOutputDevicesAdapterProvider, linearLayoutManagerProvider);
  }

  /**
   * Fields are injected base class first, then subclass. Each call reads all five providers, so
   * calling injectMembers twice replaces all five fields.
   */
  @Override
  public void injectMembers(DevicePropertiesAutoManagerFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectChooseOutputDevicesAdapter(instance, chooseOutputDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The annotation
   * records the exact field name the assignment targets.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment.chooseOutputDevicesAdapter")
  public static void injectChooseOutputDevicesAdapter(DevicePropertiesAutoManagerFragment instance, ChooseSensorDevicesAutoAdapter chooseOutputDevicesAdapter) {
    instance.chooseOutputDevicesAdapter = chooseOutputDevicesAdapter;
  }

  /**
   * Same direct assignment pattern, here for the layout manager field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(DevicePropertiesAutoManagerFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
