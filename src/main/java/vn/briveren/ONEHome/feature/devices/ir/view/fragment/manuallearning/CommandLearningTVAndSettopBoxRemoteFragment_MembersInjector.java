package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;

/**
 * Fills the adapter and layoutManager fields of the TV and set-top box learning fragment from the
 * providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector implements MembersInjector<CommandLearningTVAndSettopBoxRemoteFragment> {
  private final Provider<ManualLearningRemoteAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public CommandLearningTVAndSettopBoxRemoteFragment_MembersInjector(
      Provider<ManualLearningRemoteAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(CommandLearningTVAndSettopBoxRemoteFragment instance) {
    // Both providers are asked once per injection, with the adapter first and the layout manager
    // second.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment.adapter")
  public static void injectAdapter(CommandLearningTVAndSettopBoxRemoteFragment instance,
      ManualLearningRemoteAdapter adapter) {
    // This assigns the field directly, so it must remain non-private and visible within this
    // package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment.layoutManager")
  public static void injectLayoutManager(CommandLearningTVAndSettopBoxRemoteFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
