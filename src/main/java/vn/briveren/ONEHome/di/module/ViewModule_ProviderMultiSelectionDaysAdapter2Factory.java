/*
 * Supplies a MultiSelectionDaysAdapter2 to Dagger by forwarding to the module's no-argument
 * providerMultiSelectionDaysAdapter2. It parallels the factory for MultiSelectionDaysAdapter, and
 * each of the two calls only its own module method.
 */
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
public final class ViewModule_ProviderMultiSelectionDaysAdapter2Factory implements Factory<MultiSelectionDaysAdapter2> {
  private final ViewModule module;

  public static MultiSelectionDaysAdapter2 providerMultiSelectionDaysAdapter2(ViewModule instance) {
    // The module's result is passed through only if it is non-null; a null result throws
    // NullPointerException, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.providerMultiSelectionDaysAdapter2());
  }

  public ViewModule_ProviderMultiSelectionDaysAdapter2Factory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MultiSelectionDaysAdapter2 get() {
    // Throws NullPointerException if module is unassigned.
    return providerMultiSelectionDaysAdapter2(module);
  }

  public static ViewModule_ProviderMultiSelectionDaysAdapter2Factory create(ViewModule module) {
    return new ViewModule_ProviderMultiSelectionDaysAdapter2Factory(module);
  }
}
