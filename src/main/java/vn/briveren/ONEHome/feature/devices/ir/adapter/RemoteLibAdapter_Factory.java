/*
 * Supplies RemoteLibAdapter objects to Dagger: every get builds a new adapter through newInstance,
 * while create returns the one factory instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLibAdapter_Factory implements Factory<RemoteLibAdapter> {
  @Override
  public RemoteLibAdapter get() {
    return newInstance();
  }

  public static RemoteLibAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteLibAdapter newInstance() {
    return new RemoteLibAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first touched, so every call to create returns this
     * same object without any locking.
     */
    public static final RemoteLibAdapter_Factory INSTANCE = new RemoteLibAdapter_Factory();
  }
}
