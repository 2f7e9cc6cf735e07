/*
 * Entry-point interface installed in FragmentComponent; the component cast to this type performs
 * field injection for NotificationFragment through injectFragment.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationFragment_GeneratedInjector {
  void injectFragment(NotificationFragment fragment);
}
