/*
 * Gives ViewModels an ONTMeshManager in the form of an ONTMeshController, which wraps the
 * application-wide ONTMeshManagerProvider and the database.
 */
package vn.briveren.ONEHome.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshController
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider

@Module
@InstallIn(ViewModelComponent::class)
class ViewModelModule {

    /**
     * Unscoped, so each injection gets a new controller, while the ONTMeshManagerProvider it wraps
     * is the singleton from ONTMeshProviderModule.
     */
    @Provides
    fun provideONTMeshManager(
        ontMeshProvider: ONTMeshManagerProvider,
        appDatabase: AppDatabase,
    ): ONTMeshManager {
        return ONTMeshController(ontMeshProvider, appDatabase)
    }
}
