/*
 * Produces SetNameLightingAdapter instances for Dagger, with no dependencies. create() always
 * returns the same factory, and get() and newInstance() build a new adapter on each call.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNameLightingAdapter_Factory implements Factory<SetNameLightingAdapter> {
  @Override
  public SetNameLightingAdapter get() {
    return newInstance();
  }

  public static SetNameLightingAdapter_Factory create() {
    // Returns the one factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SetNameLightingAdapter newInstance() {
    return new SetNameLightingAdapter();
  }

  // INSTANCE is built when this class is first initialized. The JVM does that once, on first
  // access, without explicit locking.
  public static final class InstanceHolder {
    static final SetNameLightingAdapter_Factory INSTANCE = new SetNameLightingAdapter_Factory();

    private InstanceHolder() {}
  }
}
