/*
 * Provides RuleNetworkMapper instances to Dagger. Every get or newInstance call builds a new
 * mapper, and create returns a single shared factory.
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
public final class RuleNetworkMapper_Factory implements Factory<RuleNetworkMapper> {
  @Override
  public RuleNetworkMapper get() {
    return newInstance();
  }

  public static RuleNetworkMapper_Factory create() {
    // The factory has no fields, so sharing one instance is enough. It is built the first time
    // InstanceHolder loads, which the JVM performs once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RuleNetworkMapper newInstance() {
    return new RuleNetworkMapper();
  }

  public static final class InstanceHolder {
    static final RuleNetworkMapper_Factory INSTANCE = new RuleNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
