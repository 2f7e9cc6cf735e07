/*
 * Declares the single method that Hilt_FlutterMainActivity reaches by casting its activity
 * component to this interface; calling it injects the fields of a FlutterMainActivity.
 */
package vn.briveren.ONEHome.feature.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FlutterMainActivity.class)
public interface FlutterMainActivity_GeneratedInjector {
  void injectFlutterMainActivity(FlutterMainActivity unsafeCasted);
}
