/*
 * Provides UserNetworkMapper instances to Dagger. get and newInstance each build a new mapper,
 * while create always returns the same factory object.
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
public final class UserNetworkMapper_Factory implements Factory<UserNetworkMapper> {
  @Override
  public UserNetworkMapper get() {
    return newInstance();
  }

  public static UserNetworkMapper_Factory create() {
    // The factory holds no state, so one instance serves everyone. InstanceHolder creates it
    // lazily on first access, and JVM class loading makes that initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static UserNetworkMapper newInstance() {
    return new UserNetworkMapper();
  }

  public static final class InstanceHolder {
    static final UserNetworkMapper_Factory INSTANCE = new UserNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
