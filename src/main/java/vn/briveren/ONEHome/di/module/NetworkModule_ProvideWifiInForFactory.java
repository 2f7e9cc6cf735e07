package vn.briveren.ONEHome.di.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces the platform WifiManager from a Context fetched on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideWifiInForFactory implements Factory<WifiManager> {
  public NetworkModule module;

  public Provider<Context> contextProvider;

  @Override
  public WifiManager get() {
    return provideWifiInFor(module, contextProvider.get());
  }

  /**
   * If the module returns null, this throws NullPointerException instead of handing out a missing
   * manager.
   */
  public static WifiManager provideWifiInFor(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiInFor(context));
  }
}
