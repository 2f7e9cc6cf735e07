/*
 * Turns each emission of local room rows into a result holding an ArrayList of room responses,
 * built with the repository's room mapper. Each upstream value yields exactly one downstream
 * result, in the same order.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

internal class RoomLocalListFlow(
    private val flow: Flow<ResultSource<List<RoomLocal>>>,
    private val impl: RoomRepositoryImpl,
) : Flow<ResultSource<ArrayList<RoomResponse>>> {
    override suspend fun collect(collector: FlowCollector<ResultSource<ArrayList<RoomResponse>>>) {
        flow.collect(
            object : FlowCollector<ResultSource<List<RoomLocal>>> {
                override suspend fun emit(value: ResultSource<List<RoomLocal>>) {
                    val result =
                        when (value.status) {
                            ResultSource.Status.SUCCESS -> {
                                val tempList = arrayListOf<RoomResponse>()
                                // A null data list gives a success with an empty list.
                                value.data?.forEach { item ->
                                    tempList.add(impl.roomNetworkMapper.mapFromEntity(item))
                                }
                                ResultSource.success(tempList)
                            }

                            ResultSource.Status.ERROR -> {
                                // The error result carries only the message, with null becoming an
                                // empty string.
                                ResultSource.error(value.message.orEmpty(), null)
                            }

                            else -> {
                                // Statuses other than SUCCESS and ERROR become the default result
                                // without data.
                                ResultSource.defaultResult()
                            }
                        }
                    collector.emit(result)
                }
            },
        )
    }
}
