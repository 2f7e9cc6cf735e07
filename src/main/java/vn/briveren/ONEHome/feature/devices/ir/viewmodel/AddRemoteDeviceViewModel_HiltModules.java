/*
 * Registers AddRemoteDeviceViewModel for Hilt's view model lookup. KeyModule, installed in
 * ActivityRetainedComponent, puts a true entry keyed by the class into the HiltViewModelMap key
 * set. BindsModule, installed in ViewModelComponent, declares no bindings.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddRemoteDeviceViewModel.class
)
public final class AddRemoteDeviceViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Only the key matters here; the true value just marks the class as present in the key
        // set.
        @Provides
        @IntoMap
        @LazyClassKey(AddRemoteDeviceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }
}
