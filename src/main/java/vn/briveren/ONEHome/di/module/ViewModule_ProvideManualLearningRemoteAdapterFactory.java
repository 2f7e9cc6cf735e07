/*
 * Builds ManualLearningRemoteAdapter objects that need a FragmentActivity. The factory keeps the
 * ViewModule and a Provider of the activity; get() resolves the activity first, then the static
 * provide method passes it to ViewModule.provideManualLearningRemoteAdapter and rejects a null
 * result. No adapter is kept between calls.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideManualLearningRemoteAdapterFactory implements Factory<ManualLearningRemoteAdapter> {
  private final ViewModule module;

  /**
   * Held as a Provider, so the activity is looked up when get() runs, not when the factory is
   * built.
   */
  private final Provider<FragmentActivity> activityProvider;

  public static ManualLearningRemoteAdapter provideManualLearningRemoteAdapter(
      ViewModule instance, FragmentActivity activity) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManualLearningRemoteAdapter(activity));
  }

  public ViewModule_ProvideManualLearningRemoteAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ManualLearningRemoteAdapter get() {
    // The activity provider is read on each call; both fields must be assigned first.
    return provideManualLearningRemoteAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideManualLearningRemoteAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideManualLearningRemoteAdapterFactory(module, activityProvider);
  }
}
