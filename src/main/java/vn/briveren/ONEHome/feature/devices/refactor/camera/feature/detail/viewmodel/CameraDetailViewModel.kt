/*
 * Hilt view model that takes no dependencies and adds no members to its base class.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel

@HiltViewModel
class CameraDetailViewModel @Inject constructor() : BaseViewModel()
