/*
 * Activity-component entry point whose single method fills the injected fields of a BaseCompose
 * instance passed to it.
 */
package vn.briveren.ONEHome.feature.gallery.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCompose.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseCompose_GeneratedInjector {
  void injectBaseCompose(BaseCompose baseCompose);
}
