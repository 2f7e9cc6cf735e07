/*
 * Gives Dagger ListLightInGroupAdapter instances by forwarding to ViewModule. The constructor
 * stores the module, get() passes it to the static provide method, and that method returns the
 * module's adapter after a non-null check; since nothing is stored, two get() calls reach the
 * module twice.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.lighting.grouplight.adapter.ListLightInGroupAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideListLightInGroupAdapterFactory implements Factory<ListLightInGroupAdapter> {
  private final ViewModule module;

  public static ListLightInGroupAdapter provideListLightInGroupAdapter(ViewModule instance) {
    // The module method is provideListLightInGroupAdapter, with singular Light, unlike this
    // factory's ListLights name.
    return Preconditions.checkNotNullFromProvides(instance.provideListLightInGroupAdapter());
  }

  public ViewModule_ProvideListLightInGroupAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListLightInGroupAdapter get() {
    // Throws NullPointerException if module was never assigned.
    return provideListLightInGroupAdapter(module);
  }

  /**
   * Adds no check of its own, so a null module is accepted here and fails only at get().
   */
  public static ViewModule_ProvideListLightInGroupAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideListLightInGroupAdapterFactory(module);
  }
}
