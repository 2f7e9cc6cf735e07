/*
 * Fills the dependency fields of a PrepareSmartLightFragment that already exists. It holds five
 * providers, one for each dependency. injectMembers asks each provider for a value and writes it
 * into the fragment. The three fields shared with the base fragment go first, through
 * BaseFragment_MembersInjector, then the fragment's own instruction adapter and layout manager go
 * through the static helpers at the bottom. Those helpers can also be called alone to set a single
 * field.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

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

@DaggerGenerated
@QualifierMetadata
public final class PrepareSmartLightFragment_MembersInjector implements MembersInjector<PrepareSmartLightFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call runs get() again. Whether
   * that returns a shared object or a new one depends on how the binding is scoped.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * The argument order here must match the order used in create. Two providers of the same type
   * would still compile if swapped, so a swap would not be caught.
   */
  public PrepareSmartLightFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resetDeviceInstructionAdapterProvider = resetDeviceInstructionAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The fragment's injection setup calls
   * this and does not call new directly.
   */
  public static MembersInjector<PrepareSmartLightFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new PrepareSmartLightFragment_MembersInjector(schedulerProvider, resourcesServiceProvider, dataManagerProvider, resetDeviceInstructionAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PrepareSmartLightFragment instance) {
    // Base-fragment fields are set before the subclass fields, so the base state is already
    // present when the subclass fields arrive.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Each get() runs once per injection. Injecting two fragments therefore gives each one its own
    // adapter, unless the binding is scoped.
    injectResetDeviceInstructionAdapter(instance, resetDeviceInstructionAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(PrepareSmartLightFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // This is a plain field write from another class in the same package, so the field on the
    // fragment must not be private.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment.resetDeviceInstructionAdapter")
  public static void injectResetDeviceInstructionAdapter(PrepareSmartLightFragment instance,
      ResetDeviceInstructionAdapter resetDeviceInstructionAdapter) {
    // Overwrites any value the field already held. Calling this helper again simply replaces the
    // adapter.
    instance.resetDeviceInstructionAdapter = resetDeviceInstructionAdapter;
  }
}
