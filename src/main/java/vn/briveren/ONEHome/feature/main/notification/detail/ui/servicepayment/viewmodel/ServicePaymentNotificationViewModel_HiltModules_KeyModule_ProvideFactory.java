/*
 * Factory that supplies the true marker for KeyModule.provide. It holds no state, so one shared
 * instance serves every request.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicePaymentNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by KeyModule.provide.
    return provide();
  }

  public static ServicePaymentNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates lazily on first
    // access to that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicePaymentNotificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ServicePaymentNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicePaymentNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
