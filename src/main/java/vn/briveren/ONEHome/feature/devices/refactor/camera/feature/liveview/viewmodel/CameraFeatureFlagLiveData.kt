package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

/** The feature flag of whichever camera manager the flow holds; an empty state while there is none. */
@OptIn(ExperimentalCoroutinesApi::class)
fun CameraFeatureFlagLiveData(cameraManager: StateFlow<AbsCameraManager?>): LiveData<CameraFeatureState<Any?>> =
    cameraManager.flatMapLatest { it?.flagState ?: flowOf(CameraFeatureState()) }.asLiveData()
