package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

/**
 * Supplies the OkHttp Cache built from a Context, which is resolved again on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderHttpCacheSizeFactory implements Factory<Cache> {
  public NetworkModule module;

  public Provider<Context> contextProvider;

  @Override
  public Cache get() {
    return providerHttpCacheSize(module, contextProvider.get());
  }

  /**
   * A null Cache from the module throws NullPointerException.
   */
  public static Cache providerHttpCacheSize(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerHttpCacheSize(context));
  }
}
