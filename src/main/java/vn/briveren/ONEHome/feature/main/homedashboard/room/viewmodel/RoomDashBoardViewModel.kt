/*
 * Keeps the room dashboard's room list and one-off messages in LiveData, which the view reads
 * through getters while helper classes write the mutable fields. A refresh starts a repository
 * sync and, one second later, collects the local room flow. Each non-null emission goes to
 * RoomListMatcher, which decides whether it reaches roomsResult. A RefreshRoomEvent from EventBus
 * runs the same refresh.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class RoomDashBoardViewModel @Inject constructor(
    val roomRepository: RoomRepository,
    val networkExtensions: NetworkExtensions,
) : BaseViewModel() {

    /**
     * RoomListMatcher writes this only when every room in the list belongs to the current home.
     */
    internal val roomsResult: MutableLiveData<ResultSource<List<RoomResponse>?>> = MutableLiveData()

    internal val messageResult: MutableLiveData<MessageToView> = MutableLiveData()

    fun getRooms(): LiveData<ResultSource<List<RoomResponse>?>> = roomsResult

    fun getMessages(): LiveData<MessageToView> = messageResult

    internal fun syncListRooms() {
        viewModelScope.launch {
            roomRepository.syncListRoomsByCurrentHome()
        }
    }

    fun refreshRooms() {
        syncListRooms()
        // The local read doesn't wait for the sync to finish; it starts a fixed 1000 ms later.
        runAfterDelay(1000L) { getListRoomLocal() }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onRefreshRoomEvent(refreshRoomEvent: RefreshRoomEvent) {
        refreshRooms()
    }

    fun getListRoomLocal() {
        viewModelScope.launch {
            // collect suspends until the flow ends or viewModelScope is cancelled, so later local
            // changes keep reaching the matcher.
            roomRepository.getListRoomsLocalByHomeId().filterNotNull().onEach(RoomListMatcher(this@RoomDashBoardViewModel)::invoke).collect()
        }
    }

}
