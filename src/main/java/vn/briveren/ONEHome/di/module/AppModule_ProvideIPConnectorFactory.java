/*
 * Dagger Factory for IPConnector. It takes no dependencies and simply calls
 * AppModule.INSTANCE.provideIPConnector() on each get().
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.iot.IPConnector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIPConnectorFactory implements Factory<IPConnector> {
  @Override
  public IPConnector get() {
    return provideIPConnector();
  }

  public static AppModule_ProvideIPConnectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPConnector provideIPConnector() {
    // A null IPConnector from the module causes a NullPointerException here rather than later at a
    // use site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIPConnector());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideIPConnectorFactory INSTANCE = new AppModule_ProvideIPConnectorFactory();
  }
}
