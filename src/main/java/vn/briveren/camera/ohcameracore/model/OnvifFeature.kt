/*
 * Holds string constants for ONVIF default passwords, change-password request keys and response
 * values, and parses a change-password response.
 */
package vn.briveren.camera.ohcameracore.model

enum class OnvifFeature(val value: String){
    DefaultPassOnvif("admin"),
    DefaultPassOnvifTech("<default-tech-password>"),
    OnvifChangePwdRes("res"),
    OnvifChangePwdResFailed("failed"),
    OnvifNewPwd("newpwd"),
    OnvifOldPwd("oldpwd"),
    OnvifChangePwdResSuccess("ok");

    companion object{
        /**
         * Only the exact string "ok" gives true; "failed" and any other text, including an empty
         * string, give false.
         */
        fun getResponse(res: String) : Boolean{
            if (res == OnvifChangePwdResFailed.value) return false
            if (res == OnvifChangePwdResSuccess.value) return true
            return false
        }
    }
}
