/*
 * Dagger factory for RxSocketConnect, which needs no dependencies. create always returns the one
 * factory held in InstanceHolder, and each get builds a new RxSocketConnect through newInstance.
 */
package vn.briveren.ONEHome.utils.rx.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxSocketConnect_Factory implements Factory<RxSocketConnect> {
  @Override
  public RxSocketConnect get() {
    return newInstance();
  }

  public static RxSocketConnect_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxSocketConnect newInstance() {
    return new RxSocketConnect();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, so the shared factory is made
   * lazily without locking.
   */
  private static final class InstanceHolder {
    static final RxSocketConnect_Factory INSTANCE = new RxSocketConnect_Factory();
  }
}
