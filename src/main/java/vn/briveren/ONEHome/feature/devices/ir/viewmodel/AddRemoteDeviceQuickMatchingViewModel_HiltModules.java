/*
 * Registers AddRemoteDeviceQuickMatchingViewModel with Hilt's view model lookup. KeyModule,
 * installed in ActivityRetainedComponent, adds a true entry under the class key to the
 * HiltViewModelMap key set. BindsModule, installed in ViewModelComponent, declares no bindings.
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
    topLevelClass = AddRemoteDeviceQuickMatchingViewModel.class
)
public final class AddRemoteDeviceQuickMatchingViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // The boolean is only a marker; the class key in the key set is what lets Hilt treat this
        // class as an injectable view model.
        @Provides
        @IntoMap
        @LazyClassKey(AddRemoteDeviceQuickMatchingViewModel.class)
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
