/*
 * Declares the entry point the activity component uses to inject a BrandePrivateLibActivity;
 * Hilt_BrandePrivateLibActivity.inject() casts the component to this type.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = BrandePrivateLibActivity.class
)
@GeneratedEntryPoint
public interface BrandePrivateLibActivity_GeneratedInjector {
  void injectActivity(BrandePrivateLibActivity brandePrivateLibActivity);
}
