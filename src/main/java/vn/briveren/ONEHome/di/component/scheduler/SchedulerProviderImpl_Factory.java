/*
 * Gives Dagger SchedulerProviderImpl objects through a stateless factory. Every get() call builds
 * a new instance with the no-argument constructor, while create() always returns one shared
 * factory object.
 */
package vn.briveren.ONEHome.di.component.scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchedulerProviderImpl_Factory implements Factory<SchedulerProviderImpl> {
  @Override
  public SchedulerProviderImpl get() {
    return newInstance();
  }

  public static SchedulerProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProviderImpl newInstance() {
    return new SchedulerProviderImpl();
  }

  /**
   * Holder class: the shared factory is built on the first read of INSTANCE, which create()
   * triggers, and JVM class initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    public static final SchedulerProviderImpl_Factory INSTANCE = new SchedulerProviderImpl_Factory();
  }
}
