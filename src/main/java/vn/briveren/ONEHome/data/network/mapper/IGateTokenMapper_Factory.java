/*
 * Provides IGateTokenMapper instances to Dagger. Every get or newInstance call builds a new
 * mapper, while create returns one shared factory.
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
public final class IGateTokenMapper_Factory implements Factory<IGateTokenMapper> {
  @Override
  public IGateTokenMapper get() {
    return newInstance();
  }

  public static IGateTokenMapper_Factory create() {
    // The factory has no fields to share, so a single instance suffices. It is created when
    // InstanceHolder first loads, which the JVM performs once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static IGateTokenMapper newInstance() {
    return new IGateTokenMapper();
  }

  public static final class InstanceHolder {
    static final IGateTokenMapper_Factory INSTANCE = new IGateTokenMapper_Factory();

    private InstanceHolder() {
    }
  }
}
