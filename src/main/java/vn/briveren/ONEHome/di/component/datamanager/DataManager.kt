/*
 * Declares the app's settings store: session tokens and user id, home ids, per-device unlock
 * counters, camera names and function JSON, Wi-Fi passwords by SSID, pending notification fields
 * and UI flags. DataManagerImpl backs each member with SharedPreferences through AppPreference.
 * Some keys depend on others: the current home is stored per user id, and clearPreferences wipes
 * all but the onboarding-skip flag.
 */
package vn.briveren.ONEHome.di.component.datamanager

import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse

interface DataManager {

    /**
     * DataManagerImpl reads isSkipOnboarding (default true), clears every key, then writes that
     * flag back.
     */
    fun clearPreferences()

    fun getAppKey(): String

    /**
     * Returns "" when no name was saved; saveCameraName skips a null name, so the older name
     * stays.
     */
    fun getCameraName(idCam: Long): String

    fun getCameraValue(uidCam: String?): String

    fun getCertificate(): String

    /**
     * Keyed by user, e.g. user 42 reads currentHome_42; 0 when unset.
     */
    fun getCurrentHomeId(): Long

    /**
     * Returns the stored install id; with none, stores and returns ANDROID_ID, or a random UUID if
     * that is null, so later calls agree.
     */
    fun getDeviceId(): String

    fun getDeviceTypes(): ArrayList<DevicesTypeModelResponse>

    /**
     * When the new key is absent, first moves the legacy token into it, as
     * migrateLegacyPreferences does.
     */
    fun getFcmToken(): String

    fun getFirstCreate(): Int

    /**
     * DataManagerImpl returns 4 when unset, never null.
     */
    fun getGalleryLayout(): Int?

    fun getIotDeviceName(): String

    fun getLanguage(): String?

    fun getLatitude(): String

    fun getLongitude(): String

    fun getNotificationAction(): String

    fun getNotificationData(): String

    fun getNotificationIdValue(): String

    fun getNotificationItemId(): String

    fun getNotificationModelCode(): String

    /**
     * "-1" when unset.
     */
    fun getNotificationType(): String

    fun getOrientation(): Int

    fun getPublicIp(): String

    fun getRefreshToken(): String?

    /**
     * The account kept across a logout's clearPreferences; empty when none is stored.
     */
    fun getSavedAccount(): String

    fun getSharedTuyaHomeId(): Long

    fun getToken(): String?

    fun getTokenExpireTime(): Long

    fun getLastRunTime(): Long

    var isAlarmPushEnabled: Boolean

    /**
     * Set while a launch went past the splash; the main screen then waits before routing the launch
     * notification.
     */
    var ignoreSplash: Boolean

    val isAccountFuHomeSmart: Boolean

    fun resetNotificationSelection()

    /**
     * -1 when unset, as is the shared Tuya home id.
     */
    fun getTuyaHomeId(): Long

    fun getUnlockDeviceCount(deviceId: Long): Int

    fun getUnlockDurationCountdown(deviceId: Long): Long

    /**
     * Falls back to the legacy KEY_UID value, moving it to the new key; 0 when neither exists.
     */
    fun getUserId(): Long

    fun getUserName(): String?

    fun getWifiPassword(ssid: String): String

    fun isCameraInHome(): Boolean

    fun isCameraPasswordChanged(): Boolean

    fun isFirstShowPopupSwitchAccount(): Boolean

    fun isFormatSdPopupShown(): Boolean

    fun isLanguageChanged(): Boolean

    fun isNewSession(): Boolean

    /**
     * When the new key is absent, first copies the legacy setting (default false) into it and
     * removes the legacy key.
     */
    fun isNotificationEnabled(): Boolean

    fun isSharing(): Boolean

    fun isShowPopup(): Boolean

    //migrate to new shared pref keys
    fun migrateLegacyPreferences()

    fun saveAppKey(keyPrefAppKey: String, appKey: String)

    fun saveCameraFunctions(uidCam: String, jsonFunctions: String)

    fun saveCameraName(idCam: Long, nameCam: String?)

    /**
     * Stores the install id that getDeviceId returns, e.g. to keep it across clearPreferences.
     */
    fun saveMobileInstallId(appId: String)

    fun saveWifiPassword(ssid: String, password: String)

    fun setAccessToken(token: String?)

    fun setCameraInHome(isHaveCamera: Boolean)

    fun setCameraPasswordChanged(isChanged: Boolean)

    fun setCertificate(publicKeyList: String)

    fun setChangeLanguage(isChangeLanguage: Boolean)

    /**
     * Stored under the current getUserId, so setUserId must come first.
     */
    fun setCurrentHomeId(currentHomeId: Long)

    fun setDeviceTypes(deviceTypes: ArrayList<DevicesTypeModelResponse>)

    fun setEncodedPinCode(encodePinCode: String)

    fun setFcmToken(token: String)

    fun setFirstCreate(status: Int)

    fun setFirstShowPopupSwitchAccount(isShow: Boolean)

    fun setFormatSdPopupShown(isShow: Boolean)

    fun setGalleryLayout(layout: Int)

    fun setIotDeviceName(iotDeviceName: String?)

    fun setLanguage(keyLanguage: String)

    fun setLatitude(latitude: String)

    fun setLongitude(longitude: String)

    fun setNeedUpdateFcmToken(value: Boolean)

    fun setNewSession(isNewSession: Boolean)

    fun setNotificationAction(notificationAction: String?)

    fun setNotificationData(data: String?)

    fun setNotificationId(notificationId: String?)

    fun setNotificationItemId(notificationItemId: String?)

    fun setNotificationModelCode(notificationModelCode: String?)

    fun setNotificationStatus(saveKeyNotification: Boolean)

    fun setNotificationType(notificationType: String?)

    fun setOrientation(orientation: Int)

    fun setPublicIp(publicIP: String)

    fun setRefreshToken(token: String?)

    fun setSavedAccount(account: String)

    fun setSharedTuyaHomeId(homeId: Long)

    fun setSharing(isShared: Boolean)

    fun setShowPopup(isShow: Boolean)

    /**
     * Null is stored as Long.MIN_VALUE, the same value getTokenExpireTime returns when unset.
     */
    fun setTokenExpireTime(time: Long?)

    fun setTuyaHomeId(homeId: Long)

    /**
     * Kept per device id; getUnlockDeviceCount returns 0 for a device never set.
     */
    fun setUnlockDeviceCount(deviceId: Long, count: Int)

    fun setUnlockDurationCountdown(deviceId: Long, duration: Long)

    fun setUserId(uid: Long)

    fun setUserName(userName: String)
}
