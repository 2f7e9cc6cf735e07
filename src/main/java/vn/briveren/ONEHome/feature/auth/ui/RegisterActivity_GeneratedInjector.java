/*
 * Activity-component entry point through which the component injects a RegisterActivity's fields.
 */
package vn.briveren.ONEHome.feature.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RegisterActivity.class)
public interface RegisterActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose fields are filled.
   */
  void inject(RegisterActivity registerActivity);
}
