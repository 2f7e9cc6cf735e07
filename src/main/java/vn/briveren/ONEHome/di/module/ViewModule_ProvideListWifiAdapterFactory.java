/*
 * Exposes ViewModule's ListWifiAdapter binding as a Dagger Factory. The module reference passed in
 * at creation is the only state. get() delegates to the static provide method, which calls the
 * module and enforces a non-null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ListWifiAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideListWifiAdapterFactory implements Factory<ListWifiAdapter> {
  private final ViewModule module;

  public static ListWifiAdapter provideListWifiAdapter(ViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so a module that
    // returns null breaks injection at once.
    return Preconditions.checkNotNullFromProvides(instance.provideListWifiAdapter());
  }

  public ViewModule_ProvideListWifiAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListWifiAdapter get() {
    return provideListWifiAdapter(module);
  }

  public static ViewModule_ProvideListWifiAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideListWifiAdapterFactory(module);
  }
}
