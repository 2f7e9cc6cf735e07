/*
 * Process-wide singleton holding mutable state shared across screens: the chosen category, brand
 * and device, two modes, and LiveData lists of remotes and official and private libraries, each
 * paired with a cache holder. Every caller reads and writes the same instance. Nothing here resets
 * it, so values stay until they are overwritten or the process ends.
 */
package vn.briveren.ONEHome.utils

import androidx.lifecycle.MutableLiveData
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse

object IRTempData {
    var category = CategoryResponse(1L, null, "")
    var brand = BrandResponse()
    /**
     * Starts with a default DeviceResponse rather than null, so an observer gets a value as soon
     * as it becomes active.
     */
    var deviceLiveData = MutableLiveData(DeviceResponse())
    var remoteMode: Constant.IRConstant.TryRemoteMode =
        Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
    var tryMode: Constant.IRConstant.TryRemoteMode =
        Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE


    /**
     * Created with no initial value, so value stays null until set, unlike remotesCache, which
     * starts as an empty list.
     */
    val remotesLiveData = MutableLiveData<ArrayList<CommonRemote>>()
    val remotesCache = MutableLiveData<ArrayList<CommonRemote>>(ArrayList())

    val officialLiveData = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
    val officialCache = MutableLiveData<ArrayList<OfficalLibraryResponse>>()
    val privateLiveData = MutableLiveData<ArrayList<PrivateLibResponse>>()
    val privateCache = MutableLiveData<ArrayList<PrivateLibResponse>>()

    var brands = ArrayList<BrandResponse>()

    var flag = false
    var count = 0


}
