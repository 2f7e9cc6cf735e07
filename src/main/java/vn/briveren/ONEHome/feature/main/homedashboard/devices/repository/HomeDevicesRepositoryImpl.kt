/*
 * Connects the home dashboard's device screens to three back ends: the ApplicationServices network
 * API, the local AppDatabase DAOs and the CameraManager. Reads pass straight through, returning
 * the service's Flowable or Single or the DAO's Single unchanged. The insert, replace and update
 * methods take lists of network responses, flatten them into local entity lists and hand each list
 * to a single DAO save call, whose Single is returned. One DeviceResponse list from getListDevices
 * can be fed to several of them to fill the device, gateway, IR, config, child and child-info
 * stores. No state is kept here apart from the injected collaborators.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ServiceActiveResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.camera.CameraManager

/**
 * Built by dependency injection, and each of the five constructor collaborators is used by at
 * least one method below.
 */
class HomeDevicesRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val deviceNetworkMapper: DeviceNetworkMapper,
    private val cameraManager: CameraManager,
    private val availableIRControlMapper: AvailableIRControlMapper
) : HomeDevicesRepository {

    /**
     * Reads the cached row written by updateAvailableRemotes through the same DAO.
     */
    override fun getAvailableIRControl(deviceId: Long): Single<AvailableIRControlLocal> {
        return appDatabase.availableIRControlLocalDao().getAvailableIrControlLocalById(deviceId)
    }

    override fun getListDeviceConfigByParentUid(parentUid: String?): Single<List<DeviceConfigLocal>> {
        // Although parentUid is declared nullable, the !! throws NullPointerException
        // synchronously on null, before any Single exists for the caller to subscribe to.
        return appDatabase.deviceConfigDao().getListDeviceConfigById(parentUid!!)
    }

    /**
     * Turns every entry of each device's configs map into one DeviceConfigLocal of (key, uid,
     * value, deviceEui or ""). For example, devices with configs {a=1, b=2} and null configs yield
     * two rows.
     */
    override fun insertDeviceConfigs(listDevices: List<DeviceResponse>): Single<List<Long>> {
        val listDeviceConfigLocal = arrayListOf<DeviceConfigLocal>()
        listDevices.forEach { deviceResponse ->
            val configs = deviceResponse.configs
            if (configs != null) {
                // The value is read with the same key that was taken at this index, so key and
                // value stay paired. The uid!! only runs when a map has at least one entry, so a
                // device with a null uid throws only if its configs are non-empty.
                for (index in 0 until configs.size) {
                    listDeviceConfigLocal.add(
                        DeviceConfigLocal(
                            configs.keys.elementAt(index),
                            deviceResponse.uid!!,
                            configs.getValue(configs.keys.elementAt(index)),
                            deviceResponse.deviceEui ?: ""
                        )
                    )
                }
            }
        }
        // All rows go to the DAO in one call, and an empty list is passed when no device has
        // configs.
        return appDatabase.deviceConfigDao().insertOrUpdateDeviceConfigTable(listDeviceConfigLocal)
    }

    override fun getListDeviceChildInfo(): Single<List<DeviceChildInfoLocal>> {
        return appDatabase.deviceChildInfoDao().getListDeviceChildInfo()
    }

    override fun getListDeviceChildInfoByUid(deviceUid: String): Single<List<DeviceChildInfoLocal>> {
        return appDatabase.deviceChildInfoDao().getDeviceChildInfoByDeviceId(deviceUid)
    }

    /**
     * Flattens three levels (device, child, childInfo) into one row per childInfo entry, so a
     * device with two children of three traits each gives six rows. A missing child number is
     * stored as -1 and a missing device uid as "".
     */
    override fun insertDeviceChildInfos(listDevicesResponse: List<DeviceResponse>): Single<List<Long>> {
        val deviceChildInfoLocalList = arrayListOf<DeviceChildInfoLocal>()
        listDevicesResponse.forEach { deviceResponse ->
            deviceResponse.deviceChild?.forEach { deviceChildResponse ->
                deviceChildResponse.childInfo?.forEach { childInfoResponse ->
                    deviceChildInfoLocalList.add(
                        DeviceChildInfoLocal(
                            deviceUid = deviceResponse.uid ?: "",
                            child = deviceChildResponse.child?.toInt() ?: -1,
                            traitName = childInfoResponse.traitName ?: "",
                            traitValue = childInfoResponse.value ?: ""
                        )
                    )
                }
            }
        }
        return appDatabase.deviceChildInfoDao()
            .insertOrUpdateDevicesChildInfoTable(deviceChildInfoLocalList)
    }

    override fun getListDeviceChild(): Single<List<DeviceChildLocal>> {
        return appDatabase.deviceChildDao().getListChildDevice()
    }

    /**
     * Each device goes through the same mapper as insertDeviceResponses and is then wrapped in
     * IotGatewayLocal, so it is saved through saveGatewayList rather than saveDeviceList.
     */
    override fun replaceDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>> {
        val listIotGatewayLocal = arrayListOf<IotGatewayLocal>()
        listDevicesResponse.forEach { deviceResponse ->
            listIotGatewayLocal.add(IotGatewayLocal(deviceNetworkMapper.mapToEntity(deviceResponse)))
        }
        return appDatabase.iotDeviceDao().saveGatewayList(listIotGatewayLocal)
    }

    /**
     * Produces one KeyRoomIrControlLocal per key of each remote, tagged with that remote's
     * deviceId. Remotes whose keys list is null add nothing, a null key text becomes "", and name
     * and code are copied as they are.
     */
    override fun replaceAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>> {
        val listKeyRoomIRControlLocal = arrayListOf<KeyRoomIrControlLocal>()
        availableRemoteResponses.forEach { response ->
            val keyRoomListResponse = response.keys
            if (keyRoomListResponse != null) {
                listKeyRoomIRControlLocal.addAll(
                    keyRoomListResponse.map { keyRoomResponse ->
                        KeyRoomIrControlLocal(
                            deviceId = response.deviceId,
                            id = keyRoomResponse.id,
                            key = keyRoomResponse.key ?: "",
                            name = keyRoomResponse.name,
                            code = keyRoomResponse.code
                        )
                    }
                )
            }
        }
        return appDatabase.keyRoomIRControlDao().saveKeyRoomIrControl(listKeyRoomIRControlLocal)
    }

    /**
     * Maps one-to-one with no filtering, so N responses always produce N entities for
     * saveAllAvailableIrControl.
     */
    override fun updateAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>> {
        val updateAvailableIRControlList = arrayListOf<AvailableIRControlLocal>()
        availableRemoteResponses.forEach {
            updateAvailableIRControlList.add(availableIRControlMapper.mapToEntity(it))
        }
        return appDatabase.availableIRControlLocalDao().saveAllAvailableIrControl(
            updateAvailableIRControlList
        )
    }

    override fun getListGatewayLocal(homeId: Long): Single<List<IotGatewayLocal>> {
        return appDatabase.iotDeviceDao().getListGatewayLocal(homeId)
    }

    override fun getIrGatewayByParentId(parentId: String?): Single<IotIRLocal> {
        return appDatabase.iotDeviceDao().getParentIRLocalById(parentId)
    }

    /**
     * Asks the camera manager to open (true) or close (false) the camera. Nothing is stored here.
     */
    override fun setRequesting(request: Boolean) {
        cameraManager.forceOpenCamera2(request)
    }

    /**
     * Each response falls into one of three cases. If it has a currentSetting, that setting is
     * mapped. If it has none but its categoryId is 3, a default entity is built from its deviceId
     * alone. Otherwise it is skipped. For example, {setting}, {no setting, category 3} and {no
     * setting, category 1} give two rows.
     */
    override fun insertAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>> {
        val listAvailableIRControlLocal = arrayListOf<HavIrControlLocal>()
        availableRemoteResponses.forEach { response ->
            if (response.currentSetting != null) {
                listAvailableIRControlLocal.add(availableIRControlMapper.havMapToEntity(response))
            } else if (response.categoryId == 3L) {
                listAvailableIRControlLocal.add(availableIRControlMapper.havDefaultEntity(response.deviceId))
            }
        }
        return appDatabase.havIrControlDao().saveHavIrControl(listAvailableIRControlLocal)
    }

    override fun getHavIrControl(deviceId: Long): Single<HavIrControlLocal> {
        return appDatabase.havIrControlDao().getHavIrControlLocalById(deviceId)
    }

    override fun getListIRLocal(homeId: Long): Single<List<IotIRLocal>> {
        return appDatabase.iotDeviceDao().getListIRLocal(homeId)
    }

    /**
     * Copies id, name and image URL into one CategoryIrControlLocal per category, in input order.
     */
    override fun insertCategories(data: List<CategoryResponse>): Single<List<Long>> {
        val categoryIrControlLocalList = arrayListOf<CategoryIrControlLocal>()
        data.forEach {
            categoryIrControlLocalList.add(
                CategoryIrControlLocal(
                    id = it.id,
                    categoryName = it.categoryName,
                    imageUrl = it.imageUrl,
                )
            )
        }
        return appDatabase.categoryIrControlDao().saveCategoryIrControl(categoryIrControlLocalList)
    }

    /**
     * Passes the query straight to the API, and page and size may be null here. Results reach the
     * database only when a caller hands them to the remote insert, replace or update methods.
     */
    override fun getListAvailableRemotes(
        query: String,
        page: Int?,
        size: Int?,
        sort: String,
    ): Flowable<List<AvailableRemoteResponse>> {
        return applicationServices.getListAvailRemote(query, page, size, sort)
    }

    override fun getListKeyRoomIrControlLocalById(deviceId: Long): Single<List<KeyRoomIrControlLocal>> {
        return appDatabase.keyRoomIRControlDao().getListKeyRoomIrControlLocalById(deviceId)
    }

    /**
     * Same pass-through as getListAvailableRemotes, except page and size are required.
     */
    override fun getListDevices(
        queryAllDevices: String,
        page: Int,
        size: Int,
        sort: String,
    ): Flowable<List<DeviceResponse>> {
        return applicationServices.getListDevices(queryAllDevices, page, size, sort)
    }

    override fun getDeviceFlowableById(idDevices: Long): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(idDevices)
    }

    /**
     * Writes one DeviceChildLocal per child of each device. A missing child number becomes 0 here,
     * whereas insertDeviceChildInfos uses -1 for the same case. unicast is copied unchanged.
     */
    override fun insertDeviceChildren(listDevice: List<DeviceResponse>): Single<List<Long>> {
        val deviceChildList = arrayListOf<DeviceChildLocal>()
        listDevice.forEach { deviceResponse ->
            val deviceResponses = deviceResponse.deviceChild
            if (deviceResponses != null) {
                deviceResponses.forEach { deviceChildResponse ->
                    deviceChildList.add(
                        DeviceChildLocal(
                            deviceUid = deviceResponse.uid ?: "",
                            child = deviceChildResponse.child?.toInt() ?: 0,
                            childName = deviceChildResponse.childName ?: "",
                            unicast = deviceChildResponse.unicast
                        )
                    )
                }
            }
        }
        return appDatabase.deviceChildDao().insertOrUpdateDevicesChildTable(deviceChildList)
    }

    /**
     * Uses the same mapper as insertDeviceResponses, but wraps each result in IotIRLocal and saves
     * it through saveIRList.
     */
    override fun insertDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>> {
        val iotIRList = arrayListOf<IotIRLocal>()
        listDevicesResponse.forEach { deviceResponse ->
            iotIRList.add(IotIRLocal(deviceNetworkMapper.mapToEntity(deviceResponse)))
        }
        return appDatabase.iotDeviceDao().saveIRList(iotIRList)
    }

    /**
     * insertDeviceList and updateDevices both delegate here.
     */
    override fun insertDeviceResponses(listDevicesResponse: List<DeviceResponse>): Single<List<Long>> {
        val iotDeviceList = arrayListOf<IotDeviceLocal>()
        listDevicesResponse.forEach { deviceResponse ->
            iotDeviceList.add(deviceNetworkMapper.mapToEntity(deviceResponse))
        }
        return appDatabase.iotDeviceDao().saveDeviceList(iotDeviceList)
    }

    /**
     * Both store the devices the same way as insertDeviceResponses (the DAO replaces rows that
     * already exist).
     */
    override fun insertDeviceList(listDevices: List<DeviceResponse>): Single<List<Long>> =
        insertDeviceResponses(listDevices)

    override fun updateDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>> =
        insertDeviceResponses(listDevicesResponse)

    override fun getListDeviceConfig(): Single<List<DeviceConfigLocal>> {
        return appDatabase.deviceConfigDao().getListDeviceConfig()
    }

    override fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>> {
        return appDatabase.iotDeviceDao().getDeviceLocalList(homeId)
    }

    override fun insertDevice(device: DeviceResponse): Single<Long> {
        val configs = device.configs
        return if (configs != null && configs.containsKey("sleep_mode")) {
            // When configs holds "sleep_mode", uid must be non-null or this throws before anything
            // is written.
            val uid = device.uid!!
            // Only the "sleep_mode" entry is stored.
            val configData = configs.getValue("sleep_mode")
            val deviceConfigLocal = DeviceConfigLocal(
                "sleep_mode",
                uid,
                configData,
                device.deviceEui ?: ""
            )
            appDatabase.deviceConfigDao().insertOrUpdateDeviceConfigTable(deviceConfigLocal)
        } else {
            // With no configs or no "sleep_mode" entry, nothing is written and -1 is emitted in
            // place of a row id.
            Single.just(-1L)
        }
    }

    /**
     * A BehaviorSubject replays its latest CameraState to each new subscriber, so observers see
     * the current state immediately.
     */
    override fun getCameraStateSubject(): BehaviorSubject<Constant.CameraState> {
        return cameraManager.observeCameraState()
    }

    override fun getServiceActiveHistoryById(deviceUid: String): Flowable<ServiceActiveResponse> {
        return applicationServices.getServiceActiveHistoryById(deviceUid)
    }

    override fun deleteSpeedTestBySerialNumber(serialNumber: String): Single<Int> {
        return appDatabase.speedTestDao().deleteSpeedTestBySerialNumber(serialNumber)
    }

    override fun deleteDevicesByHomeId(homeId: Long): Single<Int> {
        return appDatabase.iotDeviceDao().deleteDevicesByHomeId(homeId)
    }

    /**
     * Deletes child-info rows for every uid in listUid in a single DAO call.
     */
    override fun deleteDeviceChildInfoLocal(listUid: List<String>): Single<Int> {
        return appDatabase.deviceChildInfoDao().deleteDeviceChildInfoLocal(listUid)
    }

    /**
     * Only sends the batch delete to the server. Local rows stay until removed through a DAO
     * method such as deleteDevicesByHomeId.
     */
    override fun deleteBatchDevices(listIdDevice: ArrayList<Long>): Single<Unit> {
        return applicationServices.deleteBatchDevices(listIdDevice)
    }

    /**
     * Despite the name, this call goes to iGateTokenDao().deleteToken for the serial number, not
     * to the device tables.
     */
    override fun deleteDeviceBySerialNumber(serialNumber: String): Single<Int> {
        return appDatabase.iGateTokenDao().deleteToken(serialNumber)
    }

    /**
     * Nothing is stored in the database. The response is only passed to
     * CameraManager.createCamera.
     */
    override fun saveDevices(devicesResponse: DeviceResponse) {
        cameraManager.createCamera(devicesResponse)
    }

    override fun getListRoomLocal(currentHomeId: Long): Single<List<RoomLocal>> {
        // Long.toInt keeps only the low 32 bits, so an id of 4294967297 would query room list 1.
        return appDatabase.roomDao().getRoomLocalList(currentHomeId.toInt())
    }

    /**
     * The id in the request comes from devicesResponse.id, and the !! throws NullPointerException
     * at call time when that is null.
     */
    override fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse> {
        return applicationServices.updateDevices(devicesResponse.id!!, devicesResponse)
    }

    /**
     * Only releases the camera and clears no database table. Device rows are removed through
     * deleteDevicesByHomeId.
     */
    override fun clearLocalDevices() {
        cameraManager.releaseCamera()
    }

    override fun controlChildDevice(
        request: ControlChildDeviceRequest,
        iotGatewayName: String,
        userId: String,
        timeStamp: String
    ): Completable {
        // The arguments are reordered for the service, which takes the request last, after the
        // gateway name, user id and timestamp.
        return applicationServices.controlChildDevice(
            iotGatewayName,
            userId,
            timeStamp,
            request
        )
    }
}
