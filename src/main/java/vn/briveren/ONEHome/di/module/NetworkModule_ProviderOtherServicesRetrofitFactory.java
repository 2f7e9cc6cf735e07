/*
 * Provides CertificateServices straight from NetworkModule.providerOtherServicesRetrofit, which
 * takes no arguments, so this factory depends on nothing but the module instance. get() delegates
 * to the static helper, which null-checks the result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.CertificateServices;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderOtherServicesRetrofitFactory implements Factory<CertificateServices> {
  private final NetworkModule module;

  public NetworkModule_ProviderOtherServicesRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificateServices get() {
    // No provider is consulted, so each call costs only the module method itself.
    return providerOtherServicesRetrofit(module);
  }

  public static NetworkModule_ProviderOtherServicesRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProviderOtherServicesRetrofitFactory(module);
  }

  public static CertificateServices providerOtherServicesRetrofit(NetworkModule instance) {
    // Throws a NullPointerException if the module returns null instead of a CertificateServices.
    return Preconditions.checkNotNullFromProvides(instance.providerOtherServicesRetrofit());
  }
}
