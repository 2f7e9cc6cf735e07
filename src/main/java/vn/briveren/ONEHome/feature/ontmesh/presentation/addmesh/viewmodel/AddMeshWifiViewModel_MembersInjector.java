/*
 * injectMembers does nothing here; the factory supplies AddMeshWifiViewModel's dependencies
 * through its constructor and the BaseViewModel_MembersInjector setters.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddMeshWifiViewModel_MembersInjector implements MembersInjector<AddMeshWifiViewModel> {
    @Override
    public void injectMembers(AddMeshWifiViewModel instance) {
    }
}
