/*
 * Fills CommandLearningFanRemoteFragment's remoteAdapter and gridLayoutManager fields from two
 * Dagger providers. create or the constructor stores the providers. injectMembers then takes one
 * value from each and assigns it through the static helpers, which can also set a single field on
 * their own.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;

import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;

@QualifierMetadata
@DaggerGenerated
public final class CommandLearningFanRemoteFragment_MembersInjector implements MembersInjector<CommandLearningFanRemoteFragment> {
  /**
   * Source of the adapter. It is queried on every injectMembers call.
   */
  private final Provider<ManualLearningRemoteAdapter> remoteAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public CommandLearningFanRemoteFragment_MembersInjector(Provider<ManualLearningRemoteAdapter> remoteAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.remoteAdapterProvider = remoteAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<CommandLearningFanRemoteFragment> create(Provider<ManualLearningRemoteAdapter> remoteAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new CommandLearningFanRemoteFragment_MembersInjector(remoteAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CommandLearningFanRemoteFragment instance) {
    // Asks both providers again on each call, so whether the fragment gets new objects or shared
    // ones depends on how the providers are bound.
    injectRemoteAdapter(instance, remoteAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires remoteAdapter to be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment.remoteAdapter")
  public static void injectRemoteAdapter(CommandLearningFanRemoteFragment instance, ManualLearningRemoteAdapter remoteAdapter) {
    instance.remoteAdapter = remoteAdapter;
  }

  /**
   * Assigns gridLayoutManager directly, so that field must also be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment.gridLayoutManager")
  public static void injectGridLayoutManager(CommandLearningFanRemoteFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
