/*
 * Produces a new TuyaControlMessageManager with the no-argument constructor on every get() call.
 * The factory keeps no state, so create() always hands back the one instance in InstanceHolder,
 * initialised lazily when that holder class first loads.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TuyaControlMessageManager_Factory implements Factory<TuyaControlMessageManager> {
  @Override
  public TuyaControlMessageManager get() {
    return newInstance();
  }

  public static TuyaControlMessageManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TuyaControlMessageManager newInstance() {
    return new TuyaControlMessageManager();
  }

  public static final class InstanceHolder {
    public static final TuyaControlMessageManager_Factory INSTANCE = new TuyaControlMessageManager_Factory();
  }
}
