/*
 * Hilt module that supplies the camera manager interface to ViewModel-scoped injection by binding
 * it to one concrete implementation.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.VNTTCamManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.VNTTCamManagerImpl

@Module
@InstallIn(ViewModelComponent::class)
class CameraModule {

    /**
     * Has no scope annotation, so each injection point gets a new instance.
     */
    @Provides
    fun provideCameraManager(): VNTTCamManager {
        return VNTTCamManagerImpl()
    }
}
