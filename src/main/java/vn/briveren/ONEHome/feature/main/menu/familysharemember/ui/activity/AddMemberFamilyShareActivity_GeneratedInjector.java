/*
 * Entry point through which Hilt's activity component injects AddMemberFamilyShareActivity;
 * Hilt_AddMemberFamilyShareActivity casts its component to this interface and calls injectActivity
 * at most once per instance.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMemberFamilyShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMemberFamilyShareActivity_GeneratedInjector {
  void injectActivity(AddMemberFamilyShareActivity addMemberFamilyShareActivity);
}
