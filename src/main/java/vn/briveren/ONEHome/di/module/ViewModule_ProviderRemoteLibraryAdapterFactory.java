/*
 * Supplies a RemoteLibraryAdapter to Dagger by calling the module's no-argument
 * providerRemoteLibraryAdapter and refusing a null result; the module is the factory's only state.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.privatelibrary.adapter.RemoteLibraryAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderRemoteLibraryAdapterFactory implements Factory<RemoteLibraryAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderRemoteLibraryAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public RemoteLibraryAdapter get() {
    // Nothing is cached, so each call asks the module again for an adapter.
    return providerRemoteLibraryAdapter(module);
  }

  public static ViewModule_ProviderRemoteLibraryAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderRemoteLibraryAdapterFactory(module);
  }

  public static RemoteLibraryAdapter providerRemoteLibraryAdapter(ViewModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteLibraryAdapter());
  }
}
