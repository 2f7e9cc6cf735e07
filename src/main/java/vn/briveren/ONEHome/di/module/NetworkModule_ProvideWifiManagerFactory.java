/*
 * Supplies a WiFiVNPTUtils object through the module's provideWifiManager, passing it a Context
 * taken from the provider and rejecting a null result.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.network.wifi.WiFiVNPTUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideWifiManagerFactory implements Factory<WiFiVNPTUtils> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideWifiManagerFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WiFiVNPTUtils get() {
    // Nothing is stored between calls; each get() reads the Context again and calls the module
    // again.
    return provideWifiManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideWifiManagerFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  public static WiFiVNPTUtils provideWifiManager(NetworkModule instance, Context context) {
    // A null WiFiVNPTUtils from the module becomes a NullPointerException here. The same type is
    // the third input requested by NetworkModule_ProvideWifiUtilsFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context));
  }
}
