/*
 * Assembles a WifiManagerUtils from three wifi dependencies: the Android WifiManager, a
 * WifiUtilsBuilder and a WiFiVNPTUtils. get() resolves the three providers in that order and
 * passes the values, with the module, to provideWifiUtils, whose result is null-checked. Values of
 * each of those types are produced from a Context by the other wifi factories in this package.
 */
package vn.briveren.ONEHome.di.module;

import android.net.wifi.WifiManager;

import com.thanosfisherman.wifiutils.WifiConnectorBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.network.wifi.WiFiVNPTUtils;
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideWifiUtilsFactory implements Factory<WifiManagerUtils> {
  private final NetworkModule module;

  /**
   * The constructor only stores the three providers; none of them is called until get().
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WifiConnectorBuilder.WifiUtilsBuilder> builderProvider;

  private final Provider<WiFiVNPTUtils> utilsProvider;

  public NetworkModule_ProvideWifiUtilsFactory(NetworkModule module, Provider<WifiManager> wifiManagerProvider, Provider<WifiConnectorBuilder.WifiUtilsBuilder> builderProvider, Provider<WiFiVNPTUtils> utilsProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.builderProvider = builderProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WifiManagerUtils get() {
    // Provider order matters only for side effects. The WifiManager is fetched first, then the
    // builder, then the WiFiVNPTUtils, and an exception in one skips the later ones.
    return provideWifiUtils(module, wifiManagerProvider.get(), builderProvider.get(), utilsProvider.get());
  }

  public static NetworkModule_ProvideWifiUtilsFactory create(NetworkModule module, Provider<WifiManager> wifiManagerProvider, Provider<WifiConnectorBuilder.WifiUtilsBuilder> builderProvider, Provider<WiFiVNPTUtils> utilsProvider) {
    return new NetworkModule_ProvideWifiUtilsFactory(module, wifiManagerProvider, builderProvider, utilsProvider);
  }

  public static WifiManagerUtils provideWifiUtils(NetworkModule instance,
      WifiManager wifiManager, WifiConnectorBuilder.WifiUtilsBuilder builder, WiFiVNPTUtils utils) {
    // Static path taking ready-made values. A null WifiManagerUtils from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiUtils(wifiManager, builder, utils));
  }
}
