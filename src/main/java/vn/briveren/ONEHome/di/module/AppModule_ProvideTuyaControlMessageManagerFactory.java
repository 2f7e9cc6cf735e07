/*
 * Forwards to AppModule.provideTuyaControlMessageManager, which returns the manager's static
 * getInstance() result; this factory only adds a null check on it.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaControlMessageManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTuyaControlMessageManagerFactory implements Factory<TuyaControlMessageManager> {
  @Override
  public TuyaControlMessageManager get() {
    // Delegates to the static method so direct callers and the component take the same path.
    return provideTuyaControlMessageManager();
  }

  public static AppModule_ProvideTuyaControlMessageManagerFactory create() {
    // One shared factory instance, created lazily and once by the JVM when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static TuyaControlMessageManager provideTuyaControlMessageManager() {
    // Stateless forwarder. The module method alone decides whether the manager is shared.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTuyaControlMessageManager());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideTuyaControlMessageManagerFactory INSTANCE = new AppModule_ProvideTuyaControlMessageManagerFactory();
  }
}
