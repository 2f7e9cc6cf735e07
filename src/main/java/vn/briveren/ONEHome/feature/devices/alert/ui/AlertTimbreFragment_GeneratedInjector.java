/*
 * Declares the method that Hilt's fragment component implements so an AlertTimbreFragment can have
 * its injected fields filled from that component.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AlertTimbreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertTimbreFragment_GeneratedInjector {
    void injectAlertTimbreFragment(AlertTimbreFragment alertTimbreFragment);
}
