/*
 * Builds the OkHttpClient binding from three other bindings: an okhttp3 Cache, an OHNetworkMonitor
 * and a DataManager, all passed to NetworkModule.providerOkHttpClient. The dependencies are held
 * as providers and only resolved inside get(), so constructing this factory triggers none of their
 * creation. The static helper is where the module method is called and its result null-checked.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.utils.extension.OHNetworkMonitor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<OHNetworkMonitor> networkMonitorProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NetworkModule_ProviderOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<OHNetworkMonitor> networkMonitorProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are invoked left to right: cache first, then network monitor, then data manager.
    // An exception from an earlier provider means the later ones are never asked.
    return providerOkHttpClient(module, cacheProvider.get(), networkMonitorProvider.get(), dataManagerProvider.get());
  }

  public static NetworkModule_ProviderOkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<OHNetworkMonitor> networkMonitorProvider, Provider<DataManager> dataManagerProvider) {
    return new NetworkModule_ProviderOkHttpClientFactory(module, cacheProvider, networkMonitorProvider, dataManagerProvider);
  }

  public static OkHttpClient providerOkHttpClient(NetworkModule instance, Cache cache,
      OHNetworkMonitor networkMonitor, DataManager dataManager) {
    // A null OkHttpClient from the module becomes a NullPointerException here instead of being
    // handed to whatever injects it.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpClient(cache, networkMonitor, dataManager));
  }
}
