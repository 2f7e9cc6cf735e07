/*
 * Supplies a MultiSelectionDaysAdapter to Dagger by calling the module's no-argument
 * providerMultiSelectionDaysAdapter. It has the same shape as the MultiSelectionDaysAdapter2
 * factory, but the two call different module methods and return different types.
 */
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
public final class ViewModule_ProviderMultiSelectionDaysAdapterFactory implements Factory<MultiSelectionDaysAdapter> {
  private final ViewModule module;

  public static MultiSelectionDaysAdapter providerMultiSelectionDaysAdapter(ViewModule instance) {
    // Returns the module's adapter unchanged when it is non-null and throws NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providerMultiSelectionDaysAdapter());
  }

  public ViewModule_ProviderMultiSelectionDaysAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MultiSelectionDaysAdapter get() {
    // Throws NullPointerException if module is unassigned.
    return providerMultiSelectionDaysAdapter(module);
  }

  /**
   * Static twin of the constructor, storing the module as given.
   */
  public static ViewModule_ProviderMultiSelectionDaysAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderMultiSelectionDaysAdapterFactory(module);
  }
}
