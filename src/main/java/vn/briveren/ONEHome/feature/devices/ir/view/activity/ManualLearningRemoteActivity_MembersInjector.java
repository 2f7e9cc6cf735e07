package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ManualLearningRemoteActivity_MembersInjector implements MembersInjector<ManualLearningRemoteActivity> {
  /**
   * get() is called once per injectMembers call, and the result is written into the activity.
   */
  private final Provider<ManualLearningRemoteAdapter> adapterProvider;

  public ManualLearningRemoteActivity_MembersInjector(Provider<ManualLearningRemoteAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ManualLearningRemoteActivity instance) {
    // The adapter is set only when the activity is injected. Before that, the field keeps its
    // default.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and non-final and reachable from this
   * package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity.h")
  public static void injectAdapter(ManualLearningRemoteActivity instance,
      ManualLearningRemoteAdapter adapter) {
    instance.adapter = adapter;
  }
}
