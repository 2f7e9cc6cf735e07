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
public final class ViewModule_ProvideManualLearningTVRemoteAdapterFactory implements Factory<ManualLearningRemoteAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  public static ManualLearningRemoteAdapter provideManualLearningTVRemoteAdapter(
      ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideManualLearningRemoteAdapter(activity));
  }

  @Override
  public ManualLearningRemoteAdapter get() {
    // The activity provider is read on each call; both fields must be assigned first.
    return provideManualLearningTVRemoteAdapter(module, activityProvider.get());
  }
}
