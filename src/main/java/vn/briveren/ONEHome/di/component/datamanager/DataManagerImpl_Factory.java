/*
 * Builds a DataManagerImpl from an AppPreference taken from an injected provider. create wraps the
 * provider in a factory, get pulls the current preference and passes it to newInstance, and
 * newInstance calls the constructor directly.
 */
package vn.briveren.ONEHome.di.component.datamanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.sharepref.AppPreference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataManagerImpl_Factory implements Factory<DataManagerImpl> {
  private final Provider<AppPreference> preferenceProvider;

  public DataManagerImpl_Factory(Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DataManagerImpl get() {
    // The provider is asked again on every call, and each call returns a new DataManagerImpl; no
    // instance is cached here.
    return newInstance(preferenceProvider.get());
  }

  public static DataManagerImpl_Factory create(Provider<AppPreference> preferenceProvider) {
    return new DataManagerImpl_Factory(preferenceProvider);
  }

  /**
   * Static so code that already holds an AppPreference can build the manager without a provider.
   */
  public static DataManagerImpl newInstance(AppPreference preference) {
    return new DataManagerImpl(preference);
  }
}
