/*
 * Provides HomeNetworkMapper instances to Dagger. get and newInstance both construct a new mapper
 * each time, while create returns a single shared factory.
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
public final class HomeNetworkMapper_Factory implements Factory<HomeNetworkMapper> {
  @Override
  public HomeNetworkMapper get() {
    return newInstance();
  }

  public static HomeNetworkMapper_Factory create() {
    // The factory has no state, so one instance is shared. InstanceHolder builds it lazily on
    // first access, and JVM class loading makes that initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static HomeNetworkMapper newInstance() {
    return new HomeNetworkMapper();
  }

  public static final class InstanceHolder {
    static final HomeNetworkMapper_Factory INSTANCE = new HomeNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
