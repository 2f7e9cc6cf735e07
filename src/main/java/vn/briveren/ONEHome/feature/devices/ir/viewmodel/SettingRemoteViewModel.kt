/*
 * Holds the state of the settings screen for one IR remote and runs its delete and rename
 * requests. Each request first checks connectivity through NetworkExtensions. When offline, it
 * only sets the no-internet error. When online, it runs the repository call on the io scheduler,
 * delivers on the ui scheduler and hands the result to DeleteRemoteObserver or
 * UpdateRemoteObserver. Those observers write outcomes back into deleteResult, renameResult and
 * availableRemote, so the screen reads results from these LiveData fields. The delete event reads
 * its ids from availableRemote, so that field should be set first.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class SettingRemoteViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val settingRemoteRepository: SettingRemoteRepository
) : BaseViewModel() {

    var message = MutableLiveData<String>()
    var availableRemote = MutableLiveData<AvailableRemoteResponse>()
    /**
     * DeleteRemoteObserver sets this to 1 on success and 0 on failure.
     */
    var deleteResult = MutableLiveData<Int>()
    /**
     * UpdateRemoteObserver sets this to 1 on success and 0 on failure.
     */
    var renameResult = MutableLiveData<Int>()
    var device = MutableLiveData<DeviceResponse>()


    /**
     * Calls connect when the connectivity check reports online; otherwise it posts the no-internet
     * error.
     */
    fun whenOnline(connect: () -> Unit) {
        networkExtensions.observeInternetConnectivity {
            if (it) {
                connect()
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun deleteOneRemote(id: Long) {
        networkExtensions.apply {
            observeInternetConnectivity { isOnline ->
                if (isOnline) {
                    // Adding the subscription to compositeDisposable lets it be disposed with the
                    // view model's other work. toObservable turns the repository's stream into the
                    // Observable that ObservableWrapper subscribes to.
                    compositeDisposable.add(
                        settingRemoteRepository.deleteOneRemote(id)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .toObservable()
                            .subscribeWith(
                                DeleteRemoteObserver(
                                    this@SettingRemoteViewModel,
                                    ::setLoading, ::setError
                                )
                            )
                    )
                } else {
                    setErrorStringId(R.string.error_have_no_internet)
                }
            }
        }
    }

    fun setDevice(device: DeviceResponse) {
        this.device.value = device
    }

    fun setAvailableRemote(availableRemote: AvailableRemoteResponse) {
        this.availableRemote.value = availableRemote
    }

    fun updateDevice(id: Long, updateRemoteRequest: UpdateRemoteRequest) {
        networkExtensions.apply {
            observeInternetConnectivity { isOnline ->
                if (isOnline) {
                    // Uses the same pipeline as deleteOneRemote. The observer copies the returned
                    // name into availableRemote and signals through renameResult.
                    compositeDisposable.add(
                        settingRemoteRepository.updateRemote(id, updateRemoteRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .toObservable().subscribeWith(
                                UpdateRemoteObserver(
                                    this@SettingRemoteViewModel,
                                    ::setLoading,
                                    ::setError
                                )
                            )
                    )
                } else {
                    setErrorStringId(R.string.error_have_no_internet)
                }
            }
        }
    }
}
