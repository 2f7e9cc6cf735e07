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
  public ViewModule module;

  @Override
  public ButtonSwitchAdapter get() {
    // Every call asks the module for a new adapter.
    return provideButtonSwitchAdapter(module);
  }

  public static ButtonSwitchAdapter provideButtonSwitchAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideButtonSwitchAdapter());
  }
}
