/*
 * Provides SpeedTestNetworkMapper instances to Dagger. get delegates to newInstance, which calls
 * the mapper's no-argument constructor on each call, while create returns one shared factory.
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
public final class SpeedTestNetworkMapper_Factory implements Factory<SpeedTestNetworkMapper> {
  @Override
  public SpeedTestNetworkMapper get() {
    return newInstance();
  }

  public static SpeedTestNetworkMapper_Factory create() {
    // The factory is stateless, so all callers share the same instance. InstanceHolder postpones
    // creating it until first use, and JVM class initialization keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static SpeedTestNetworkMapper newInstance() {
    return new SpeedTestNetworkMapper();
  }

  public static final class InstanceHolder {
    static final SpeedTestNetworkMapper_Factory INSTANCE = new SpeedTestNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
