/*
 * Hilt modules for AddMeshWifiViewModel. KeyModule puts the class into the activity-retained key
 * set of Hilt view models, marking it as one Hilt may create; BindsModule declares nothing here.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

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
        topLevelClass = AddMeshWifiViewModel.class
)
public final class AddMeshWifiViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(AddMeshWifiViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence in the map marks the class; this value carries nothing
            // further.
            return true;
        }
    }
}
