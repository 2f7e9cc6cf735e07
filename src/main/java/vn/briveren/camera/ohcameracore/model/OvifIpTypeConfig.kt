/*
 * Converts the IP addressing mode between the enum, integer codes and display strings.
 */
package vn.briveren.camera.ohcameracore.model

enum class OvifIpTypeConfig(val value: Int){
    STATIC_IP(0),
    DYNAMIC_IP(1);

    companion object{
        /**
         * Only 0 maps to STATIC_IP; null and any other number, such as 1 or 5, map to DYNAMIC_IP.
         */
        fun Int?.changeToOnvifIpTypeConfig() : OvifIpTypeConfig {
            val config = STATIC_IP
            return if(this != null) {
                if (this == config.value) config
                else DYNAMIC_IP
            }else DYNAMIC_IP
        }

        /**
         * Returns the code of the other mode: STATIC_IP yields 1 and DYNAMIC_IP yields 0.
         */
        fun OvifIpTypeConfig.changeToValueTypeConfig() : Int {
            val config = STATIC_IP
            return if(this == config) DYNAMIC_IP.value
            else config.value
        }

        /**
         * The match is case-sensitive: "Static IP" or "1" give STATIC_IP, and anything else,
         * including "Dynamic IP" and "0", gives DYNAMIC_IP.
         */
        fun String.getOnvifIpConfiguration(): OvifIpTypeConfig {
            return if (this == "Static IP") STATIC_IP
            else if (this == "1") STATIC_IP
            else DYNAMIC_IP
        }

        /**
         * Produces the labels that getOnvifIpConfiguration reads back, so both modes round-trip
         * through their label.
         */
        fun OvifIpTypeConfig.setOnvifIpConfiguration(): String {
            return when (this) {
                OvifIpTypeConfig.STATIC_IP -> {
                    "Static IP"
                }
                OvifIpTypeConfig.DYNAMIC_IP -> {
                    "Dynamic IP"
                }

            }
        }
    }
}
