/*
 * Stateless Dagger Factory for MqttMessageProvider. Both get() and the static
 * provideMqttMessageProvider call AppModule.INSTANCE on every request and null-check the result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMqttMessageProviderFactory implements Factory<MqttMessageProvider> {
  @Override
  public MqttMessageProvider get() {
    return provideMqttMessageProvider();
  }

  public static AppModule_ProvideMqttMessageProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MqttMessageProvider provideMqttMessageProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMqttMessageProvider());
  }

  /**
   * Lazy holder, so one factory object serves all create() calls.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideMqttMessageProviderFactory INSTANCE = new AppModule_ProvideMqttMessageProviderFactory();
  }
}
