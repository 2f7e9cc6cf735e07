/*
 * Supplies a WifiUtils WifiUtilsBuilder by passing a Context to the module's
 * provideWifiConnectorBuilder. The same builder type is one of the three inputs that
 * NetworkModule_ProvideWifiUtilsFactory requests.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import com.thanosfisherman.wifiutils.WifiConnectorBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideWifiConnectorBuilderFactory implements Factory<WifiConnectorBuilder.WifiUtilsBuilder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideWifiConnectorBuilderFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiConnectorBuilder.WifiUtilsBuilder get() {
    // Each get() looks up the Context and calls the module again, so the caller gets whatever
    // builder the module returns for that Context at that moment.
    return provideWifiConnectorBuilder(module, contextProvider.get());
  }

  public static NetworkModule_ProvideWifiConnectorBuilderFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideWifiConnectorBuilderFactory(module, contextProvider);
  }

  public static WifiConnectorBuilder.WifiUtilsBuilder provideWifiConnectorBuilder(
      NetworkModule instance, Context context) {
    // Rejects a null builder with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiConnectorBuilder(context));
  }
}
