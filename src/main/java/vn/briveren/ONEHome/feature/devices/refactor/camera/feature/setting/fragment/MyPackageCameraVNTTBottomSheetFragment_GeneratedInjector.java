/*
 * Hilt entry point installed in FragmentComponent. Its single inject method lets the fragment
 * component fill the injected members of a MyPackageCameraVNTTBottomSheetFragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MyPackageCameraVNTTBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPackageCameraVNTTBottomSheetFragment_GeneratedInjector {
    void inject(MyPackageCameraVNTTBottomSheetFragment fragment);
}
