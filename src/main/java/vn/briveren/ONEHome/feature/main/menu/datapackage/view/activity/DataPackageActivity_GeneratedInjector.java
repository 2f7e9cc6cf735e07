/*
 * Entry point installed in the activity component; Hilt_DataPackageActivity casts the component to
 * this type and calls injectActivity to fill the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataPackageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataPackageActivity_GeneratedInjector {
  void injectActivity(DataPackageActivity dataPackageActivity);
}
