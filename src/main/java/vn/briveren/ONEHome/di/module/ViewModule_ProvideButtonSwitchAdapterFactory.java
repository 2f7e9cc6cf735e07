/*
 * Supplies a ButtonSwitchAdapter by delegating to ViewModule.provideButtonSwitchAdapter, which
 * needs no inputs, so the module is the factory's only state.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ButtonSwitchAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideButtonSwitchAdapterFactory implements Factory<ButtonSwitchAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideButtonSwitchAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ButtonSwitchAdapter get() {
    // The module method runs again on every call, and this factory holds no adapter between calls.
    return provideButtonSwitchAdapter(module);
  }

  public static ViewModule_ProvideButtonSwitchAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideButtonSwitchAdapterFactory(module);
  }

  public static ButtonSwitchAdapter provideButtonSwitchAdapter(ViewModule instance) {
    // checkNotNullFromProvides rejects a null ButtonSwitchAdapter with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideButtonSwitchAdapter());
  }
}
