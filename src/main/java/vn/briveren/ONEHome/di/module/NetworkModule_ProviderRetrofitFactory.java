/*
 * Supplies a Retrofit.Builder made by NetworkModule.providerRetrofit from an Android Context and
 * an OkHttpClient. Both inputs come through providers read in get(), Context first and then the
 * client. The module's result is null-checked before it is returned. Its Retrofit.Builder type
 * matches what the ApplicationServices factory takes through its builderProvider.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderRetrofitFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProviderRetrofitFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both providers are read anew on every call, so no Context or client is held by the factory
    // between calls.
    return providerRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProviderRetrofitFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProviderRetrofitFactory(module, contextProvider, clientProvider);
  }

  public static Retrofit.Builder providerRetrofit(NetworkModule instance, Context context,
      OkHttpClient client) {
    // A null builder from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerRetrofit(context, client));
  }
}
