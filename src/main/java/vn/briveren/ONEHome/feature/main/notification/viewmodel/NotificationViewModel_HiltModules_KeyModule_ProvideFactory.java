/*
 * Gives Dagger the KeyModule's boolean entry as a Factory<Boolean>. get forwards to
 * provideKeyValue, which calls KeyModule.provide, and create returns one shared instance.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provideKeyValue is autoboxed to a Boolean here.
    return provideKeyValue();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeyValue() {
    return NotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used, and class initialization makes that
   * happen once even across threads.
   */
  public static final class InstanceHolder {
    public static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
