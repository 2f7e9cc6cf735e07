/*
 * Supplies TuyaBehavior by calling ManagerModule.INSTANCE.provideTuyaBehavior on every get(). No
 * result is cached, so each request receives whatever the module returns at that moment.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehavior;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideTuyaBehaviorFactory implements Factory<TuyaBehavior> {
  @Override
  public TuyaBehavior get() {
    return provideTuyaBehavior();
  }

  public static ManagerModule_ProvideTuyaBehaviorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TuyaBehavior provideTuyaBehavior() {
    // A null from the module becomes a NullPointerException here, rather than a null injected into
    // a consumer.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTuyaBehavior());
  }

  public static final class InstanceHolder {
    public static final ManagerModule_ProvideTuyaBehaviorFactory INSTANCE = new ManagerModule_ProvideTuyaBehaviorFactory();
  }
}
