/*
 * Declares the entry point through which the activity component injects
 * DetailServicePaymentNotificationActivity; Hilt_DetailServicePaymentNotificationActivity casts
 * its generated component to this interface.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailServicePaymentNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailServicePaymentNotificationActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members; inject() calls it at most once per activity.
   */
  void injectDetailServicePaymentNotificationActivity(
      DetailServicePaymentNotificationActivity detailServicePaymentNotificationActivity);
}
