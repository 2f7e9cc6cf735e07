package vn.briveren.ONEHome.di.component.datamanager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Configuration
import android.provider.Settings

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject

import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.di.component.sharepref.AppPreference

/**
 * Persists app settings through AppPreference. Some keys go through its helpers and others through
 * the raw SharedPreferences from getSharedPreferences2(). The legacy migrations below check
 * presence on the raw store but write through the helpers, so they only settle if both paths reach
 * the same keys. Getters never fail on a missing key; each returns its own default.
 */
class DataManagerImpl @Inject constructor(val appPreference: AppPreference) : DataManager {

    /**
     * Delegates on every call rather than caching. Each caller opens its own editor and applies
     * it.
     */
    fun getSharedPreferences(): SharedPreferences = appPreference.getSharedPreferences2()

    /**korean
     * 팝업 쇼 설정
     * @param isShow Boolean
     * */

    /**vietnamese
     * Set ShowPopup
     * @param isShow Boolean
     * */
    /**english
     * Set ShowPopup
     * @param isShow Boolean
     * */
    override fun setShowPopup(isShow: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_CHECK_SHOW_POPUP", isShow)
            apply()
        }
    }

    /**korean
     * 스위치 계좌의 첫 번째 팝업 표시 반환
     * @return 부울
     * */

    /**vietnamese
     * Return first show popup Switch Account
     * @return Boolean
     * */
    /**english
     * Return first show popup Switch Account
     * @return Boolean
     * */
    override fun isFirstShowPopupSwitchAccount(): Boolean {
        return getSharedPreferences().getBoolean("KEY_FIRST_SHOW_POPUP_SWITCH_ACCOUNT", false)
    }

    /**korean
     * 카메라 기능 저장
     * @param uidCam String
     * @param jsonFunctions String
     * */

    /**vietnamese
     * Save Camera Func
     * @param uidCam String
     * @param jsonFunctions String
     * */
    /**english
     * Save Camera Func
     * @param uidCam String
     * @param jsonFunctions String
     * */
    override fun saveCameraFunctions(uidCam: String, jsonFunctions: String) {
        // The uid itself is the key, in the same namespace as every named key here. getCameraValue
        // reads it back with the same uid.
        appPreference.putString(uidCam, jsonFunctions)
    }

    /**korean
     * 설정 위도
     * @param latitude String
     * */

    /**vietnamese
     * Set Latitude
     * @param latitude String
     * */
    /**english
     * Set Latitude
     * @param latitude String
     * */
    override fun setLatitude(latitude: String) {
        appPreference.putString("KEY_LOCATION_LATITUDE", latitude)
    }

    /**korean
     * 첫 번째 팝업 전환 계정 설정
     * @param isShow Boolean
     * */

    /**vietnamese
     * Set First ShowPopup Switch Account
     * @param isShow Boolean
     * */
    /**english
     * Set First ShowPopup Switch Account
     * @param isShow Boolean
     * */
    override fun setFirstShowPopupSwitchAccount(isShow: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_FIRST_SHOW_POPUP_SWITCH_ACCOUNT", isShow)
            apply()
        }
    }

    /**korean
     * 현재 홈 ID 반환
     * @return Long
     * */

    /**vietnamese
     * Return Current Home Id
     * @return Long
     * */
    /**english
     * Return Current Home Id
     * @return Long
     * */
    override fun getCurrentHomeId(): Long {
        // The key is scoped per user, e.g. user 42 reads "currentHome_42". With no user stored,
        // getUserId returns 0 and the key becomes "currentHome_0". getUserId may migrate the
        // legacy user key, so this read can also write.
        return getSharedPreferences().getLong("currentHome_" + getUserId(), 0L)
    }

    /**korean
     * 장치 유형 설정
     * @param deviceTypes 어레이리스트
     * */

    /**vietnamese
     * Set Device Types
     * @param deviceTypes arraylist of DevicesTypeModelResponse
     * */

    /**english
     * Set Device Types
     * @param deviceTypes arraylist of DevicesTypeModelResponse
     *
     * */
    override fun setDeviceTypes(deviceTypes: ArrayList<DevicesTypeModelResponse>) {
        // Stored as a JSON array; getDeviceTypes parses it back with a matching type token.
        val json = Gson().toJson(deviceTypes)
        appPreference.putString("KEY_PREF_DEVICE_TYPES", json)
    }

    /**korean
     * 인증서 가져오기
     * @return 문자열
     * */

    /**vietnamese
     * Get certificate
     * @return String
     * */
    /**english
     * Get certificate
     * @return String
     * */
    override fun getCertificate(): String {
        return appPreference.getString("KEY_DATA_CERTIFICATE", "")
    }

    /**korean
     * 알림 작업 가져오기
     * @return String
     * */

    /**vietnamese
     * get notification action
     * @return String
     * */
    /**english
     * get notification action
     * @return String
     * */
    override fun getNotificationAction(): String {
        return appPreference.getString("PREF_KEY_NOTIFICATION_ACTION", "")
    }

    /**korean
     * 알림 항목 ID 가져오기
     * @return String
     * */

    /**vietnamese
     * get notification item id
     * @return String
     * */
    /**english
     * get notification item id
     * @return String
     * */
    override fun getNotificationItemId(): String {
        return appPreference.getString("PREF_KEY_NOTIFICATION_ITEM_ID", "")
    }

    /**korean
     * 언어 변경 설정
     * @param isChangeLanguage Boolean
     * */

    /**vietnamese
     * set change language
     * @param isChangeLanguage Boolean
     * */
    /**english
     * set change language
     * @param isChangeLanguage Boolean
     * */
    override fun setChangeLanguage(isChangeLanguage: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_CHANGE_LANGUAGE", isChangeLanguage)
            apply()
        }
    }

    /**korean
     * 갤러리 레이아웃 설정
     * @param layout Int
     * */

    /**vietnamese
     * Set Gallery Layout
     * @param layout Int
     * */
    /**english
     * Set Gallery Layout
     * @param layout Int
     * */
    override fun setGalleryLayout(layout: Int) {
        getSharedPreferences().edit().apply {
            putInt("KEY_GALLERY_DISPLAY_LAYOUT", layout)
            apply()
        }
    }

    /**korean
     * 카메라 비밀번호가 변경되었는지 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return camera password changed
     * @return Boolean
     * */
    /**english
     * return camera password changed
     * @return Boolean
     * */
    override fun isCameraPasswordChanged(): Boolean {
        return getSharedPreferences().getBoolean("key_change_camera_password", false)
    }

    /**korean
     * 알림 모델 코드 설정
     * @param notificationModelCode String?
     * */

    /**vietnamese
     * set notification Model Code
     * @param notificationModelCode String?
     *
     * */

    /**english
     * set notification Model Code
     * @param notificationModelCode String?
     *
     * */
    override fun setNotificationModelCode(notificationModelCode: String?) {
        appPreference.putString("PREF_KEY_NOTIFICATION_MODEL_CODE", notificationModelCode)
    }

    /**korean
     * 공유 Tuya 홈 ID 반환
     * @return 롱
     * */

    /**vietnamese
     * return shared Tuya Home Id
     * @return Long
     * */
    /**english
     * return shared Tuya Home Id
     * @return Long
     * */
    override fun getSharedTuyaHomeId(): Long {
        // -1 means no shared Tuya home is stored, which is also the value after clearPreferences.
        return getSharedPreferences().getLong("KEY_HOME_ID_SHARED_TUYA", -1)
    }

    /**korean
     * Tuya 홈 ID 반환
     * @return 롱
     * */

    /**vietnamese
     * return Tuya Home Id
     * @return Long
     * */
    /**english
     * return Tuya Home Id
     * @return Long
     * */
    override fun getTuyaHomeId(): Long {
        // -1 means no Tuya home is stored.
        return getSharedPreferences().getLong("KEY_HOME_ID_TUYA", -1)
    }

    /**korean
     * PIN 작업 유형 설정
     * @param isOnce Boolean
     * */

    /**vietnamese
     * Set PIN Operation Type
     * @param isOnce Boolean
     * */
    /**english
     * Set  PIN Operation Type
     * @param isOnce Boolean
     * */
    fun setOperationTypePin(isOnce: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_CHECK_OPERATION_TYPE_PIN", isOnce)
            apply()
        }
    }

    /**korean
     * 설정 알림 항목 ID
     * @param notificationItemId String?
     * */

    /**vietnamese
     * Set Notification Item ID
     * @param notificationItemId String?
     * */
    /**english
     * Set Notification Item ID
     * @param notificationItemId String?
     * */
    override fun setNotificationItemId(notificationItemId: String?) {
        appPreference.putString("PREF_KEY_NOTIFICATION_ITEM_ID", notificationItemId)
    }

    /**korean
     * PIN 코드 표시 설정
     * @param isShow Boolean
     * */

    /**vietnamese
     * Set PIN Code Shown
     * @param isShow Boolean
     * */
    /**english
     * Set PIN Code Shown
     * @param isShow Boolean
     * */
    fun setGuidePinCodeShown(isShow: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_SHOW_GUIDE_PIN_CODE", isShow)
            apply()
        }
    }

    /**korean
     * 설정 알림 ID
     * @param notificationId String?
     * */

    /**vietnamese
     * Set Notification ID
     * @param notificationId String?
     * */
    /**english
     * Set Notification ID
     * @param notificationId String?
     * */
    override fun setNotificationId(notificationId: String?) {
        appPreference.putString("PREF_KEY_NOTIFICATION_ID", notificationId)
    }

    /**korean
     * Tuya 홈 ID 설정
     * @param homeId 롱
     * */

    /**vietnamese
     * Set Tuya Home Id
     * @param homeId Long
     * */
    /**english
     * Set Tuya Home Id
     * @param homeId Long
     * */
    override fun setTuyaHomeId(homeId: Long) {
        getSharedPreferences().edit().apply {
            putLong("KEY_HOME_ID_TUYA", homeId)
            apply()
        }
    }

    /**korean
     * 온보딩 건너뛰기 값을 유지하고 모든 설정 지우기
     * */

    /**vietnamese
     * Clear all preferences, keeping the skip onboarding flag
     * */
    /**english
     * Clear all preferences, keeping the skip onboarding flag
     * */
    override fun clearPreferences() {
        // Read before clear() because clear() wipes this flag too. When the flag was never stored
        // it comes back as true, so clearing such a store marks onboarding as skipped.
        val skipOnboarding = getSharedPreferences().getBoolean("isSkipOnboarding", true)
        getSharedPreferences().edit().apply {
            // Drops every key, including tokens, the user id, the cached device id and the
            // per-user home ids. Afterwards the Tuya home ids read -1 and getDeviceId derives and
            // stores a new value.
            clear()
            apply()
        }
        // A second editor restores the flag after the clear, using the value captured above rather
        // than a fresh default.
        getSharedPreferences().edit().apply {
            putBoolean("isSkipOnboarding", skipOnboarding)
            apply()
        }

    }

    /**korean
     * FCM 토큰 설정
     * @param token String
     * */

    /**vietnamese
     * Set FCM Token
     * @param token String
     * */
    /**english
     * Set FCM Token
     * @param token String
     * */
    override fun setFcmToken(token: String) {
        appPreference.putString("fcmToken", token)
    }

    /**korean
     * 카메라가 홈에 있는지 반환
     * @return 부울
     * @return Boolean
     * */

    /**vietnamese
     * return camera in home
     * @return Boolean
     * */
    /**english
     * return camera in home
     * @return Boolean
     * */
    override fun isCameraInHome(): Boolean {
        return getSharedPreferences().getBoolean("KEY_CHECK_CAMERA_IN_HOME", false)
    }

    /**korean
     * Wi-Fi 비밀번호 저장
     * @param ssid String
     * @param password String
     * */

    /**vietnamese
     * Save Wi-Fi password
     * @param ssid String
     * @param password String
     * */
    /**english
     * Save Wi-Fi password
     * @param ssid String
     * @param password String
     * */
    override fun saveWifiPassword(ssid: String, password: String) {
        // The SSID itself is the key, in the same namespace as camera uids, camera ids and the
        // named settings. getWifiPassword reads it back with the same SSID.
        appPreference.putString(ssid, password)
    }

    /**korean
     * 액세스 토큰 설정
     * @param token String?
     * */

    /**vietnamese
     * Set Access Token
     * @param token String?
     * */
    /**english
     * Set Access Token
     * @param token String?
     * */
    override fun setAccessToken(token: String?) {
        appPreference.putStringCommit("KEY_TOKEN", token)
    }

    /**korean
     * 장치 ID에 대한 잠금 해제 기간 카운트다운 가져오기
     * @param deviceId Long
     * @return 롱
     * */
    /**vietnamese
     * Get Unlock Duration Countdown for Device ID
     * @param deviceId Long
     * @return Long
     * */
    /**english
     * Get Unlock Duration Countdown for Device ID
     * @param deviceId Long
     * @return Long
     * */
    override fun getUnlockDurationCountdown(deviceId: Long): Long {
        // There is one key per device, e.g. device 7 uses "PREF_KEY_UNLOCK_DURATION_COUNTDOWN_7".
        // Unknown devices read 0.
        return getSharedPreferences().getLong("PREF_KEY_UNLOCK_DURATION_COUNTDOWN_" + deviceId, 0L)
    }

    /**korean
     * FCM 토큰 가져오기
     * @return String
     * */

    /**vietnamese
     * get FCM Token
     * @return String
     * */
    /**english
     * get FCM Token
     * @return String
     * */
    override fun getFcmToken(): String {
        // Legacy migration: while "fcmToken" is absent, the old "firebase_token" value is copied
        // over and the old key removed. Once written, contains() is true and later calls skip this
        // branch. migrateLegacyPreferences runs the same step.
        if (!getSharedPreferences().contains("fcmToken")) {
            setFcmToken(appPreference.getString("firebase_token"))
            getSharedPreferences().edit().apply {
                remove("firebase_token")
                apply()
            }
        }
        return appPreference.getString("fcmToken", "")
    }

    /**korean
     * 카메라 값을 가져옵니다.
     * @param uidCam String?
     * @return String
     * */

    /**vietnamese
     * get Camera Value
     * @param uidCam String?
     * @return String
     * */
    /**english
     * get Camera Value
     * @param uidCam String?
     * @return String
     * */
    override fun getCameraValue(uidCam: String?): String {
        // A null uid returns "" without touching the store. A uid with nothing saved also gives
        // "".
        return uidCam?.let { appPreference.getString(it, "") } ?: ""
    }

    /**korean
     * 공인 IP 가져오기
     * @return String
     * */

    /**vietnamese
     * get Public IP
     * @return String
     * */
    /**english
     * get Public IP
     * @return String
     * */
    override fun getPublicIp(): String {
        return appPreference.getString("KEY_PUBLIC_IP", "")
    }

    /**korean
     * SD 카드 포맷 크기 팝업 여부를 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return SD Card Format Size Popup Shown
     * @return Boolean
     * */
    /**english
     * return SD Card Format Size Popup Shown
     * @return Boolean
     * */
    override fun isFormatSdPopupShown(): Boolean {
        return getSharedPreferences().getBoolean("KEY_CHECK_SHOW_POPUP_FORMAT_SD", false)
    }

    /**korean
     * 알림 유형 가져오기
     * @return String
     * */

    /**vietnamese
     * get Notification Type
     * @return String
     * */
    /**english
     * get Notification Type
     * @return String
     * */
    override fun getNotificationType(): String {
        // An unset type reads as "-1", not "". The elvis only satisfies the platform-nullable
        // return type.
        return getSharedPreferences().getString("PREF_KEY_NOTIFICATION_TYPE", "-1") ?: "-1"
    }

    /**korean
     * 공유 Tuya 홈 ID 설정
     * @param homeId 롱
     * */

    /**vietnamese
     * Set Shared Tuya Home ID
     * @param homeId Long
     * */
    /**english
     * Set Shared Tuya Home ID
     * @param homeId Long
     * */
    override fun setSharedTuyaHomeId(homeId: Long) {
        getSharedPreferences().edit().apply {
            putLong("KEY_HOME_ID_SHARED_TUYA", homeId)
            apply()
        }
    }

    /**korean
     * 언어 가져오기
     * @return String
     * */

    /**vietnamese
     * get language
     * @return String
     * */
    /**english
     * get language
     * @return String
     * */
    override fun getLanguage(): String {
        // An unset language reads as "". This override narrows the interface's String? to String,
        // so it never returns null.
        return getSharedPreferences().getString("key_language", "") ?: ""
    }

    /**korean
     * New Session을 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return New Session
     * @return Boolean
     * */
    /**english
     * return New Session
     * @return Boolean
     * */
    override fun isNewSession(): Boolean {
        return getSharedPreferences().getBoolean("key_new_session", false)
    }

    /**korean
     * PIN 코드 인코딩
     * @return String
     * */

    /**vietnamese
     * Encoded PIN Code
     * @return String
     * */
    /**english
     * Encoded PIN Code
     * @return String
     * */
    fun getEncodedPinCode(): String {
        return appPreference.getString("KEY_ENCODE_PIN_CODE", "")
    }

    /**korean
     * 토큰 만료 시간 반환
     * @return 롱
     * */

    /**vietnamese
     * return Token Expire Time
     * @return Long
     * */
    /**english
     * return Token Expire Time
     * @return Long
     * */
    // When the camera-status cycle last ran; 0 while none is stored.
    override fun getLastRunTime(): Long = getSharedPreferences().getLong("last_run_time", 0L)

    // Whether camera alarms may raise a push while no camera screen is open; a camera screen turns it off.
    override var isAlarmPushEnabled: Boolean
        get() = getSharedPreferences().getBoolean("alarm_push_enabled", true)
        set(value) = getSharedPreferences().edit().putBoolean("alarm_push_enabled", value).apply()

    override var ignoreSplash: Boolean
        get() = getSharedPreferences().getBoolean("ignore_splash", false)
        set(value) = getSharedPreferences().edit().putBoolean("ignore_splash", value).apply()

    // A partner-branded account (sharing members are only renamed); false unless stored for the user.
    override val isAccountFuHomeSmart: Boolean
        get() = getSharedPreferences().getBoolean("account_fu_home_smart", false)

    // The notification item picked from the list is forgotten when the list leaves its selection mode.
    override fun resetNotificationSelection() = setNotificationItemId(null)

    override fun getTokenExpireTime(): Long {
        // Long.MIN_VALUE marks that no expiry is stored. setTokenExpireTime(null) writes the same
        // value, so an unset time and a cleared one read the same.
        return getSharedPreferences().getLong("time_expire_token", Long.Companion.MIN_VALUE)
    }

    /**korean
     * PIN 작업 유형
     * @return 부울
     * */

    /**vietnamese
     * PIN Operation Type
     * @return Boolean
     * */
    /**english
     * PIN Operation Type
     * @return Boolean
     * */
    fun isOperationTypePin(): Boolean {
        return getSharedPreferences().getBoolean("KEY_CHECK_OPERATION_TYPE_PIN", false)
    }

    /**korean
     * 경도 설정
     * @param longitude String
     * */

    /**vietnamese
     * Set Longitude
     * @param longitude String
     * */
    /**english
     * Set Longitude
     * @param longitude String
     * */
    override fun setLongitude(longitude: String) {
        appPreference.putString("KEY_LOCATION_LONGITUDE", longitude)
    }

    /**korean
     * PIN 코드 표시
     * @return 부울
     * */

    /**vietnamese
     * PIN Code Shown
     * @return Boolean
     * */
    /**english
     * PIN Code Shown
     * @return Boolean
     * */
    fun isGuidePinCodeShown(): Boolean {
        return getSharedPreferences().getBoolean("KEY_SHOW_GUIDE_PIN_CODE", false)
    }

    /**korean
     * @param status Int
     * 첫 번째 만들기 설정
     * */

    /**vietnamese
     * Set First Create
     * @param status Int
     * */
    /**english
     * Set First Create
     * @param status Int
     * */
    override fun setFirstCreate(status: Int) {
        getSharedPreferences().edit().apply {
            putInt("KEY_FIRST_CREATE", status)
            apply()
        }
    }

    /**korean
     * 사용자 이름 가져오기
     * @return String
     * */

    /**vietnamese
     * get user name
     * @return String
     * */
    /**english
     * get user name
     * @return String
     * */
    override fun getUserName(): String {
        return appPreference.getString("KEY_USER_NAME", "")
    }

    /**korean
     * 알림이 활성화되어 있는지 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return notification enabled
     * @return Boolean
     * */
    /**english
     * return notification enabled
     * @return Boolean
     * */
    override fun isNotificationEnabled(): Boolean {
        // Same one-time migration for the notification switch: the value under
        // "key_notification_setting" moves to "notiStatus", reading false when the legacy key is
        // absent.
        if (!getSharedPreferences().contains("notiStatus")) {
            setNotificationStatus(appPreference.getBoolean("key_notification_setting", false))
            getSharedPreferences().edit().apply {
                remove("key_notification_setting")
                apply()
            }
        }
        // The true default applies only if "notiStatus" is still absent after the step above.
        return appPreference.getBoolean("notiStatus", true)
    }

    /**korean
     * 카메라 이름 저장
     * @param idCam 롱
     * @param nameCam String?
     * */

    /**vietnamese
     * Save Camera Name
     * @param idCam Long
     * @param nameCam String?
     * */
    /**english
     * Save Camera Name
     * @param idCam Long
     * @param nameCam String?
     * */
    override fun saveCameraName(idCam: Long, nameCam: String?) {
        // A null name leaves any earlier name in place. The key is the id's decimal text, e.g. 17
        // is stored under "17", which getCameraName reads.
        if (null != nameCam) appPreference.putString(idCam.toString(), nameCam)
    }

    /**korean
     * 공유 설정
     * @param isShared Boolean
     * */

    /**vietnamese
     * Set Sharing
     * @param isShared Boolean
     * */
    /**english
     * Set Sharing
     * @param isShared Boolean
     * */
    override fun setSharing(isShared: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("sharing", isShared)
            apply()
        }
    }

    /**korean
     * 카메라 이름 가져오기
     * @param idCam 롱
     * @return String
     * */

    /**vietnamese
     * get Camera Name
     * @param idCam Long
     * @return String
     * */
    /**english
     * get Camera Name
     * @param idCam Long
     * @return String
     * */
    override fun getCameraName(idCam: Long): String = appPreference.getString(idCam.toString(), "")

    /**korean
     * 앱 키 저장
     * @param keyPrefAppKey String
     * @param appKey String
     * */


    /**vietnamese
     * Save App Key
     * @param keyPrefAppKey String
     * @param appKey String
     * */
    /**english
     * Save App Key
     * @param keyPrefAppKey String
     * @param appKey String
     * */

    override fun saveAppKey(keyPrefAppKey: String, appKey: String) {
        appPreference.putString("KEY_PREF_APP_KEY", appKey)
    }

    /**korean
     * 언어 설정
     * @param keyLanguage String
     * */

    /**vietnamese
     * set language
     * @param keyLanguage String
     *
     * */
    /**english
     * set language
     * @param keyLanguage String
     * */
    override fun setLanguage(keyLanguage: String) {
        getSharedPreferences().edit().apply {
            putString("key_language", keyLanguage)
            apply()
        }
    }

    /**korean
     * 알림 데이터 설정
     * @param data String?
     * */

    /**vietnamese
     * set notification data
     * @param data String?
     * */
    /**english
     * set notification data
     * @param data String?
     * */
    override fun setNotificationData(data: String?) {
        getSharedPreferences().edit().apply {
            // Same key string as getNotificationData; both spell it this way.
            putString("KET_BODY_DATA_NOTIFICATION", data)
            apply()
        }
    }

    /**korean
     * 기기 ID 가져오기
     * @return String
     * */
    /**vietnamese
     * get device id
     * @return String
     **/

    /**english
     * get device id
     * @return String
     **/
    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        // A missing or empty cached value triggers the lookup; isNullOrEmpty treats both the same.
        var uuid: String? = appPreference.getString("KEY_APP_UUID", "")
        if (uuid.isNullOrEmpty()) {
            // Reading ANDROID_ID is what the HardwareIds lint suppression above covers.
            uuid = Settings.Secure.getString(
                OneHomeApplication.getNonNullInstance().contentResolver, Settings.Secure.ANDROID_ID
            )
            // Falls back to a random UUID when the platform returns null, so the result is never
            // null.
            if (null == uuid) {
                uuid = UUID.randomUUID().toString()
            }
            // Persisted so later calls return the same id without asking the platform again, until
            // clearPreferences removes it.
            appPreference.putString("KEY_APP_UUID", uuid)
        }
        return uuid
    }

    /**korean
     * 토큰 가져오기
     * @return String
     * */

    /**vietnamese
     * get Token
     * @return String
     * */
    /**english
     * get Token
     * @return String
     * */
    override fun getToken(): String = appPreference.getString("KEY_TOKEN", "")


    /**korean
     * 사용자 ID 가져오기
     * @return 롱
     * */

    /**vietnamese
     * get User Id
     * @return Long
     * */
    /**english
     * get User Id
     * @return Long
     * */
    override fun getUserId(): Long {
        val sharedPref = getSharedPreferences()

        // The current key wins. A stored 0 here is returned as is, and the legacy key is not
        // consulted.
        if (sharedPref.contains("currentUserId")) {
            return sharedPref.getLong("currentUserId", 0L)
        }

        // The legacy "KEY_UID" is migrated once. It is copied to "currentUserId" and removed in
        // the same editor, so both changes are applied together and the next call takes the first
        // branch.
        if (sharedPref.contains("KEY_UID")) {

            val oldId = sharedPref.getLong("KEY_UID", 0L)

            sharedPref.edit().apply {
                putLong("currentUserId", oldId)
                remove("KEY_UID")
                apply()
            }

            return oldId
        }

        // With no user stored this reads 0, which also makes home ids resolve under
        // "currentHome_0".
        return 0L
    }


    /**korean
     * 위도 가져오기
     * @return String
     * */

    /**vietnamese
     * get Latitude
     * @return String
     * */
    /**english
     * get Latitude
     * @return String
     * */
    override fun getLatitude(): String = appPreference.getString("KEY_LOCATION_LATITUDE", "")


    /**korean
     * IoT 장치 이름 가져오기
     * @return String
     * */

    /**vietnamese
     * get IOT Device Name
     * @return String
     * */
    /**english
     * get IOT Device Name
     * @return String
     * */
    override fun getIotDeviceName(): String {
        return appPreference.getString("iotDeviceName", "")
    }

    /**korean
     * 알림 상태 설정
     * @param saveKeyNotification Boolean
     * */

    /**vietnamese
     * set notification status
     * @param saveKeyNotification Boolean
     * */
    /**english
     * set notification status
     * @param saveKeyNotification Boolean
     * */
    override fun setNotificationStatus(saveKeyNotification: Boolean) {
        appPreference.putBoolean2("notiStatus", saveKeyNotification)
    }

    /**korean
     * 새로 고침 토큰 설정
     * @param token String?
     * */

    /**vietnamese
     * set Refresh Token
     * @param token String?
     * */
    /**english
     * set Refresh Token
     * @param token String?
     * */
    override fun setRefreshToken(token: String?) {
        appPreference.putStringCommit("KEY_REFRESH_TOKEN", token)
    }

    /**korean
     * 공유 여부를 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return sharing
     * @return Boolean
     * */
    /**english
     * return sharing
     * @return Boolean
     * */
    override fun isSharing(): Boolean {
        return getSharedPreferences().getBoolean("sharing", false)
    }

    /**korean
     * 새 세션 설정
     * @param isNewSession Boolean
     * */

    /**vietnamese
     * set New Session
     * @param isNewSession Boolean
     * */
    /**english
     * set New Session
     * @param isNewSession Boolean
     * */
    override fun setNewSession(isNewSession: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("key_new_session", isNewSession)
            apply()
        }
    }

    /**korean
     * 장치 유형 가져오기
     * @return 어레이리스트
     * */

    /**vietnamese
     * get Device Types
     * @return arraylist of DevicesTypeModelResponse
     * */
    /**english
     * get Device Types
     * @return arraylist of DevicesTypeModelResponse
     * */
    override fun getDeviceTypes(): ArrayList<DevicesTypeModelResponse> {
        val data = appPreference.getString("KEY_PREF_DEVICE_TYPES", "")

        // An empty string means nothing is stored, and Gson is skipped. A stored empty list is
        // "[]", so it still goes through Gson and yields an empty list.
        return if (data.isEmpty()) {
            arrayListOf()
        } else {
            val gson = Gson()

            // The anonymous subclass keeps the generic element type, which erasure would otherwise
            // lose, so Gson builds DevicesTypeModelResponse objects. This TypeToken is Guava's;
            // Gson only takes its java.lang.reflect.Type.
            val type = object : TypeToken<ArrayList<DevicesTypeModelResponse>>() {}.type

            val value : ArrayList<DevicesTypeModelResponse> = gson.fromJson(data, type)

            value
        }
    }

    /**korean
     * PIN 코드 설정
     * @param encodePinCode String
     * */

    /**vietnamese
     * Set Encoded PIN Code
     * @param encodePinCode String
     * */
    /**english
     * Set Encoded PIN Code
     * @param encodePinCode String
     * */
    override fun setEncodedPinCode(encodePinCode: String) {
        appPreference.putString("KEY_ENCODE_PIN_CODE", encodePinCode)
    }

    /**korean
     * 경도 가져오기
     * @return String
     * */

    /**vietnamese
     * get Longitude
     * @return String
     * */
    /**english
     * get Longitude
     * @return String
     * */
    override fun getLongitude(): String = appPreference.getString("KEY_LOCATION_LONGITUDE", "")

    /**korean
     * 알림 유형 설정
     * @param notificationType String?
     * */

    /**vietnamese
     * set Notification Type
     * @param notificationType String?
     * */
    /**english
     * set Notification Type
     * @param notificationType String?
     * */
    override fun setNotificationType(notificationType: String?) {
        getSharedPreferences().edit().apply {
            putString("PREF_KEY_NOTIFICATION_TYPE", notificationType)
            apply()
        }
    }

    /**korean
     * 새로 고침 토큰 가져오기
     * @return String
     * */

    /**vietnamese
     * get Refresh Token
     * @return String
     * */
    /**english
     * get Refresh Token
     * @return String
     * */
    override fun getRefreshToken(): String = appPreference.getString("KEY_REFRESH_TOKEN", "")

    /**korean
     * 와이파이 비밀번호 가져오기
     * @param ssid String
     * @return String  wifi password
     * */

    /**vietnamese
     * get WIFI Password
     * @param ssid String
     * @return String  wifi password
     * */
    /**english
     * get WIFI Password
     * @param ssid String
     * @return String  wifi password
     * */
    override fun getWifiPassword(ssid: String): String = appPreference.getString(ssid, "")

    /**korean
     * 팝업이 표시되는지 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return popup shown
     * @return Boolean
     * */
    /**english
     * return popup shown
     * @return Boolean
     * */
    override fun isShowPopup(): Boolean {
        return getSharedPreferences().getBoolean("KEY_CHECK_SHOW_POPUP", false)
    }

    /**korean
     * 설정 방향
     * @param orientation Int
     * */

    /**vietnamese
     * set orientation
     * @param orientation Int
     * */
    /**english
     * set orientation
     * @param orientation Int
     * */
    @SuppressLint("CommitPrefEdits")
    override fun setOrientation(orientation: Int) {
        getSharedPreferences().edit().apply {
            putInt("KEY_ORIENTATION", orientation)
            apply()
        }
    }

    /**korean
     * 형식 SD 팝업 쇼 설정
     * @param isShow Boolean
     * */

    /**vietnamese
     * Set Format SD Popup Shown
     * @param isShow Boolean
     * */
    /**english
     * Set Format SD Popup Shown
     * @param isShow Boolean
     * */
    override fun setFormatSdPopupShown(isShow: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_CHECK_SHOW_POPUP_FORMAT_SD", isShow)
            apply()
        }
    }

    /**korean
     * 토큰 만료 시간 설정
     * @param time 롱?
     * */

    /**vietnamese
     * Set Token Expire Time
     * @param time Long?
     * */
    /**english
     * Set Token Expire Time
     * @param time Long?
     * */
    override fun setTokenExpireTime(time: Long?) {
        getSharedPreferences().edit().apply {
            // Null maps to the sentinel getTokenExpireTime uses as its default, e.g.
            // setTokenExpireTime(null) followed by a read gives Long.MIN_VALUE.
            putLong("time_expire_token", time ?: Long.Companion.MIN_VALUE)
            apply()
        }
    }

    /**korean
     * 방향 반환
     * @return Int
     * */

    /**vietnamese
     * return orientation
     * @return Int
     * */
    /**english
     * return orientation
     * @return Int
     * */
    override fun getOrientation(): Int {
        // An unset orientation reads as Configuration.ORIENTATION_PORTRAIT.
        return getSharedPreferences().getInt("KEY_ORIENTATION", Configuration.ORIENTATION_PORTRAIT)
    }

    /**korean
     * 잠금 해제 장치 개수 설정
     * @param deviceId Long
     * @param count Int
     * */

    /**vietnamese
     * Set Unlock Device Count
     * @param deviceId Long
     * @param count Int
     * */
    /**english
     * Set Unlock Device Count
     * @param deviceId Long
     * @param count Int
     * */
    override fun setUnlockDeviceCount(deviceId: Long, count: Int) {
        getSharedPreferences().edit().apply {
            // Per-device key, e.g. device 7 writes "PREF_KEY_UNLOCK_DEVICE_COUNT_7".
            // getUnlockDeviceCount reads the same shape, with a default of 0.
            putInt("PREF_KEY_UNLOCK_DEVICE_COUNT_" + deviceId, count)
            apply()
        }
    }

    /**korean
     * 첫 번째 생성 가져오기
     * @return Int
     * */

    /**vietnamese
     * get First Create
     * @return Int
     * */
    /**english
     * get First Create
     * @return Int
     * */
    override fun getFirstCreate(): Int {
        // An unset value reads 0.
        return getSharedPreferences().getInt("KEY_FIRST_CREATE", 0)
    }

    /**korean
     * 현재 홈 ID 설정
     * @param currentHomeId 롱
     * */

    /**vietnamese
     * Set Current Home Id
     * @param currentHomeId Long
     * */
    /**english
     * Set Current Home Id
     * @param currentHomeId Long
     * */
    override fun setCurrentHomeId(currentHomeId: Long) {
        getSharedPreferences().edit().apply {
            // Must use the same key shape as getCurrentHomeId. Setting a home before setUserId
            // files it under "currentHome_0", which a later user id will not see.
            putLong("currentHome_" + getUserId(), currentHomeId)
            apply()
        }
    }

    /**korean
     * 잠금 해제 기간 카운트다운 설정
     * @param deviceId Long
     * @param duration Long
     * */

    /**vietnamese
     * Set Unlock Duration Countdown
     * @param deviceId Long
     * @param duration Long
     * */
    /**english
     * Set Unlock Duration Countdown
     * @param deviceId Long
     * @param duration Long
     * */
    override fun setUnlockDurationCountdown(deviceId: Long, duration: Long) {
        getSharedPreferences().edit().apply {
            // Must build the key exactly as getUnlockDurationCountdown does.
            putLong("PREF_KEY_UNLOCK_DURATION_COUNTDOWN_" + deviceId, duration)
            apply()
        }
    }

    /**korean
     * 설정 인증서
     * @param publicKeyList String
     * */

    /**vietnamese
     * Set certificate
     * @param publicKeyList String
     * */
    /**english
     * Set certificate
     * @param publicKeyList String
     * */
    override fun setCertificate(publicKeyList: String) {
        appPreference.putString("KEY_DATA_CERTIFICATE", publicKeyList)
    }

    /**korean
     * 갤러리 레이아웃 가져오기
     * @return 인트
     * */

    /**vietnamese
     * get Gallery Layout
     * @return Int
     * */
    /**english
     * get Gallery Layout
     * @return Int
     * */
    override fun getGalleryLayout(): Int? {
        // An unset layout reads 4. This body never yields null despite the Int? return type.
        return getSharedPreferences().getInt("KEY_GALLERY_DISPLAY_LAYOUT", 4)
    }

    /**korean
     * 장치 잠금 해제 개수 반환
     * @param deviceId 롱
     * @return Int
     * */

    /**vietnamese
     * return Device Unlock Count
     * @param deviceId Long
     * @return Int
     * */
    /**english
     * return Device Unlock Count
     * @param deviceId Long
     * @return Int
     * */
    override fun getUnlockDeviceCount(deviceId: Long): Int {
        return getSharedPreferences().getInt("PREF_KEY_UNLOCK_DEVICE_COUNT_" + deviceId, 0)
    }

    /**korean
     * IoT 장치 이름 설정
     * @param iotDeviceName String?
     * */

    /**vietnamese
     * Set IOT Device Name
     * @param iotDeviceName String?
     * */
    /**english
     * Set IOT Device Name
     * @param iotDeviceName String?
     * */
    override fun setIotDeviceName(iotDeviceName: String?) {
        appPreference.putString("iotDeviceName", iotDeviceName)
    }

    /**korean
     * 사용자 ID 설정
     * @param uid 롱
     * */

    /**vietnamese
     * Set User Id
     * @param uid Long
     * */
    /**english
     * Set User Id
     * @param uid Long
     * */

    override fun setUserId(uid: Long) {
        getSharedPreferences().edit().apply {
            putLong("currentUserId", uid)
            // Drops the legacy key so only "currentUserId" holds a user id.
            remove("KEY_UID")
            apply()
        }
    }

    /**korean
     * 카메라 비밀번호 변경 설정
     * @param isChanged Boolean
     * */

    /**vietnamese
     * Set Camera Password Changed
     * @param isChanged Boolean
     * */
    /**english
     * Set Camera Password Changed
     * @param isChanged Boolean
     * */
    override fun setCameraPasswordChanged(isChanged: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("key_change_camera_password", isChanged)
            apply()
        }
    }

    /**korean
     * 업데이트 FCM 토큰 설정
     * @param value Boolean
     * */

    /**vietnamese
     * Set Update FCM Token
     * @param value Boolean
     * */
    /**english
     * Set Update FCM Token
     * @param value Boolean
     * */
    override fun setNeedUpdateFcmToken(value: Boolean) {
        appPreference.putBoolean2("isNeedUpdateFcmToken", value)
    }

    /**korean
     * 알림 작업 설정
     * @param notificationAction String?
     * */

    /**vietnamese
     * Set Notification Action
     * @param notificationAction String?
     * */
    /**english
     * Set Notification Action
     * @param notificationAction String?
     * */
    override fun setNotificationAction(notificationAction: String?) {
        appPreference.putString("PREF_KEY_NOTIFICATION_ACTION", notificationAction)
    }

    /**korean
     * 사용자 이름 설정
     * @param userName String
     * */

    /**vietnamese
     * Set User Name
     * @param userName String
     * */
    /**english
     * Set User Name
     * @param userName String
     * */
    override fun setUserName(userName: String) {
        appPreference.putString("KEY_USER_NAME", userName)
    }

    /**korean
     * 공개 IP 설정
     * @param publicIP String
     * */

    /**vietnamese
     * Set Public IP
     * @param publicIP String
     * */
    /**english
     * Set Public IP
     * @param publicIP String
     * */
    override fun setPublicIp(publicIP: String) {
        appPreference.putString("KEY_PUBLIC_IP", publicIP)
    }

    /**korean
     * 언어 변경 여부를 반환합니다.
     * @return 부울
     * */

    /**vietnamese
     * return has changed language
     * @return Boolean
     * */
    /**english
     * return has changed language
     * @return Boolean
     * */
    override fun isLanguageChanged(): Boolean {
        return getSharedPreferences().getBoolean("KEY_CHANGE_LANGUAGE", false)
    }

    /**korean
     * 홈에 카메라가 있는지 설정
     * @param isHaveCamera Boolean
     * */

    /**vietnamese
     * Set Camera In Home
     * @param isHaveCamera Boolean
     * */
    /**english
     * Set Camera In Home
     * @param isHaveCamera Boolean
     * */


    override fun setCameraInHome(isHaveCamera: Boolean) {
        getSharedPreferences().edit().apply {
            putBoolean("KEY_CHECK_CAMERA_IN_HOME", isHaveCamera)
            apply()
        }
    }

    //migrate to new shared pref keys
    override fun migrateLegacyPreferences() {
        // Runs both legacy migrations up front. Each step is guarded by the absence of its new
        // key, so once migrated, repeat calls change nothing. The getters carry the same guards.
        if (!getSharedPreferences().contains("fcmToken")) {
            setFcmToken(appPreference.getString("firebase_token"))
            getSharedPreferences().edit().apply {
                remove("firebase_token")
                apply()
            }
        }

        // The legacy notification setting moves to "notiStatus", defaulting to false if the legacy
        // key is absent.
        if (!getSharedPreferences().contains("notiStatus")) {
            setNotificationStatus(appPreference.getBoolean("key_notification_setting", false))
            getSharedPreferences().edit().apply {
                remove("key_notification_setting")
                apply()
            }
        }
    }

    /**korean
     * 알림 데이터 가져오기
     * @return String
     * */

    /**vietnamese
     * get notification data
     * @return String
     * */
    /**english
     * get notification data
     * @return String
     * */
    override fun getNotificationData(): String {
        // The key spelling must match setNotificationData exactly.
        return getSharedPreferences().getString("KET_BODY_DATA_NOTIFICATION", "") ?: ""
    }

    /**korean
     * 알림 ID 가져오기
     * @return String
     * */

    /**vietnamese
     * get notification Id
     * @return String
     * */
    /**english
     * get notification Id
     * @return String
     * */
    override fun getNotificationIdValue(): String {
        return appPreference.getString("PREF_KEY_NOTIFICATION_ID", "")
    }

    /**korean
     * 알림 모델 코드 가져오기
     * @return String
     * */

    /**vietnamese
     * get notification Model Code
     * @return String
     * */
    /**english
     * get notification Model Code
     * @return String
     * */
    override fun getNotificationModelCode(): String {
        return appPreference.getString("PREF_KEY_NOTIFICATION_MODEL_CODE", "")
    }

    /**korean
     * 앱 키 가져오기
     * @return String
     * */

    /**vietnamese
     * get App Key
     * @return String
     * */
    /**english
     * get App Key
     * @return String
     * */
    override fun getAppKey(): String {
        return appPreference.getString("KEY_PREF_APP_KEY", "")
    }

    /**english
     * Return the saved account, kept across clearPreferences by its caller
     * @return String
     * */
    override fun getSavedAccount(): String = appPreference.getString("KEY_SAVED_ACCOUNT", "")

    /**english
     * Save the account to keep
     * @param account String
     * */
    override fun setSavedAccount(account: String) {
        appPreference.putString("KEY_SAVED_ACCOUNT", account)
    }

    /**english
     * Save the install id under the key getDeviceId reads
     * @param appId String
     * */
    override fun saveMobileInstallId(appId: String) {
        appPreference.putString("KEY_APP_UUID", appId)
    }
}
