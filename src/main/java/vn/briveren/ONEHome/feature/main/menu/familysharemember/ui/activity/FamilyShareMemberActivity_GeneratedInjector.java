/*
 * Entry point through which Hilt's activity component injects FamilyShareMemberActivity;
 * Hilt_FamilyShareMemberActivity casts its component to this interface and calls injectActivity at
 * most once.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FamilyShareMemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FamilyShareMemberActivity_GeneratedInjector {
  void injectActivity(FamilyShareMemberActivity familyShareMemberActivity);
}
