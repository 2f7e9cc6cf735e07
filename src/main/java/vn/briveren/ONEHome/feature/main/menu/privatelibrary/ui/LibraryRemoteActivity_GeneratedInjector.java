/*
 * Entry point on the activity component that the activity casts its component to, so it can inject
 * LibraryRemoteActivity in one call.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LibraryRemoteActivity.class
)
public interface LibraryRemoteActivity_GeneratedInjector {
  void injectActivity(LibraryRemoteActivity libraryRemoteActivity);
}
