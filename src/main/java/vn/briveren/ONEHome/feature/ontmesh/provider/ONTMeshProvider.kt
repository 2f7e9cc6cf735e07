/*
 * Bridges app code to a Flutter-side mesh SDK over one MethodChannel, both sending commands and
 * receiving scan results. Outgoing commands go through invokeMethodChannel, which serializes a
 * MeshRequest to JSON and reports each reply to the state listener as success or error, tagged
 * with a channel name. Incoming DeviceScanGet calls are routed by the stored serial number: when
 * one is set, the matching device goes to the mesh-data listener, otherwise the whole list goes to
 * the mesh-list listener. removeDevice and stopRequests set or clear that serial before sending
 * DeviceScanSet, and a missed or failed match falls back to a GetDeviceInfo request.
 */
package vn.briveren.ONEHome.feature.ontmesh.provider

import com.google.gson.Gson
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.request.MeshRequest
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.MeshResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.MapperExtensions.toJson2
import vn.briveren.ONEHome.utils.extension.runAfterDelay

/**
 * The engine is used only to bind the channel to its Dart executor and is not kept as a field.
 */
class ONTMeshProvider @Inject constructor(
    flutterEngine: FlutterEngine,
    val gson: Gson,
) : ONTMeshManagerProvider {
    private val methodChannel =
        MethodChannel(flutterEngine.dartExecutor, "vnpt.sdk_wrapper").also { channel ->
            // Handles scan results pushed from the SDK
            channel.setMethodCallHandler { call, result ->
                val callName = call.method
                val arg = call.arguments
                // These locals feed only the log line; the branches below read the fields
                // directly.
                val serialNumber = this.serialNumber
                val hasSerialNumber = serialNumber.isNotEmpty()
                Timber.d("handlerChannel $callName $arg $serialNumber $hasSerialNumber")
                if (call.method == Constant.MeshChannel.DeviceScanGet.value) {
                    // Serializing the platform arguments to JSON and parsing that back is how the
                    // raw map becomes a MeshResponse.
                    val response = gson.fromJson(
                        gson.toJson(call.arguments),
                        MeshResponse::class.java
                    )
                    // If setMeshDataListener was never called, scan results are dropped in both
                    // single-device and list mode.
                    if (this::onCommandGetHandler.isInitialized) {
                        if (this.serialNumber.isNotEmpty()) {
                            // Only the first device whose serial equals the stored one is taken.
                            val device =
                                response.data?.firstOrNull { it.serialNumber == this.serialNumber }
                            // A missing device, a serial mismatch or a code other than 200 all
                            // lead to requestDeviceInfo, which also clears isActive.
                            if (device != null) {
                                if (device.serialNumber.equals(this.serialNumber, true)) {
                                    if (response.errorCode == 200) {
                                        isActive = true
                                        onCommandGetHandler.invoke(
                                            Pair(
                                                call.method.toString(),
                                                DataState.Success(device)
                                            )
                                        )
                                    } else {
                                        requestDeviceInfo()
                                    }
                                } else {
                                    requestDeviceInfo()
                                }
                            } else {
                                requestDeviceInfo()
                            }
                        } else {
                            // The list listener is lateinit and unchecked here, so
                            // setMeshListListener must run before a scan result arrives with no
                            // serial set, or the call throws.
                            onAddDeviceCommandGetHandler.invoke(
                                Pair(
                                    call.method.toString(),
                                    if (response.errorCode == 200) {
                                        // With code 200 and null data, the non-null assertion
                                        // throws instead of reporting an error.
                                        DataState.Success(response.data!!)
                                    } else {
                                        DataState.Error(Exception(response.errorMessage), call.method)
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }


    companion object {}

    /**
     * An empty serial switches incoming scan results to list mode; a non-empty one makes them
     * target that single device.
     */
    private var serialNumber = ""
    private var deviceModel = ""
    /**
     * True only after the target device was reported with code 200; requestDeviceInfo resets it.
     */
    private var isActive: Boolean = false
    /**
     * Receives replies to every outgoing command; each use checks isInitialized, so an unset
     * handler just drops replies.
     */
    lateinit var onCommandSetHandler: (DataState<Triple<String, MeshData?, MeshResponse?>>) -> Unit
    lateinit var onCommandGetHandler: (Pair<String, DataState<MeshData>>) -> Unit
    lateinit var onAddDeviceCommandGetHandler: (Pair<String, DataState<ArrayList<MeshData>>>) -> Unit

    override fun setStateListener(listener: (DataState<Triple<String, MeshData?, MeshResponse?>>) -> Unit) {
        // Parse failures still reach the listener as null data.
        onCommandSetHandler = listener
    }

    override fun setMeshListListener(listener: (Pair<String, DataState<ArrayList<MeshData>>>) -> Unit) {
        this.onAddDeviceCommandGetHandler = listener
    }

    // Selects the SDK environment, then registers the app after a delay
    override fun disconnect() {
        invokeMethodChannel(
            channelName = Constant.MeshChannel.SetEnv.value,
            mapData = MeshRequest(
                env = when ("prod") {
                    "stag" -> Constant.OneLinkPlatFormEnv.Stag.value
                    "dev" -> Constant.OneLinkPlatFormEnv.Dev.value
                    else -> Constant.OneLinkPlatFormEnv.Prod.value
                }

            )
        )
        // Register is not chained to the SetEnv reply; only the 2000 ms delay orders the two
        // calls.
        runAfterDelay(2000) {
            invokeMethodChannel(
                channelName = Constant.MeshChannel.Register.value,
                mapData = MeshRequest(
                    appId = "one_home",
                    appVersion = "3.2.0",
                    appKey = "YOUR_SDK_APP_ID",
                )
            )
        }
    }

    override fun invokeMethodChannel(
        channelName: String,
        mapData: MeshRequest?,
        channelNameByFeature: String?
    ) {
        // A null request is sent as a null argument rather than a JSON string.
        val jsonArg = mapData?.let { gson.toJson(it) }
        Timber.d("channelName => $channelName \nchannelNameByFeature => $channelNameByFeature")
        methodChannel.invokeMethod(channelName, jsonArg, object : MethodChannel.Result {
            override fun success(result: Any?) {
                // Replies to DeviceScanSet and replies that are not a HashMap reach no listener at
                // all.
                if (channelName != Constant.MeshChannel.DeviceScanSet.value && result is HashMap<*, *>) {
                    // The data entry and the whole reply are parsed independently, so either or
                    // both can be null while the other succeeds.
                    val meshConvert: MeshData? = try {
                        Gson().fromJson(
                            toJson2(result["data"]).trim(),
                            MeshData::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val listMeshConvert: MeshResponse? = try {
                        Gson().fromJson(
                            toJson2(result).trim(),
                            MeshResponse::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val errorCode = result["errorCode"]
                    val errorMessage = result["errorMessage"]
                    Timber.d("resultFromSDK => ${gson.toJson(result)} \nmeshConvert => $meshConvert  \nerrorCode => $errorCode  \nerrorMessage => $errorMessage  \nlistMeshConvert => $listMeshConvert")
                    // This matches only when the map holds the Int 200; a Long or Double 200 goes
                    // to the error branch.
                    if (errorCode == 200) {
                        if (this@ONTMeshProvider::onCommandSetHandler.isInitialized) {
                            // The label is channelNameByFeature when non-empty, else channelName;
                            // e.g. a GetDeviceInfo call with feature "remove" is reported as
                            // "remove".
                            onCommandSetHandler.invoke(
                                DataState.Success(
                                    data = Triple(
                                        first = if (channelNameByFeature.isNullOrEmpty()) channelName else channelNameByFeature,
                                        second = meshConvert,
                                        third = listMeshConvert
                                    )
                                )
                            )
                        }
                    } else {
                        if (this@ONTMeshProvider::onCommandSetHandler.isInitialized) {
                            // Unlike the platform error and notImplemented paths, this error
                            // carries the SDK's errorCode.
                            onCommandSetHandler.invoke(
                                DataState.Error(
                                    Exception(errorMessage.toString()),
                                    if (channelNameByFeature.isNullOrEmpty()) channelName else channelNameByFeature,
                                    errorCode
                                )
                            )
                        }
                    }

                }
            }

            // Platform-level failures report the message only; the platform error code is not
            // forwarded.
            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                Timber.d("invokeMethod error $errorMessage")
                if (this@ONTMeshProvider::onCommandSetHandler.isInitialized) {
                    onCommandSetHandler.invoke(
                        DataState.Error(
                            Exception(errorMessage.toString()),
                            if (channelNameByFeature.isNullOrEmpty()) channelName else channelNameByFeature
                        )
                    )
                }
            }

            override fun notImplemented() {
                Timber.d("invokeMethod notImplemented")
                if (this@ONTMeshProvider::onCommandSetHandler.isInitialized) {
                    onCommandSetHandler.invoke(
                        DataState.Error(
                            Exception("invokeMethodChannel notImplemented"),
                            if (channelNameByFeature.isNullOrEmpty()) channelName else channelNameByFeature
                        )
                    )
                }
            }
        })
    }

    override fun stopRequests() {
        // Clearing the serial first makes any later scan result go to the list listener.
        serialNumber = ""
        invokeMethodChannel(Constant.MeshChannel.DeviceScanSet.value, null)
    }

    override fun isActive(): Boolean {
        return isActive
    }


    /**
     * The request uses whatever serial and model removeDevice last stored.
     */
    private fun requestDeviceInfo() {
        isActive = false
        invokeMethodChannel(
            Constant.MeshChannel.GetDeviceInfo.value,
            MeshRequest(
                serialNumber = serialNumber,
                modelName = deviceModel
            )
        )
    }

    override fun release() {
        // Scan results from the SDK are no longer handled.
        methodChannel.setMethodCallHandler(null)
    }

    override fun setMeshDataListener(listener: (Pair<String, DataState<MeshData>>) -> Unit) {
        onCommandGetHandler = listener
    }

    override fun removeDevice(serial: String?, deviceModel: String?) {
        // A null serial becomes the string "null", which is non-empty, so scan results are then
        // matched against that text.
        this.serialNumber = serial.toString()
        // A null model keeps the previously stored one for later GetDeviceInfo requests.
        if (deviceModel != null) {
            this.deviceModel = deviceModel
        }
        // Results of this scan arrive later through the method-call handler, not through this
        // call's reply, which is ignored for DeviceScanSet.
        invokeMethodChannel(
            channelName = Constant.MeshChannel.DeviceScanSet.value,
            mapData = null,
        )
    }
}
