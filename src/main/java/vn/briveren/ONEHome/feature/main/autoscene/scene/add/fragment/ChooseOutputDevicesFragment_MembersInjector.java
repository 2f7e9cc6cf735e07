/*
 * Fills the three dependency fields of ChooseOutputDevicesFragment (its adapter, a linear layout
 * manager and a grid layout manager) from providers held by this class. create builds an instance
 * from three providers. injectMembers then takes one value from each provider in the fixed order
 * adapter, linear, grid, and passes each value to a static setter. The setters write the
 * fragment's fields directly, so those fields must be reachable from this package, and the setters
 * can also be called on their own without any provider.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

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
public final class ChooseOutputDevicesFragment_MembersInjector implements MembersInjector<ChooseOutputDevicesFragment> {
  /**
   * Held as providers rather than values, so each get() is resolved at injection time; whether it
   * yields a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public ChooseOutputDevicesFragment_MembersInjector(Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.chooseOutputDevicesAdapterProvider = chooseOutputDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Same as the constructor. No provider is checked for null here, so a null provider only fails
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<ChooseOutputDevicesFragment> create(Provider<ChooseOutputDevicesAdapter> chooseOutputDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new ChooseOutputDevicesFragment_MembersInjector(chooseOutputDevicesAdapterProvider, linearLayoutManagerProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChooseOutputDevicesFragment instance) {
    // Values are fetched on every call, so injecting the same fragment twice overwrites its fields
    // with whatever the providers return the second time.
    injectChooseOutputDevicesAdapter(instance, chooseOutputDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.chooseOutputDevicesAdapter")
  public static void injectChooseOutputDevicesAdapter(ChooseOutputDevicesFragment instance, ChooseOutputDevicesAdapter chooseOutputDevicesAdapter) {
    // Plain field write with no null check, so passing null leaves the fragment's adapter field
    // null.
    instance.chooseOutputDevicesAdapter = chooseOutputDevicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(ChooseOutputDevicesFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.gridLayoutManager")
  public static void injectGridLayoutManager(ChooseOutputDevicesFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
