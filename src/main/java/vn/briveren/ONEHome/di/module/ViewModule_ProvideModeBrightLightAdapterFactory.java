/*
 * Supplies ModeBrightLightAdapter objects to Dagger. The factory stores one ViewModule, get()
 * passes it to the static provideModeBrightLightAdapter, and that method returns the module's
 * adapter once checkNotNullFromProvides confirms it is not null; the binding has no scope, so each
 * request reaches the module.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideModeBrightLightAdapterFactory implements Factory<ModeBrightLightAdapter> {
  private final ViewModule module;

  public static ModeBrightLightAdapter provideModeBrightLightAdapter(ViewModule instance) {
    // The module method is provideModeBrightLightAdapter; the "Lighting" in this factory's name
    // does not carry over.
    return Preconditions.checkNotNullFromProvides(instance.provideModeBrightLightAdapter());
  }

  public ViewModule_ProvideModeBrightLightAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ModeBrightLightAdapter get() {
    // Throws NullPointerException if module was never assigned.
    return provideModeBrightLightAdapter(module);
  }

  /**
   * Same result as calling the constructor; a null module is not rejected until get().
   */
  public static ViewModule_ProvideModeBrightLightAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideModeBrightLightAdapterFactory(module);
  }
}
