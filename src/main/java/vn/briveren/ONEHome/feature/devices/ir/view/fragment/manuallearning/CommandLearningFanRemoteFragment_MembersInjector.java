package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;

/**
 * Fills the adapter and layoutManager fields of the fan learning fragment from the two providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommandLearningFanRemoteFragment_MembersInjector implements MembersInjector<CommandLearningFanRemoteFragment> {
  private final Provider<ManualLearningRemoteAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public CommandLearningFanRemoteFragment_MembersInjector(
      Provider<ManualLearningRemoteAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(CommandLearningFanRemoteFragment instance) {
    // Each provider is queried once per call, and the adapter is set before the layout manager.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment.adapter")
  public static void injectAdapter(CommandLearningFanRemoteFragment instance,
      ManualLearningRemoteAdapter adapter) {
    // This is a direct field write, so the field must stay non-private and in this package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment.layoutManager")
  public static void injectLayoutManager(CommandLearningFanRemoteFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
