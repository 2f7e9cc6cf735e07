/*
 * Looks up the available remotes for one device id and exposes the first result as the selected
 * command. loadCommands passes fetchCommands to the connectivity check. fetchCommands queries the
 * repository on the io scheduler and handles the result on the ui scheduler. On success the first
 * element is stored. On failure the error is reported and the selection is cleared.
 * selectedCommand and selectedCommandLiveData return the same lazily created LiveData, one
 * read-only and one mutable.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class ChooseCommandIRViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val homeDevicesRepository: HomeDevicesRepository
) : BaseViewModel() {

    private val commandLiveData: MutableLiveData<AvailableRemoteResponse> by lazy {
        createCommandLiveData()
    }
    val selectedCommand: LiveData<AvailableRemoteResponse>
        get() = commandLiveData

    private fun createCommandLiveData(): MutableLiveData<AvailableRemoteResponse> {
        return MutableLiveData<AvailableRemoteResponse>()
    }

    /**
     * Not read anywhere in this class.
     */
    var selectedId: Long? = null

    /**
     * Nullable and starts as false. This class never reads it.
     */
    var loadingFlag: Boolean? = false

    private fun fetchCommands(id: Int, page: Int?, size: Int?, isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.add(
                homeDevicesRepository.getListAvailableRemotes("deviceId==$id", page, size, "asc")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            onCommandsLoaded(it)
                        },
                        {
                            onCommandsError(it)
                        }
                    )
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }

    }

    private fun onCommandsLoaded(list: List<AvailableRemoteResponse>?) {
        if (list != null) {
            // An empty list sets null, while a null list leaves the previous selection in place.
            selectedCommandLiveData.value = list.getOrNull(0)
        }
    }

    private fun onCommandsError(it: Throwable) {
        // An error is reported only when ErrorUtils can convert the throwable. The selection is
        // cleared either way.
        ErrorUtils.toErrorResponse(it)?.let { responseData ->
            setError(responseData)
        }
        selectedCommandLiveData.value = null
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()

    }

    fun loadCommands(id: Int, page: Int?, size: Int?) {
        // The lambda captures id, page and size, so each connectivity callback with true refetches
        // the same page.
        networkExtensions.observeInternetConnectivity { fetchCommands(id, page, size, it) }
    }

    /**
     * Declared after its first use, which works because it is a getter over commandLiveData.
     */
    val selectedCommandLiveData: MutableLiveData<AvailableRemoteResponse>
        get() = commandLiveData

}
