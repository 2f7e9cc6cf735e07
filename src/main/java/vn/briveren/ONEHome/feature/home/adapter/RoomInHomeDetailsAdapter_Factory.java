/*
 * Creates RoomInHomeDetailsAdapter, which needs no dependencies. The factory is stateless, so
 * create hands out one shared instance from InstanceHolder, while each get still builds a fresh
 * adapter.
 */
package vn.briveren.ONEHome.feature.home.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomInHomeDetailsAdapter_Factory implements Factory<RoomInHomeDetailsAdapter> {
  @Override
  public RoomInHomeDetailsAdapter get() {
    return newInstance();
  }

  public static RoomInHomeDetailsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomInHomeDetailsAdapter newInstance() {
    return new RoomInHomeDetailsAdapter();
  }

  /**
   * Holding the shared factory in a nested class delays its creation to first access, and JVM
   * class initialization guarantees it is built once.
   */
  public static final class InstanceHolder {
    public static final RoomInHomeDetailsAdapter_Factory INSTANCE = new RoomInHomeDetailsAdapter_Factory();
  }
}
