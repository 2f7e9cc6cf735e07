/*
 * Supplies a SwitchButtonAdapter to Dagger by calling the module's provideSwitchButtonAdapter on
 * each get(). The constructor and create only store the module. The static method does the same
 * call for code that holds a module but no factory.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.smartswitch.adapter.SwitchButtonAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSwitchButtonAdapterFactory implements Factory<SwitchButtonAdapter> {
  /**
   * Must be assigned before get(); a null module throws NullPointerException.
   */
  private final ViewModule viewModule;

  public ViewModule_ProvideSwitchButtonAdapterFactory(ViewModule viewModule) {
    this.viewModule = viewModule;
  }

  /**
   * No caching here, so each get() goes back to the module.
   */
  @Override
  public SwitchButtonAdapter get() {
    return provideSwitchButtonAdapter(viewModule);
  }

  public static ViewModule_ProvideSwitchButtonAdapterFactory create(ViewModule viewModule) {
    return new ViewModule_ProvideSwitchButtonAdapterFactory(viewModule);
  }

  public static SwitchButtonAdapter provideSwitchButtonAdapter(ViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands a null adapter to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchButtonAdapter());
  }
}
