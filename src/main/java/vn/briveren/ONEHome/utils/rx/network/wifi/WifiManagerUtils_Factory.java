/*
 * Dagger factory that builds a WifiManagerUtils from three providers: the WifiUtils builder, the
 * system WifiManager and a WiFiVNPTUtils. The providers are stored at construction. Each get reads
 * one value from every provider and passes them, in that order, to newInstance, which calls the
 * constructor. create wraps providers in a new factory. newInstance can also be called directly
 * with ready values.
 */
package vn.briveren.ONEHome.utils.rx.network.wifi;

import android.net.wifi.WifiManager;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WifiManagerUtils_Factory implements Factory<WifiManagerUtils> {
  private final Provider<WifiConnectorBuilder.WifiUtilsBuilder> wifiUtilsBuilderProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<WiFiVNPTUtils> wifiVNPTUtilsProvider;

  public WifiManagerUtils_Factory(Provider<WifiConnectorBuilder.WifiUtilsBuilder> wifiUtilsBuilderProvider, Provider<WifiManager> wifiManagerProvider, Provider<WiFiVNPTUtils> wifiVNPTUtilsProvider) {
    this.wifiUtilsBuilderProvider = wifiUtilsBuilderProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiVNPTUtilsProvider = wifiVNPTUtilsProvider;
  }

  @Override
  public WifiManagerUtils get() {
    // All three providers are asked again on every get; whether they return the same objects each
    // time is up to them, not this factory.
    return newInstance(wifiUtilsBuilderProvider.get(), wifiManagerProvider.get(), wifiVNPTUtilsProvider.get());
  }

  public static WifiManagerUtils_Factory create(Provider<WifiConnectorBuilder.WifiUtilsBuilder> wifiUtilsBuilderProvider, Provider<WifiManager> wifiManagerProvider, Provider<WiFiVNPTUtils> wifiVNPTUtilsProvider) {
    return new WifiManagerUtils_Factory(wifiUtilsBuilderProvider, wifiManagerProvider, wifiVNPTUtilsProvider);
  }

  public static WifiManagerUtils newInstance(WifiConnectorBuilder.WifiUtilsBuilder wifiUtilsBuilder, WifiManager wifiManager, WiFiVNPTUtils wifiVNPTUtils) {
    return new WifiManagerUtils(wifiUtilsBuilder, wifiManager, wifiVNPTUtils);
  }
}
