/*
 * Hands Dagger an ApplicationServices built by NetworkModule.providerManagerMallRetrofit from a
 * Retrofit.Builder. get() asks builderProvider for a builder and passes it, with the stored
 * module, to the static helper. That helper throws a NullPointerException if the module method
 * returns null, so a null ApplicationServices is stopped here.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderManagerMallRetrofitFactory implements Factory<ApplicationServices> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_ProviderManagerMallRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApplicationServices get() {
    // The builder is fetched on each call rather than at construction, so the Retrofit.Builder
    // binding is only resolved when an ApplicationServices is actually requested.
    return providerManagerMallRetrofit(module, builderProvider.get());
  }

  public static NetworkModule_ProviderManagerMallRetrofitFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_ProviderManagerMallRetrofitFactory(module, builderProvider);
  }

  public static ApplicationServices providerManagerMallRetrofit(NetworkModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.providerManagerMallRetrofit(builder));
  }
}
