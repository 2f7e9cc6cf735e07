/*
 * Supplies a new TuyaBehaviorProvider from its no-argument constructor on each get(). create()
 * returns a single shared factory held in InstanceHolder, which the JVM builds on first use of
 * that nested class.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TuyaBehaviorProvider_Factory implements Factory<TuyaBehaviorProvider> {
  @Override
  public TuyaBehaviorProvider get() {
    return newInstance();
  }

  public static TuyaBehaviorProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TuyaBehaviorProvider newInstance() {
    return new TuyaBehaviorProvider();
  }

  public static final class InstanceHolder {
    public static final TuyaBehaviorProvider_Factory INSTANCE = new TuyaBehaviorProvider_Factory();
  }
}
