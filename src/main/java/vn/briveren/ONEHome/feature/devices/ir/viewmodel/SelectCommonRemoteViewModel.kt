/*
 * Fetches the common remotes for the category and brand currently stored in IRTempData when the
 * connectivity callback reports online. The whole response goes to commonRemote, and its nested
 * data list is copied into IRTempData.remotesLiveData. IRTempData.category and IRTempData.brand
 * must be set before loadCommonRemote is called, because fetchCommonRemote reads their ids to
 * build the request.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.CommonRemoteResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.OfficalLibraryRepository
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class SelectCommonRemoteViewModel @Inject constructor(
    private val addRemoteRepository: AddRemoteDeviceRepository,
    private val officialLibraryRepository: OfficalLibraryRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Set with postValue, so observers receive the value on a later main-thread pass rather than
     * at once.
     */
    val commonRemote = MutableLiveData<CommonRemoteResponse>()

    private fun fetchCommonRemote(it: Boolean) {
        if (it) {
            // Each call adds a new subscription to compositeDisposable, so every true reported by
            // the connectivity callback sends its own request.
            compositeDisposable.add(
                addRemoteRepository
                    .getListCommonRemote(IRTempData.category.id, IRTempData.brand.id, 1)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<CommonRemoteResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: CommonRemoteResponse) {
                            commonRemote.postValue(data)
                            // If either nested data level is null, list is null and
                            // remotesLiveData is set to null.
                            val list = data.data?.data?.let { ArrayList(it) }
                            IRTempData.remotesLiveData.value = list
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            error.printStackTrace()
                        }
                    })
            )
        } else {
            // When offline, no request is made and the no-internet message id is reported instead.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun loadCommonRemote() {
        networkExtensions.observeInternetConnectivity { fetchCommonRemote(it) }
    }
}
