/*
 * Supplies MqttMessageProvider instances through one shared factory object, since the constructor
 * takes no dependencies.
 */
package vn.briveren.ONEHome.di.component.mqttservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MqttMessageProvider_Factory implements Factory<MqttMessageProvider> {
  @Override
  public MqttMessageProvider get() {
    return newInstance();
  }

  public static MqttMessageProvider_Factory create() {
    // The holder class is loaded on first access, so the single factory instance is created lazily
    // and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static MqttMessageProvider newInstance() {
    return new MqttMessageProvider();
  }

  public static final class InstanceHolder {
    public static final MqttMessageProvider_Factory INSTANCE = new MqttMessageProvider_Factory();
  }
}
