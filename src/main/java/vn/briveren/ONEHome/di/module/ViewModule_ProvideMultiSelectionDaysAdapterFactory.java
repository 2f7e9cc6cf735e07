package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideMultiSelectionDaysAdapterFactory implements Factory<MultiSelectionDaysAdapter> {
  public ViewModule module;

  public static MultiSelectionDaysAdapter provideMultiSelectionDaysAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSelectionDaysAdapter());
  }

  @Override
  public MultiSelectionDaysAdapter get() {
    // Throws NullPointerException if module is unassigned.
    return provideMultiSelectionDaysAdapter(module);
  }
}
