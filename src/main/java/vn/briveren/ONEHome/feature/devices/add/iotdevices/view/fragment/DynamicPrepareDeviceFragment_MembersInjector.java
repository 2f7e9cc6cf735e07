package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment;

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
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DynamicPrepareDeviceFragment_MembersInjector implements MembersInjector<DynamicPrepareDeviceFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public DynamicPrepareDeviceFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resetDeviceInstructionAdapterProvider = resetDeviceInstructionAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that passes the five providers straight to the constructor in the same order.
   */
  public static MembersInjector<DynamicPrepareDeviceFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DynamicPrepareDeviceFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, resetDeviceInstructionAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DynamicPrepareDeviceFragment instance) {
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectResetDeviceInstructionAdapter(instance, resetDeviceInstructionAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so resetDeviceInstructionAdapter must stay visible to this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment.resetDeviceInstructionAdapter")
  public static void injectResetDeviceInstructionAdapter(
      DynamicPrepareDeviceFragment instance,
      ResetDeviceInstructionAdapter resetDeviceInstructionAdapter) {
    instance.resetDeviceInstructionAdapter = resetDeviceInstructionAdapter;
  }

  /**
   * Writes the field directly, so linearLayoutManager must stay visible to this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(DynamicPrepareDeviceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
