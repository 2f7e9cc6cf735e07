package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideMultiSelectionDaysAdapter2Factory implements Factory<MultiSelectionDaysAdapter2> {
  public ViewModule module;

  public static MultiSelectionDaysAdapter2 provideMultiSelectionDaysAdapter2(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSelectionDaysAdapter2());
  }

  @Override
  public MultiSelectionDaysAdapter2 get() {
    // Throws NullPointerException if module is unassigned.
    return provideMultiSelectionDaysAdapter2(module);
  }
}
