/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CurtainTimerListFragment instance receives its injected fields.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CurtainTimerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CurtainTimerListFragment_GeneratedInjector {
  void injectCurtainTimerList(CurtainTimerListFragment arg0);
}
