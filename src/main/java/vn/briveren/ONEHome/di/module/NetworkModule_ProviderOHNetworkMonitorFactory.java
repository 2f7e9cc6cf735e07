/*
 * Supplies an OHNetworkMonitor to Dagger by calling NetworkModule.providerOHNetworkMonitor with a
 * Context taken from contextProvider. The factory holds only the module and the provider and
 * stores no monitor, so each get() goes back to the module method.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.extension.OHNetworkMonitor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProviderOHNetworkMonitorFactory implements Factory<OHNetworkMonitor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviderOHNetworkMonitorFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OHNetworkMonitor get() {
    // The Context is looked up on every call, so this factory keeps no Context reference of its
    // own between calls.
    return providerOHNetworkMonitor(module, contextProvider.get());
  }

  public static NetworkModule_ProviderOHNetworkMonitorFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviderOHNetworkMonitorFactory(module, contextProvider);
  }

  public static OHNetworkMonitor providerOHNetworkMonitor(NetworkModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point rather than letting it surface later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providerOHNetworkMonitor(context));
  }
}
