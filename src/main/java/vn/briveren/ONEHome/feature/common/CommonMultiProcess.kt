/*
 * Sorts a list of rooms from the server off the main thread, hands the sorted list to an optional
 * listener on the UI scheduler, then saves it through CommonRepository on the io scheduler.
 * sortAndHandleRooms is the entry point. sortRooms runs inside a Single on io, and
 * handleSortedRooms runs on ui and then calls saveRooms. Every subscription is added to the
 * injected CompositeDisposable, so clearing that container stops any pending sort or save. Save
 * results are only logged and never reach the listener.
 */
package vn.briveren.ONEHome.feature.common

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider

class CommonMultiProcess @Inject constructor(
    private val repository: CommonRepository,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * A null list is ignored, but an empty list is still sent to the repository. The write is both
     * run and observed on io, so the logging callbacks stay off the UI thread.
     */
    fun saveRooms(roomList: List<RoomResponse>?) {
        if (roomList != null) {
            repository.insertOrUpdateRoomsTable(
                roomList
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    saveRoomsSuccess(it)
                }, {
                    saveRoomsFailure(it)
                }).let {
                    disposables.add(it)
                }
        }
    }

    /**
     * Sorts a copy of the rooms by created time (newest first), sets missing ids to -1,
     * notifies the listener and saves the rooms
     */
    fun sortAndHandleRooms(rooms: List<RoomResponse>, listener: CommonMultiProcessListener? = null) {
        Single
            .create<List<RoomResponse>> { emitter ->
                sortRooms(rooms, emitter)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                handleSortedRooms(listener, this, it)
            }, {
                notifySortError(listener, it)
            })
            .let {
                disposables.add(it)
            }
    }

    private fun saveRoomsFailure(e: Throwable) {
        Timber.d("Save RoomLocal list failure")
    }

    private fun saveRoomsSuccess(l: List<Long>) {
        Timber.d("Save RoomLocal list success")
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Rooms with a null created value go last,
     * and ties keep their input order because sortWith is stable. Example: created values 5, null,
     * 9 come out as 9, 5, null.
     */
    private fun sortRooms(list: List<RoomResponse>, emitter: SingleEmitter<List<RoomResponse>>) {
        ArrayList<RoomResponse>().apply {
            addAll(list)
            sortWith { o1, o2 ->
                when {
                    o1.created == null && o2.created == null -> 0
                    o1.created == null -> 1
                    o2.created == null -> -1
                    o1.created!! > o2.created!! -> -1
                    o1.created!! < o2.created!! -> 1
                    else -> 0
                }
            }
        }.let {
            emitter.onSuccess(it.toList())
        }
    }

    /**
     * The copy holds the caller's own RoomResponse objects, so filling null ids with -1 also
     * changes the objects in the original list, before both the listener and the save see them.
     */
    private fun handleSortedRooms(
        listener: CommonMultiProcessListener?,
        process: CommonMultiProcess,
        it: List<RoomResponse>
    ) {
        it.forEach {
            it.id = it.id ?: -1
        }
        listener?.onSuccess(it)
        process.saveRooms(it)
    }

    private fun notifySortError(listener: CommonMultiProcessListener?, it: Throwable) {
        listener?.onError(it)
    }

    interface CommonMultiProcessListener {
        fun onError(error: Throwable)
        fun onSuccess(result: Any)
    }
}
