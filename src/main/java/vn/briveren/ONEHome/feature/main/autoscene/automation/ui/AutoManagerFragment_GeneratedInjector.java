/*
 * Declares the Hilt entry point, installed in the fragment component, that fills an
 * AutoManagerFragment's fields. Hilt_AutoManagerFragment casts its component to this type to call
 * inject.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoManagerFragment.class
)
@GeneratedEntryPoint
public interface AutoManagerFragment_GeneratedInjector {
  void inject(AutoManagerFragment unused);
}
