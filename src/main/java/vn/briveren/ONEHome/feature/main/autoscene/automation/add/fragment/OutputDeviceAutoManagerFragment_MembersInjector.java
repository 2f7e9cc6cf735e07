/*
 * Fills three fields of an OutputDeviceAutoManagerFragment: its ChooseOutputDevicesAdapter, its
 * LinearLayoutManager and its GridLayoutManager. The three providers are kept from construction.
 * injectMembers takes one instance from each and passes it to a static setter, which writes the
 * field directly. Each setter can also be called alone to set just its own field.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class OutputDeviceAutoManagerFragment_MembersInjector implements MembersInjector<OutputDeviceAutoManagerFragment> {
  private final Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public OutputDeviceAutoManagerFragment_MembersInjector(Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.chooseOutputDevicesAdapterProvider = chooseOutputDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<OutputDeviceAutoManagerFragment> create(Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new OutputDeviceAutoManagerFragment_MembersInjector(chooseOutputDevicesAdapterProvider, linearLayoutManagerProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OutputDeviceAutoManagerFragment instance) {
    // The order is adapter, then linear, then grid. If a provider's get() throws, injection stops
    // there and the fields after it keep their previous values.
    injectChooseOutputDevicesAdapter(instance, chooseOutputDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment.chooseOutputDevicesAdapter")
  public static void injectChooseOutputDevicesAdapter(OutputDeviceAutoManagerFragment instance, ChooseOutputDevicesAdapter chooseOutputDevicesAdapter) {
    instance.chooseOutputDevicesAdapter = chooseOutputDevicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(OutputDeviceAutoManagerFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment.gridLayoutManager")
  public static void injectGridLayoutManager(OutputDeviceAutoManagerFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
