/*
 * Supplies an OkHttp Cache by passing a Context to the module's providerHttpCacheSize and
 * rejecting a null result.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderHttpCacheSizeFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviderHttpCacheSizeFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each get() asks the module for a Cache again and this factory keeps none from before, so
    // whether callers share one cache depends on how the factory is wired.
    return providerHttpCacheSize(module, contextProvider.get());
  }

  public static NetworkModule_ProviderHttpCacheSizeFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviderHttpCacheSizeFactory(module, contextProvider);
  }

  public static Cache providerHttpCacheSize(NetworkModule instance, Context context) {
    // Static entry point for callers that already hold a Context. A null Cache causes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerHttpCacheSize(context));
  }
}
