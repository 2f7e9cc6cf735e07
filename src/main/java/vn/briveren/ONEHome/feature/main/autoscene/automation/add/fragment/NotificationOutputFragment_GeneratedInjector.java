package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_NotificationOutputFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = NotificationOutputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationOutputFragment_GeneratedInjector {
  void injectNotificationOutputFragment(NotificationOutputFragment notificationOutputFragment);
}
