/*
 * Hilt entry point installed in the activity component: a caller casts that component to this
 * interface and calls its one method to set LibraryProviderActivity's injectable fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LibraryProviderActivity.class
)
public interface LibraryProviderActivity_GeneratedInjector {
  void injectLibraryProviderActivity(LibraryProviderActivity libraryProviderActivity);
}
