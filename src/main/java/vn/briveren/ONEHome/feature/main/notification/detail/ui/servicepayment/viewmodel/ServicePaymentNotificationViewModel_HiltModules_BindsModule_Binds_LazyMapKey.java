/*
 * Records the fully qualified class name used as the lazy class key for BindsModule.binds, so the
 * map entry can be matched by name.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServicePaymentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel";

  /**
   * Refers to the type so that it is kept alongside the name.
   */
  @KeepFieldType
  static ServicePaymentNotificationViewModel servicePaymentNotificationViewModel;
}
