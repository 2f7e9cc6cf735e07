/*
 * Fills CommandLearningTVAndSettopBoxRemoteFragment's adapter and gridLayoutManager fields from
 * two Dagger providers. The providers are stored through create or the constructor. injectMembers
 * pulls one value from each and writes it with the matching static helper, and the helpers can
 * also set one field by themselves.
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
public final class CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector implements MembersInjector<CommandLearningTVAndSettopBoxRemoteFragment> {
  /**
   * Supplies the ManualLearningRemoteAdapter. It is called once per injectMembers call.
   */
  private final Provider<ManualLearningRemoteAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector(Provider<ManualLearningRemoteAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<CommandLearningTVAndSettopBoxRemoteFragment> create(Provider<ManualLearningRemoteAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector(adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CommandLearningTVAndSettopBoxRemoteFragment instance) {
    // Each call asks the providers again, so whether instances are fresh or shared depends on how
    // the providers are bound.
    injectAdapter(instance, adapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so adapter must be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment.adapter")
  public static void injectAdapter(CommandLearningTVAndSettopBoxRemoteFragment instance, ManualLearningRemoteAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes gridLayoutManager directly, so that field must be visible from this package as well.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment.gridLayoutManager")
  public static void injectGridLayoutManager(CommandLearningTVAndSettopBoxRemoteFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
