/*
 * Provides NotificationNetworkMapper instances to Dagger. get delegates to newInstance, which
 * calls the mapper's no-argument constructor each time, and create hands back one shared factory.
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
public final class NotificationNetworkMapper_Factory implements Factory<NotificationNetworkMapper> {
  @Override
  public NotificationNetworkMapper get() {
    return newInstance();
  }

  public static NotificationNetworkMapper_Factory create() {
    // The factory is stateless, so every caller can use the same instance. InstanceHolder delays
    // creating it until first use, and the JVM's class initialization keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationNetworkMapper newInstance() {
    return new NotificationNetworkMapper();
  }

  public static final class InstanceHolder {
    static final NotificationNetworkMapper_Factory INSTANCE = new NotificationNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
