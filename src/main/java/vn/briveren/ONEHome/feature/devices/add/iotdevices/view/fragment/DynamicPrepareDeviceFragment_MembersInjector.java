/*
 * Fills the injectable fields of a DynamicPrepareDeviceFragment from five providers. injectMembers
 * first sets the three inherited fields through BaseFragment_MembersInjector. It then sets the
 * fragment's own layout manager and instruction adapter through the static helpers, taking one
 * value from each provider per call. The constructor and create only hold the providers, so
 * nothing is resolved until injectMembers runs.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment;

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
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DynamicPrepareDeviceFragment_MembersInjector implements MembersInjector<DynamicPrepareDeviceFragment> {
  /**
   * The doubled word in the name is kept as declared. This field is the provider of the
   * SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider;

  public DynamicPrepareDeviceFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.resetDeviceInstructionAdapterProvider = resetDeviceInstructionAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments are positional and must follow the
   * field order that injectMembers relies on.
   */
  public static MembersInjector<DynamicPrepareDeviceFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider) {
    return new DynamicPrepareDeviceFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, linearLayoutManagerProvider, resetDeviceInstructionAdapterProvider);
  }

  @Override
  public void injectMembers(DynamicPrepareDeviceFragment instance) {
    // Base-class fields come first, as in the activity injector, so inherited members exist before
    // the subclass fields are set.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // A LinearLayoutManager can only be attached to one RecyclerView at a time. This matters if
    // the provider hands back a shared instance.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectResetDeviceInstructionAdapter(instance, resetDeviceInstructionAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so linearLayoutManager must not be private in
   * DynamicPrepareDeviceFragment. The annotation names that field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(DynamicPrepareDeviceFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Writes resetDeviceInstructionAdapter directly in the same way. It is public and static, so it
   * can set this one field without a full injectMembers pass.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment.resetDeviceInstructionAdapter")
  public static void injectResetDeviceInstructionAdapter(DynamicPrepareDeviceFragment instance, ResetDeviceInstructionAdapter resetDeviceInstructionAdapter) {
    instance.resetDeviceInstructionAdapter = resetDeviceInstructionAdapter;
  }
}
