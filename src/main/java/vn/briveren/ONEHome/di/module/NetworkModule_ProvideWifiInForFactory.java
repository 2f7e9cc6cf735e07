/*
 * Supplies the Android WifiManager by handing a Context to the module's provideWifiInFor and
 * null-checking what comes back.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideWifiInForFactory implements Factory<WifiManager> {
  private final NetworkModule module;

  /**
   * Context source. Its get() runs once per factory get() call, before the module method is
   * invoked.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideWifiInForFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiInFor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideWifiInForFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideWifiInForFactory(module, contextProvider);
  }

  public static WifiManager provideWifiInFor(NetworkModule instance, Context context) {
    // Static form for callers that already hold a Context; a null result from the module throws a
    // NullPointerException. This WifiManager type is the first input requested by
    // NetworkModule_ProvideWifiUtilsFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiInFor(context));
  }
}
