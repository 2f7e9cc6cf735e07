/*
 * Supplies IPConnector objects, which need no dependencies. create returns one shared factory held
 * in InstanceHolder, while get builds a new IPConnector on each call.
 */
package vn.briveren.ONEHome.utils.rx.iot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IPConnector_Factory implements Factory<IPConnector> {
  @Override
  public IPConnector get() {
    return newInstance();
  }

  public static IPConnector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPConnector newInstance() {
    return new IPConnector();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final IPConnector_Factory INSTANCE = new IPConnector_Factory();
  }
}
