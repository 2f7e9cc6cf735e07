/*
 * Keeps two paged lists: package units, fetched with a fixed filter and sorted by price then name,
 * and registered packages, sorted active first and then newest. Each fetch asks NetworkExtensions
 * for connectivity and passes the result to a stored callback. That callback either runs the
 * repository call on the io scheduler and posts the page to LiveData, or clears loading and sets
 * the no-internet error. Reset methods zero their page and show loading before fetching, while
 * next methods only advance the page.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageGcsRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class DataPackageGcsViewModel @Inject constructor(
    private val repository: DataPackageGcsRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    companion object

    /**
     * Zero-based page indexes, each changed only through its own next and reset methods.
     */
    var unitPage = 0
        private set
    private var registerPage = 0

    /**
     * Each is created on first use of .value, and the getters below expose them as read-only
     * LiveData.
     */
    private val packageListLiveData = lazy { MutableLiveData<List<DataPackageResponse>>() }
    private val myPackagesLiveData = lazy { MutableLiveData<List<MyDataPackageResponse>>() }
    /**
     * Internal so that RegisterPackageObserver can post a single registered package into it.
     */
    internal val myPackageLiveData = lazy { MutableLiveData<MyDataPackageResponse>() }

    private var selectedPackage: DataPackageResponse? = null

    fun getPackageList(): LiveData<List<DataPackageResponse>> = packageListLiveData.value

    fun getMyPackages(): LiveData<List<MyDataPackageResponse>> = myPackagesLiveData.value

    fun getMyPackage(): LiveData<MyDataPackageResponse> = myPackageLiveData.value

    fun getRegisterPage(): Int = registerPage

    fun getSelectedPackage(): DataPackageResponse? = selectedPackage

    fun setSelectedPackage(dataPackage: DataPackageResponse) {
        selectedPackage = dataPackage
    }

    /**
     * Unlike resetUnitPage, this does not turn loading on. For example, from page 0 it fetches
     * page 1, which is items 21 to 40 at 20 per page.
     */
    fun nextUnitPage() {
        unitPage += 1
        fetchPackageUnits()
    }

    fun nextRegisterPage() {
        registerPage += 1
        fetchRegisteredPackage()
    }

    fun resetUnitPage() {
        unitPage = 0
        setLoading(true)
        fetchPackageUnits()
    }

    fun resetRegisterPage() {
        registerPage = 0
        setLoading(true)
        fetchRegisteredPackage()
    }

    fun fetchRegisteredPackage() {
        networkExtensions.observeInternetConnectivity(registerPackageIfOnline)
    }

    fun fetchPackageUnits() {
        networkExtensions.observeInternetConnectivity(fetchPackageUnitsIfOnline)
    }

    /**
     * Requests 20 packages at registerPage filtered by active!=0, then posts response.data.data,
     * which replaces the previous value with that page alone.
     */
    private val registerPackageIfOnline: (Boolean) -> Unit = { isOnline: Boolean ->
        if (isOnline) {
            System.currentTimeMillis().toString()
            val searchQuery = RegisterDataPackageRequest(query = "active!=0")
            compositeDisposable.add(
                repository.getRegisteredGcsPackages(
                    "",
                    registerPage,
                    20,
                    "active:DESC;created:DESC",
                    searchQuery
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            setLoading(false)
                            myPackagesLiveData.value.postValue(response.data.data)
                        },
                        { error ->
                            setLoading(false)
                            // Failures are only logged here; unlike the offline branch, no error
                            // reaches the UI.
                            Timber.e("Get list data package register gcs failed: ${error.message}")
                        }
                    )
            )
        } else {
            // Loading is cleared here too, so the indicator turned on by a reset does not stay on.
            setLoading(false)
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Follows the same flow for units, and posts the whole response list as the new value.
     */
    private val fetchPackageUnitsIfOnline: (Boolean) -> Unit = { hasInternet: Boolean ->
        if (hasInternet) {
            compositeDisposable.add(
                repository
                    .getListDataPackageGcsUnit(
                        "hiddenPackage!=1;active==1;type==2",
                        unitPage,
                        20,
                        "price:ASC;name:ASC"
                    )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            setLoading(false)
                            packageListLiveData.value.postValue(response)
                        },
                        { error ->
                            setLoading(false)
                            Timber.e("Get list data package unit gcs failed: ${error.message}")
                        }
                    )
            )
        } else {
            setLoading(false)
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Hands the connectivity result to the caller without starting any fetch.
     */
    fun checkInternetConnection(connect: (Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity { result -> connect.invoke(result) }
    }

}
