/*
 * Declares the Hilt entry point, installed in the activity component, that fills an
 * AutoManagerActivity's fields. Hilt_AutoManagerActivity casts its component to this type to call
 * inject.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AutoManagerActivity.class
)
@GeneratedEntryPoint
public interface AutoManagerActivity_GeneratedInjector {
  void inject(AutoManagerActivity unused);
}
