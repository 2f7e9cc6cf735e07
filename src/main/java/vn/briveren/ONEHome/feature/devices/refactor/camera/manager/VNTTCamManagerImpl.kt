package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import com.soldadex.ipcamera.VNPTCamera
import javax.inject.Inject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES

/**
 * The camera-status job's handle on one P2P-V camera. [initialize] names it by uid and device id; reading its channel
 * opens a session to the camera with the password stored for that uid, and the connect result is its status.
 */
class VNTTCamManagerImpl @Inject constructor() : VNTTCamManager {
    private var uid: String = ""
    private var deviceId: Long? = null
    private var status: Int? = null

    fun initialize(uid: String, id: Long?) {
        this.uid = uid
        this.deviceId = id
    }

    override fun getCameraId(): String = uid

    override fun getCameraChannel(): Int {
        val stored = OneHomeApplication.getNonNullInstance().appDatabase.iotDeviceDao()
            .getDevicesByUID(uid).blockingGet().firstOrNull()
        val password = CryptoAES.decryptAes(stored?.password)
        if (uid.isEmpty() || password.isNullOrEmpty()) {
            status = Constant.VNPTCameraStatusCode.InvalidParams.value
            return status!!
        }
        val camera = VNPTCamera(uid, password)
        camera.init()
        status = camera.connect((deviceId ?: 0L).toInt(), 'z')
        camera.disconnect()
        return status!!
    }

    override fun getCameraStatus(): Int? = status
}
