/*
 * Provides RoomNetworkMapper instances to Dagger. get and newInstance each construct a new mapper,
 * while create always returns the same factory.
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
public final class RoomNetworkMapper_Factory implements Factory<RoomNetworkMapper> {
  @Override
  public RoomNetworkMapper get() {
    return newInstance();
  }

  public static RoomNetworkMapper_Factory create() {
    // The factory holds no state, so one shared instance is enough. InstanceHolder creates it
    // lazily on first access, and JVM class loading makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static RoomNetworkMapper newInstance() {
    return new RoomNetworkMapper();
  }

  public static final class InstanceHolder {
    static final RoomNetworkMapper_Factory INSTANCE = new RoomNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
