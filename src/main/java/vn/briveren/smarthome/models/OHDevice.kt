/*
 * Models a device record parsed by Gson, with the JSON key "tuyaStatus" mapped onto featureValues.
 * Its computed properties read the parsed fields on every access and store no extra state. The is*
 * flags classify the device by exact string matches on typeCode or modelCode. switchList builds
 * per-channel switch states, either from featureValues or, when those are absent, from each
 * child's on/off trait.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHDevice(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("homeId") val homeId: Long? = null,
    @SerializedName("typeCode") val typeCode: String? = null,
    @SerializedName("modelCode") val modelCode: String? = null,
    @SerializedName("firmwareVersion") val firmwareVersion: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("deviceEui") val deviceEui: String? = null,
    @SerializedName("iotDeviceId") val iotDeviceId: String? = null,
    @SerializedName("iotDeviceName") val iotDeviceName: String? = null,
    @SerializedName("iotGatewayName") val iotGatewayName: String? = null,
    @SerializedName("iotGatewayId") val iotGatewayId: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("features") val features: Map<String, List<String>>? = null,
    @SerializedName("ownId") val ownId: Long? = null,
    @SerializedName("modelSdk") val modelSdk: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("tuyaStatus") val featureValues: List<OHFeatureValue>? = null,
    @SerializedName("deviceChild") val deviceChild: List<OHDeviceChild>? = null,
) {
    /**
     * Recomputed on every read: null deviceFeature entries are dropped, and null featureValues
     * gives an empty set.
     */
    private val supportedFeatures: Set<OHDeviceFeature>
        get() = featureValues?.map {
            it.deviceFeature
        }?.filterNotNull()?.toSet() ?: emptySet()

    fun checkFeatureSupport(feature: OHDeviceFeature): Boolean {
        return feature in supportedFeatures
    }

    /**
     * Results follow the argument order with at most one entry per requested feature (the first
     * value whose code matches). Features with no match are skipped, and repeated arguments
     * produce repeated entries.
     */
    fun featureValueOf(vararg features: OHDeviceFeature) : List<OHFeatureValue> {
        val output = mutableListOf<OHFeatureValue>()
        features.forEach { feature ->
            featureValues?.find {
                it.code == feature.toDpCode()
            }?.let {
                output.add(it)
            }
        }
        return output
    }

    val online: Boolean
        get() {
            // Only a status of exactly 2 counts as online; null or any other value is offline.
            return status != null && status == 2
        }


    val isAptomat: Boolean
        get() {
            return modelCode == "PowerMeter"
        }

    val isSmartLock: Boolean
        get() {
            return typeCode == "SmartLock" || modelCode == "TuyaSmartLock01"
        }

    val isPlug: Boolean
        get() {
            return typeCode == "SP" || typeCode == "TSP" || typeCode == "TWS" || modelCode == "OHSPZ1CU01"
        }

    val isCamera: Boolean
        get() {
            return typeCode == "camera"
        }

    val isSwitch: Boolean
        get() {
            // A null modelCode becomes an empty string, so the prefix check fails instead of
            // throwing.
            return typeCode == "SS" || typeCode == "TS" || modelCode.orEmpty().startsWith("OHSSZL")
        }

    val switchList: List<OHSwitchInfo>
        get() {
            // Without feature values the state comes from the child's on/off trait
            val useChildState = featureValues.isNullOrEmpty()
            val switches = deviceChild.orEmpty().mapNotNull {
                // Children with no child id, or whose id gives no channel from fromIndex, are left
                // out of the list.
                val channelId = it.child ?: return@mapNotNull null
                val channel = OHSwitchChannel.fromIndex(channelId) ?: return@mapNotNull null
                val trait = it.childInfo?.find {
                    it.traitName == "traitOnOff"
                }
                val state = if (useChildState) {
                    trait?.value
                } else {
                    // The code is built from the channel index, e.g. index 2 looks up "switch_2".
                    // The trait is still used below for traitName even in this branch.
                    featureValues?.find { value ->
                        value.code == "switch_" + channel.index
                    }?.value
                }
                OHSwitchInfo(
                    channel = channel,
                    name = it.childName,
                    traitName = trait?.traitName,
                    value = state
                )
            }.sortedBy {
                it.channel.index
            }
            if (switches.isNotEmpty()) {
                return switches
            }
            // Fallback when no child yields a channel: report a single SWITCH_1 entry based on the
            // first child only.
            val deviceChild = this.deviceChild?.firstOrNull()
            val trait = deviceChild
                ?.childInfo
                ?.find {
                    it.traitName == "traitOnOff"
                }
            // SWITCH is tried before SWITCH_1 because featureValueOf keeps argument order.
            val feature = featureValueOf(OHDeviceFeature.SWITCH, OHDeviceFeature.SWITCH_1).firstOrNull()
            // A feature value wins over the trait value; if both are null the property returns an
            // empty list.
            val value = feature?.value ?: trait?.value ?: return emptyList()
            return listOf(
                OHSwitchInfo(
                    channel = OHSwitchChannel.SWITCH_1,
                    name = deviceChild?.childName,
                    traitName = trait?.traitName ?: "traitOnOff",
                    value = value
                )
            )
        }
}
