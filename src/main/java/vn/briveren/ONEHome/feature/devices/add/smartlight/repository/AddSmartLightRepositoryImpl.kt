/*
 * Connects the smart-light add flow to two back ends: the Telink BLE mesh library, through the
 * MeshService singleton and event listeners registered on the application object, and the server
 * API, through ApplicationServices. Methods that return Completable, Single or Flowable hand back
 * the service's stream as is, while the suspend methods move their blocking calls onto
 * Dispatchers.IO. The shared state is the MeshService singleton and the mesh data held by
 * OneHomeApplication. startMeshService is meant to run before the other mesh calls. Each
 * addListenerEventBase is meant to be matched by removeListenerEventBase, which also clears the
 * mesh service.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.repository

import android.content.Context
import android.location.LocationManager

import androidx.annotation.Keep

import com.telink.ble.mesh.core.networking.ExtendBearerMode
import com.telink.ble.mesh.foundation.EventListener
import com.telink.ble.mesh.foundation.MeshService
import com.telink.ble.mesh.foundation.parameter.AutoConnectParameters

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.security.Security
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.spongycastle.jce.provider.BouncyCastleProvider

import timber.log.Timber

import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.lightingnew.model.MeshInfo
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.OpenBluetoothRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.bytesToHexString
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.extension.intToHex2
import vn.briveren.ONEHome.utils.extension.intToHex4

/**
 * Holds no state of its own beyond the injected service, data manager and application context.
 */
@Keep
class AddSmartLightRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataManager: DataManager,
    @ApplicationContext private val context: Context
) : AddSmartLightRepository {

    override fun resetNode() {
    }

    override fun addLightingToGroup(idGroup: Long, iotGatewayName: String, listIdDevices: ArrayList<Long>): Completable {
        // A fresh millisecond timestamp string is sent on each call, together with the group id as
        // text and the device ids.
        return applicationServices.addLightingToGroup(idGroup.toString(), iotGatewayName, System.currentTimeMillis().toString(), listIdDevices)
    }

    override fun addListenerEventBase(eventListener: EventListener<String>) {
        // The same listener is registered for twelve event type strings, one per line, on the
        // application instance rather than on MeshService.
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_LOCATION_WARNING", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_AUTO_CONNECT_LOGIN", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.MESH_EMPTY", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_BEGIN", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_PROVISION_SUCCESS", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_BIND_SUCCESS", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND", eventListener)
        OneHomeApplication.getNonNullInstance().addEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT", eventListener)
    }

    override fun autoConnect() {
        // Uses default AutoConnectParameters, so no target node or extra options are passed.
        MeshService.getInstance().autoConnect(AutoConnectParameters())
    }

    override fun canGetLocation(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location enabled gets
        // false; any exception from the lookup also gives false.
        return try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            Timber.d("Exception get Location -> %s", ex.message)
            false
        }
    }

    override fun controlDevicesLighting(controlChildDeviceRequest: ControlChildDeviceRequest, devicesResponse: DeviceResponse): Completable {
        // The gateway name comes from the device response and the user id comes from the data
        // manager, not from the request body.
        return applicationServices.controlChildDevice(devicesResponse.iotGatewayName, dataManager.getUserId().toString(), System.currentTimeMillis().toString(), controlChildDeviceRequest)
    }

    override fun createGroupLighting(iotGatewayName: String, createGroupLightingRequest: CreateGroupLightingRequest): Single<DataResponse<DeviceResponse>> {
        return applicationServices.createGroupLighting(iotGatewayName, System.currentTimeMillis().toString(), createGroupLightingRequest)
    }

    override fun createRoom(roomResponse: RoomResponse): Single<RoomResponse> {
        return applicationServices.createRoom(roomResponse)
    }

    override fun deleteAllDevicesLighting(listId: ArrayList<Long>): Single<Unit> {
        return applicationServices.deleteBatchDevices(listId)
    }

    override fun disconnectIdle() {
        MeshService.getInstance().idle(false)
    }

    override fun enableBluetooth() {
        MeshService.getInstance().enableBluetooth()
    }

    override fun getCurrentHome(): Flowable<HomeResponse> {
        return applicationServices.getCurrentHome()
    }

    override suspend fun getDeviceDetails(macAddress: String?): List<DeviceResponse> {
        // Runs the blocking service call on the IO dispatcher, so the caller's coroutine is
        // suspended rather than blocked.
        return withContext(Dispatchers.IO) {
            applicationServices.getDeviceDetailsByEui("deviceEui==$macAddress")
        }
    }

    override suspend fun getListDeviceFromBE(listMac: List<String?>, gateWayId: Long): List<DeviceResponse> {
        return withContext(Dispatchers.IO) {
            // Builds one filter for many devices: macs ["a","b"] and gateway 7 give
            // "deviceEui=in=(a,b);gatewayId==7"; an empty list gives
            // "deviceEui=in=();gatewayId==7".
            applicationServices.getDeviceDetailsByEui("deviceEui=in=(${listMac.joinToString(",")});gatewayId==$gateWayId")
        }
    }

    override fun getListLighting(idGateway: Int): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>> {
        // For gateway 5 the filter is "gatewayId==5".
        val filter = "gatewayId==$idGateway"
        return applicationServices.getListGroupLighting(filter)
    }

    override fun moveDevices(device: MoveDevicesRequest): Completable {
        return applicationServices.moveDevice(device)
    }

    override suspend fun onOpenBluetoothGatewayPairDevice(name: String?, messageId: String): ResultSource<Unit> {
        return withContext(Dispatchers.IO) {
            // A null name returns an error result at once, and no network call is made.
            if (name == null) {
                return@withContext ResultSource.error("Name is null")
            } else {
                // getResult wraps the call's outcome in a ResultSource, which is returned as is.
                val response = getResult {
                    applicationServices.openGatewayBluetoothPairDevice(name, messageId, Unit)
                }
                response
            }
        }
    }

    override fun openBluetoothGateway(networkingDevice: NetworkingDevice, gateway: DeviceResponse, appKey: String, netKey: String): Completable {
        // The !! throws NullPointerException when the node has no device key; the hex string gets
        // a "0x" prefix here and is lowercased when the request is built below.
        val devicekey = "0x" + bytesToHexString(networkingDevice.nodeInfo.deviceKey!!)

        val elementCount = intToHex2(networkingDevice.nodeInfo.elementCnt)
        // The id is the gateway EUI followed by the current milliseconds, so two calls a
        // millisecond apart produce different ids.
        val iotDevice = gateway.deviceEui + "" + System.currentTimeMillis()
        val advertisingData = networkingDevice.advertisingData
        val macAddress = networkingDevice.nodeInfo.macAddress
        // lowercase(Locale.ROOT) gives the same result on every device locale, e.g. "0x1A2B"
        // becomes "0x1a2b"; the macAddress!! throws if the node has no MAC.
        val openBluetoothRequest = OpenBluetoothRequest(appKey, netKey, advertisingData, intToHex4(networkingDevice.nodeInfo.meshAddress),
            devKey = devicekey.lowercase(Locale.ROOT), elementCnt = elementCount, deviceEUI = macAddress!!)
        // The request carries the mesh keys, so only the target node is logged
        Timber.d("Data send -> %s", macAddress)
        // A null iotDeviceName falls back to the empty string instead of failing.
        return applicationServices.openGatewayBluetooth(gateway.iotDeviceName ?: "", iotDevice, openBluetoothRequest)
    }

    override fun removeListenerEventBase(eventListener: EventListener<String>) {
        OneHomeApplication.getNonNullInstance().removeEventListener("com.telink.ble.mesh.EVENT_TYPE_SCAN_LOCATION_WARNING", eventListener)
        OneHomeApplication.getNonNullInstance().removeEventListener("com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE", eventListener)
        // After the two event types named above, the listener is passed to the one-argument
        // overload, and then the mesh service is cleared, so this also ends the mesh session
        // started by startMeshService.
        OneHomeApplication.getNonNullInstance().removeEventListener(eventListener)
        MeshService.getInstance().clear()
    }

    override fun saveOrUpdate(meshInfo: MeshInfo) {
        // Persists the mesh data through MeshInfo's own saveOrUpdate using the application
        // context.
        meshInfo.saveOrUpdate(context)
    }

    /**
     * Any existing SC provider is removed before BouncyCastleProvider is added, so calling this twice
     * still ends with one such provider and no duplicate. The provider has to be in place before MeshService.init
     * below.
     */
    override fun startMeshService() {
        // Drop any installed SpongyCastle provider and install it again, keeping the platform providers
        Security.removeProvider("SC")
        Security.addProvider(BouncyCastleProvider())
        // MeshService is initialised with the application as its event handler, which is why
        // listeners are added to the application instance.
        MeshService.getInstance().init(context, OneHomeApplication.getNonNullInstance())
        // The network configuration is taken from the application's current meshInfo, so whatever
        // was last stored there is what the mesh is set up with.
        val mesInfo = OneHomeApplication.getNonNullInstance().meshInfo
        MeshService.getInstance().setupMeshNetwork(mesInfo.convertToConfiguration())
        MeshService.getInstance().checkBluetoothState()
        // The steps run in order: init, then network setup, then a Bluetooth state check, then the
        // bearer mode is set to GATT_ADV last.
        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.GATT_ADV)
    }

    override suspend fun updateDevice(deviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse> {
        return withContext(Dispatchers.IO) {
            getResult {
                // A null id is sent as 0L in the path, and the whole object is passed as the
                // partial update body.
                applicationServices.updateDevicePartial(deviceResponse.id ?: 0L, deviceResponse)
            }
        }
    }
}
