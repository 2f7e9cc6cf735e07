/*
 * Turns each emission of local device rows into a result of device responses, attaching each
 * device's children, their child infos and its configs, all taken from lists passed in at
 * construction. Collecting this flow collects the upstream flow, and each upstream value becomes
 * exactly one downstream result. Success data is rebuilt through the repository's device mapper.
 * Error and other statuses pass on without data.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * Every upstream emission is joined against these same three lists; they are not read again from
 * storage for each emission.
 */
internal class DeviceListWithChildrenFlow(
    private val flow: Flow<ResultSource<List<IotDeviceLocal>>>,
    private val impl: RoomRepositoryImpl,
    private val childLocals: List<DeviceChildLocal>,
    private val configLocals: List<DeviceConfigLocal>,
    private val childInfoLocals: List<DeviceChildInfoLocal>,
) : Flow<ResultSource<List<DeviceResponse>>> {
    override suspend fun collect(collector: FlowCollector<ResultSource<List<DeviceResponse>>>) {
        flow.collect(
            object : FlowCollector<ResultSource<List<IotDeviceLocal>>> {
                override suspend fun emit(value: ResultSource<List<IotDeviceLocal>>) {
                    val result =
                        when (value.status) {
                            ResultSource.Status.SUCCESS -> {
                                val tempList = arrayListOf<DeviceResponse>()
                                // A null data list still gives a success, with an empty device
                                // list.
                                value.data?.forEach { item ->
                                    val ite = impl.deviceNetworkMapper.mapFromEntity(item)
                                    // Children belong to a device when their deviceUid equals its
                                    // uid, so a device with no matching rows gets an empty child
                                    // list.
                                    val listChild =
                                        childLocals
                                            .filter { it.deviceUid == item.uid }
                                            .map {
                                                impl.deviceNetworkMapper.mapChildDeviceFromEntity(
                                                    it,
                                                )
                                            }
                                    // Each child keeps the device's infos whose childIndex, parsed
                                    // as a Long, equals its child number. For example, childIndex
                                    // "3" matches a child with child 3, while text that does not
                                    // parse becomes null.
                                    val childInfoTemp =
                                        listChild.map { itemChild ->
                                            val listChildInfo = arrayListOf<ChildInfoResponse>()
                                            // Keep only the infos whose child index matches this child
                                            childInfoLocals
                                                .filter { it.deviceUid == item.uid }
                                                .map {
                                                    impl.deviceNetworkMapper.mapChildInfoFromEntity(
                                                        it,
                                                    )
                                                }
                                                .map {
                                                    if (itemChild.child ==
                                                        it.childIndex?.toLongOrNull()
                                                    ) {
                                                        listChildInfo.add(it)
                                                    }
                                                }
                                            // The mapped child is changed in place and returned,
                                            // so listChild and childInfoTemp hold the same
                                            // objects.
                                            itemChild.childInfo = listChildInfo
                                            itemChild
                                        }
                                    val existListChild = arrayListOf<DeviceChildResponse>()
                                    existListChild.addAll(childInfoTemp)

                                    ite.deviceChild = existListChild

                                    // A fresh map for each device keeps configs from carrying over
                                    // between devices.
                                    ite.configs = hashMapOf()

                                    // Rows with a null value are skipped. When two rows share a
                                    // key, the later one wins because put overwrites.
                                    configLocals
                                        .filter { config -> ite.uid == config.deviceUid }
                                        .map { config ->
                                            config.value?.let { ite.configs!!.put(config.key, it) }
                                        }

                                    tempList.add(ite)
                                }
                                ResultSource.success(tempList)
                            }

                            ResultSource.Status.ERROR -> {
                                // Only the message is kept, with null turned into an empty string;
                                // any data is dropped.
                                ResultSource.error(value.message.orEmpty(), null)
                            }

                            else -> {
                                // Any status other than SUCCESS or ERROR is replaced by the
                                // default result, losing its data and message.
                                ResultSource.defaultResult()
                            }
                        }
                    collector.emit(result)
                }
            },
        )
    }
}
