/*
 * Declares the Hilt modules that register ListLightsInGroupViewModel. BindsModule, installed in
 * the view-model component, contributes no bindings. KeyModule, installed in the activity-retained
 * component, adds the view model's class to the Hilt view-model key set.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = ListLightsInGroupViewModel.class
)
public final class ListLightsInGroupViewModel_HiltModules {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(ListLightsInGroupViewModel.class)
        public static boolean provide() {
            // Always true: only the presence of the class key in the map matters.
            return true;
        }
    }
}
