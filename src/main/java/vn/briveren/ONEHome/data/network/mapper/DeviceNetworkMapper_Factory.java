/*
 * Provides DeviceNetworkMapper instances to Dagger. Each call to get or newInstance constructs a
 * new mapper, and create always returns the same factory object.
 */
package vn.briveren.ONEHome.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceNetworkMapper_Factory implements Factory<DeviceNetworkMapper> {
  @Override
  public DeviceNetworkMapper get() {
    return newInstance();
  }

  public static DeviceNetworkMapper_Factory create() {
    // The factory carries no fields, so sharing one instance is enough. The holder class defers
    // creating it until first use, and class initialization guards it across threads.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceNetworkMapper newInstance() {
    return new DeviceNetworkMapper();
  }

  public static final class InstanceHolder {
    static final DeviceNetworkMapper_Factory INSTANCE = new DeviceNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
