/*
 * Registers BrandPrivateLibViewModel for Hilt's view model lookup. KeyModule, installed in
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
    topLevelClass = BrandPrivateLibViewModel.class
)
public final class BrandPrivateLibViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // The true value is a marker only; the class key is what puts this view model into the key
        // set.
        @Provides
        @IntoMap
        @LazyClassKey(BrandPrivateLibViewModel.class)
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
