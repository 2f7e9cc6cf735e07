/*
 * Supplies AvailableIRControlMapper instances to Dagger: get and newInstance each build a fresh
 * mapper with its no-argument constructor, while create returns one shared factory.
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
public final class AvailableIRControlMapper_Factory implements Factory<AvailableIRControlMapper> {
  @Override
  public AvailableIRControlMapper get() {
    return newInstance();
  }

  public static AvailableIRControlMapper_Factory create() {
    // The factory holds no state, so one instance can serve every caller. It is created lazily
    // when InstanceHolder first loads, and JVM class loading makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AvailableIRControlMapper newInstance() {
    return new AvailableIRControlMapper();
  }

  public static final class InstanceHolder {
    static final AvailableIRControlMapper_Factory INSTANCE = new AvailableIRControlMapper_Factory();

    private InstanceHolder() {
    }
  }
}
