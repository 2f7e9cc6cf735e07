/*
 * Supplies an RxSocketConnect by calling the module's provideRxSocketUdp, which takes no
 * arguments. The module is the only state the factory keeps.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideRxSocketUdpFactory implements Factory<RxSocketConnect> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxSocketUdpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxSocketConnect get() {
    return provideRxSocketUdp(module);
  }

  public static NetworkModule_ProvideRxSocketUdpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxSocketUdpFactory(module);
  }

  public static RxSocketConnect provideRxSocketUdp(NetworkModule instance) {
    // Static path usable without a factory instance. A null RxSocketConnect from the module throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSocketUdp());
  }
}
