/*
 * Registers ChooseCommandIRViewModel for Hilt's view model lookup. KeyModule, installed in
 * ActivityRetainedComponent, adds a true entry keyed by the class to the HiltViewModelMap key set.
 * BindsModule, installed in ViewModelComponent, declares no bindings.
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
    topLevelClass = ChooseCommandIRViewModel.class
)
public final class ChooseCommandIRViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Only the class key counts; the true value just marks membership in the key set.
        @Provides
        @IntoMap
        @LazyClassKey(ChooseCommandIRViewModel.class)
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
