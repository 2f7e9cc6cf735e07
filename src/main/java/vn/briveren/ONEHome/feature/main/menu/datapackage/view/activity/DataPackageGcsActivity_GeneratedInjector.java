/*
 * Entry point installed in the activity component; Hilt_DataPackageGcsActivity casts the component
 * to this type and calls injectActivity to fill the activity's pager adapter.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataPackageGcsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataPackageGcsActivity_GeneratedInjector {
  void injectActivity(DataPackageGcsActivity dataPackageGcsActivity);
}
