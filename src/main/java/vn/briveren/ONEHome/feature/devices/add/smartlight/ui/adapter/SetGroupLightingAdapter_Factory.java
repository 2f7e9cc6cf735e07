/*
 * Produces SetGroupLightingAdapter instances for Dagger, with no dependencies. create() returns
 * one shared factory, while get() and newInstance() construct a fresh adapter on each call.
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
public final class SetGroupLightingAdapter_Factory implements Factory<SetGroupLightingAdapter> {
  @Override
  public SetGroupLightingAdapter get() {
    return newInstance();
  }

  public static SetGroupLightingAdapter_Factory create() {
    // Returns the single factory from InstanceHolder, so no new factory is allocated per call.
    return InstanceHolder.INSTANCE;
  }

  public static SetGroupLightingAdapter newInstance() {
    return new SetGroupLightingAdapter();
  }

  // JVM class initialization creates INSTANCE once, lazily and without explicit locking, the first
  // time create() touches this class.
  public static final class InstanceHolder {
    static final SetGroupLightingAdapter_Factory INSTANCE = new SetGroupLightingAdapter_Factory();

    private InstanceHolder() {}
  }
}
