/*
 * Factory for KeyModule.provide; get and provideKeyValue both return that method's true. create
 * returns one shared instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMeshWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKeyValue();
    }

    public static AddMeshWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideKeyValue() {
        return AddMeshWifiViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when this holder class first loads, on the first call to create.
     */
    public static final class InstanceHolder {
        public static final AddMeshWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMeshWifiViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
