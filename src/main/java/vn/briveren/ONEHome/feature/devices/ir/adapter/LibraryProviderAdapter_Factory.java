/*
 * Supplies LibraryProviderAdapter objects to Dagger: the factory keeps a Context provider and, on
 * each get, pulls a Context from it and passes it to the adapter's constructor.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderAdapter_Factory implements Factory<LibraryProviderAdapter> {
  private final Provider<Context> contextProvider;

  public LibraryProviderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LibraryProviderAdapter get() {
    // The Context is fetched on every call, not once at construction, so each new adapter gets
    // whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static LibraryProviderAdapter_Factory create(Provider<Context> contextProvider) {
    return new LibraryProviderAdapter_Factory(contextProvider);
  }

  public static LibraryProviderAdapter newInstance(Context context) {
    return new LibraryProviderAdapter(context);
  }
}
