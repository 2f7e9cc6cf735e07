/*
 * Provides top-level helpers and extension functions for the app: parsing numbers from text
 * without throwing, formatting hex, RGB, IP, byte-size, price and temperature values, building
 * styled and clickable text, and applying window insets and navigation animations. It also bridges
 * callbacks and RxJava into coroutines, saves and deletes MediaStore images, and sorts and groups
 * room and device lists. The parse*Value functions are the base layer: the OrNull wrappers,
 * formatDecimal, parseRgbColor and the rule-time helpers all rely on them returning null for bad
 * text. Text building chains buildTermsSpannable through appendColoredText and appendClickableLink
 * to appendClickableSpan, whose clicks reach openPolicyUrl and openUrl. The shared state is the
 * hexDigits table and the IRTempData object, which the IR reset helpers overwrite.
 */
package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.app.ActivityManager
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.google.gson.Gson
import com.calverex.smart.homepage.getAppColor
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean

import io.reactivex.Single

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.CharacterIterator
import java.text.Normalizer
import java.text.NumberFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sign

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.lightingnew.model.TypeLightingRequest
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleControl
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandData
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Uppercase digit table indexed by a nibble value from 0 to 15; bytesToHexString reads it, so its
 * output is uppercase, unlike bytesToHex.
 */
private val hexDigits = "0123456789ABCDEF".toCharArray()

val codeList: List<Int> = listOf(39, 43, 40, 44)

/**
 * Integer division truncates, so 2047 gives 1 and any value below 1024 gives 0.
 */
fun Int.bytesToKilobytes(): Int {
    return this / 1024
}

/**
 * Strips accents by splitting letters into base letter plus combining marks and then deleting the
 * marks, so "Phòng khách" becomes "Phong khach"; leading and trailing whitespace is trimmed as
 * well.
 */
fun String.removeDiacritics(): String {
    // 'đ' carries a stroke rather than a combining mark, so NFD does not decompose it and it has
    // to be mapped to 'd' by hand before normalizing.
    val cleanInput = map { if (it == 'đ') 'd' else it }.joinToString("")
    val normalizedInput = Normalizer.normalize(cleanInput.trim(), Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(normalizedInput).replaceAll("")
}

/**
 * Resuming a continuation that was already resumed or cancelled throws, so the isActive check lets
 * racing callbacks call this more than once without failing.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}

/**
 * For a negative byte, %x prints the unsigned value, so -1 gives "ff"; the digits are lowercase
 * and always two wide.
 */
fun byteToHex(b: Byte): CharSequence = String.format("%02x", b)
/**
 * Produces lowercase hex such as "01020a", the form that getLightingTypeFromHex matches.
 */
fun ByteArray.bytesToHex(): String = joinToString("") { byteToHex(it) }

/**
 * Rounds to n decimal places by scaling, rounding to an integer and scaling back: "3.14159" with n
 * = 2 gives 314.159, then 314, then "3.14". Null or unparseable text yields the placeholder "---".
 */
fun formatDecimal(decimalData: String?, n: Int): String {
    val factor = 10.0.pow(n)
    var result = "---"
    decimalData?.parseDoubleValue()?.let { value ->
        result = ((value * factor).roundToInt()/factor).toString()
    }
    return result
}

/**
 * Opens this app's system details screen by passing a "package:" URI built from the context's own
 * package name.
 */
fun Context.openAppSettings() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }.also { startActivity(it) }
}

/**
 * startActivity throws ActivityNotFoundException when no installed app can view the URL.
 */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * The top-level function and the String extension of the same name would compile to the same
 * static JVM signature, so each wrapper gets a distinct JVM name; the Kotlin name stays shared.
 */
@JvmName("floatOrNullOf")
fun parseFloatOrNull(value: String): Float? = value.parseFloatOrNull()

@JvmName("intOrNullOf")
fun parseIntOrNull(value: String): Int? = value.parseIntOrNull()

@JvmName("longValueOf")
fun parseLongValue(value: String): Long? = value.parseLongValue()

@JvmName("intValueOf")
fun parseIntValue(value: String): Int? = value.parseIntValue()

/**
 * parseFloatValue already catches the parse error and returns null, so this catch is only a second
 * guard; both report bad text as null.
 */
fun String.parseFloatOrNull(): Float? = try {
    parseFloatValue()
} catch (e: NumberFormatException) {
    null
}

fun String.parseDoubleOrNull(): Double? = try {
    parseDoubleValue()
} catch (e: NumberFormatException) {
    null
}

/**
 * Decrypts the response's data field and parses it as JSON; a null decryption makes Gson return
 * null, and a parse failure is caught, so either case yields an empty UserResponse rather than
 * null.
 */
fun DataResponse<String>.decryptUserResponse(): UserResponse {
    val decrypted = CryptoAES.decryptAes(data)
    val response = try {
        Gson().fromJson(decrypted?.trim(), UserResponse::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return response ?: UserResponse()
}

fun String.parseIntOrNull(): Int? = try {
    this.parseIntValue()
} catch (e: NumberFormatException) {
    null
}

/**
 * Like the other parse*Value functions, returns null instead of throwing; Kotlin's toLong accepts
 * an optional sign but no surrounding spaces, so " 5" gives null.
 */
fun String.parseLongValue(): Long? = try {
    toLong()
} catch (e: NumberFormatException) {
    null
}

fun String.parseDoubleValue(): Double? = try {
    toDouble()
} catch (e: NumberFormatException) {
    null
}

fun String.parseIntValue(): Int? = try {
    toInt()
} catch (e: NumberFormatException) {
    null
}

fun String.parseFloatValue(): Float? = try {
    toFloat()
} catch (e: NumberFormatException) {
    null
}

/**
 * Reports how many activities the first task returned by the activity manager holds, or 0 when no
 * task is returned.
 */
fun Context.getRunningActivityCount(): Int {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningTaskInfo = activityManager.getRunningTasks(10)
    return runningTaskInfo.firstOrNull()?.numActivities ?: 0
}

/**
 * The receiver is a drawable resource id; the bitmap takes the drawable's intrinsic size, so the
 * resource must exist and have a positive intrinsic width and height, or creating the bitmap
 * fails.
 */
fun Int.drawableToBitmap(context: Context) : Bitmap {
    val drawable = ContextCompat.getDrawable(context, this@drawableToBitmap)
    val bitmap = Bitmap.createBitmap(
        drawable!!.intrinsicWidth,
        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Each call makes a new main-thread scope and returns no job, so the delayed block cannot be
 * cancelled and is not tied to any lifecycle.
 */
fun runAfterDelay(timeDelay: Long, function: () -> Unit) {
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch {
        delay(timeDelay)
        function.invoke()
    }
}

/**
 * Values under 1024 print as raw bytes with their sign, such as "-512 B"; larger ones are shifted
 * right by 10 per unit step while the iterator walks "KMGTPE", then printed with two decimals
 * after a final division by 1024.
 */
fun humanReadableByteCount(bytes: Long): String {
    // abs(Long.MIN_VALUE) overflows and stays negative, so that one value is swapped for
    // Long.MAX_VALUE before comparing sizes.
    val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else abs(bytes)
    if (absBytes < 1024) {
        return "$bytes B"
    }
    var value = absBytes
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    // Step down by 1024 per unit until the value fits the current unit
    var i = 40
    while (i >= 0 && absBytes > 1152865209611504844L shr i) {
        value = value shr 10
        ci.next()
        i -= 10
    }
    // The size was computed on the absolute value, so the original sign is put back here before
    // printing.
    value *= bytes.sign
    return String.format(Locale.getDefault(), "%.2f %cB", value / 1024.0, ci.current())
}

/**
 * Keeps a device when its typeCode equals any DeviceCode value or its modelCode equals any
 * DeviceModel value; an empty list gives an empty list.
 */
fun filterSupportedDevices(listDevice: List<DeviceResponse>): List<DeviceResponse> {
    val deviceModels = Constant.DeviceModel.values().toMutableList()
    val deviceCodes = Constant.DeviceCode.values().toMutableList()
    return listDevice.filter { device ->
        deviceCodes.firstOrNull { it.value == device.typeCode } != null ||
            deviceModels.firstOrNull { it.value == device.modelCode } != null
    }
}

/**
 * Builds "<start> <terms> <and> <privacy>", where the two resource strings are bold, colored
 * links; a null start still leaves the leading space.
 */
fun Activity.buildTermsSpannable(startString: String?): SpannedString {
    val links = listOf(
        R.string.activity_config_account_term_of_service,
        R.string.activity_config_account_privacy_policy
    )

    return SpannableStringBuilder().apply {
        appendColoredText(
            startString ?: "",
            R.color.black_neutral
        )

        // The clickable spans only react to taps when the TextView showing this text uses a link
        // movement method.
        append(" ")
        links.forEachIndexed { index, resId ->
            appendClickableLink(getString(resId)) {
                this@buildTermsSpannable.openPolicyUrl(resId)
            }
            // Only after the first link is the joining word inserted, so the two links read "terms
            // and privacy" with no trailing text.
            if (index == 0) {
                append(" ")
                appendColoredText(getString(R.string.activity_config_account_and), R.color.black_neutral)
                append(" ")
            }
        }
    }.let { SpannedString(it) }
}

/**
 * Any resource id other than the terms-of-service string opens the security policy URL.
 */
fun Activity.openPolicyUrl(linkResId: Int) {
    val url = when (linkResId) {
        R.string.activity_config_account_term_of_service -> getString(R.string.terms_url)
        else -> getString(R.string.security_policy_url)
    }
    openUrl(url)
}

/**
 * Runs on the IO dispatcher; a null uri does nothing. When the delete is refused, the code asks
 * the user for consent instead of failing.
 */
suspend fun deletePhotoUri(photoUri: Uri?, contentResolver: ContentResolver, intentSenderLauncher : ActivityResultLauncher<IntentSenderRequest>): Unit =
    withContext(Dispatchers.IO) {
        try {
            photoUri?.let { contentResolver.delete(photoUri, null, null) }
        } catch (e: SecurityException) {
            // API 30 and up builds a system delete request for the uri; API 29 reuses the action
            // carried by a RecoverableSecurityException; older versions get no sender, so the
            // refusal is silently dropped.
            val intentSenderSign = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R  -> {
                    MediaStore.createDeleteRequest(contentResolver, listOf(photoUri)).intentSender
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    (e as? RecoverableSecurityException)?.userAction?.actionIntent?.intentSender
                }

                else -> {
                    null
                }
            }
            // The user's answer arrives through the caller's launcher callback; this function
            // returns before the delete actually happens.
            intentSenderSign?.let {
                intentSenderLauncher.launch(IntentSenderRequest.Builder(it).build())
            }
        }
    }

/**
 * Suspends until the Single emits, resuming with its value, or throwing its error from the await
 * point.
 */
suspend fun <T> Single<T>.awaitSingle(): T = suspendCancellableCoroutine { cont ->
    val disposable = subscribe(
        { value -> cont.resume(value) },
        { error -> cont.resumeWithException(error) }
    )

    // Cancelling the waiting coroutine disposes the subscription, so the upstream work stops and
    // no resume follows.
    cont.invokeOnCancellation {
        disposable.dispose()
    }
}

/**
 * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on anything else; "#FF8800" gives
 * "255,136,0", and alpha is dropped.
 */
fun hexToRgbString(hex: String): String {
    val colorInt = Color.parseColor(hex)
    val red = (colorInt shr 16) and 0xFF
    val green = (colorInt shr 8) and 0xFF
    val blue = colorInt and 0xFF
    return String.format(Locale.getDefault(), "%d,%d,%d", red, green, blue)
}

/**
 * Missing or non-numeric components become 0, so "255,x" gives pure red and "" gives black.
 */
fun parseRgbColor(rgbString: String): Int {
    val rgbValues = rgbString.split(",")
    val red = rgbValues.getOrNull(0)?.parseIntValue() ?: 0
    val green = rgbValues.getOrNull(1)?.parseIntValue() ?: 0
    val blue = rgbValues.getOrNull(2)?.parseIntValue() ?: 0
    return Color.rgb(red, green, blue)
}

/**
 * Reverse of hexToRgbString: "255,136,0" gives "#ff8800"; the input needs at least three
 * comma-separated parts, or indexing throws.
 */
fun rgbToHex(rgbColor: String): String {
    val values = rgbColor.split(",")
    return String.format("#%02x%02x%02x", values[0].parseIntValue(), values[1].parseIntValue(), values[2].parseIntValue())
}

fun ipToString(ip: Int): String {
    return String.format(
        Locale.getDefault(),
        "%d.%d.%d.%d",
        ip and 0xFF,
        ip shr 8 and 0xFF,
        ip shr 16 and 0xFF,
        ip shr 24 and 0xFF
    )
}

/**
 * Sends one data point as a single-key JSON object such as {"1":true}. A null device sends nothing
 * and calls neither callback; JSONObject.put drops a null value, so null publishes "{}".
 */
@Throws(JSONException::class)
fun IThingDevice?.publishDp(
    dpId: String,
    value: Any?,
    onSuccess: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null
) {
    val dpData = JSONObject().apply {
        put(dpId, value)
    }.toString()

    // Both outcomes are logged with the data point id and value before the caller's optional
    // callback runs.
    this?.publishDps(dpData, object : IResultCallback {
        override fun onError(code: String?, error: String?) {
            OneHomeLogger.logError("publishDps ($dpId, $value) onError $code | $error")
            onError?.invoke(error)
        }

        override fun onSuccess() {
            OneHomeLogger.logInfo("publishDps ($dpId, $value) onSuccess")
            onSuccess?.invoke()
        }
    })
}

/**
 * ArrayList's copy constructor copies the element references, so later changes to the list
 * structure do not affect the source.
 */
fun <T> List<T>.toArrayListCopy(): ArrayList<T> {
    return ArrayList(this)
}

/**
 * Bolds only the first occurrence of each word; words not found are skipped, and overlapping
 * matches each get their own span. For "Hello World" with "World", bold covers indices 6 to 11.
 */
fun String.boldWords(vararg wordToBolds: String): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(this)
    for (wordToBold in wordToBolds) {
        val startIndexBold = indexOf(wordToBold)
        if (startIndexBold < 0) continue
        val endIndexBold = indexOf(wordToBold) + wordToBold.length
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndexBold, endIndexBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBuilder
}

/**
 * Ids that do not resolve to a view are skipped; each found view gets its bottom padding set to
 * the system bar inset.
 */
fun FragmentActivity.applyWindowInsetsToViews(@IdRes vararg ids: Int) {
    ids.forEach {
        findViewById<View>(it)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ::applyBottomInset)
        }
    }
}

/**
 * Unlike the vararg variant, the id must resolve to a view; it gets the top system bar inset as
 * top padding.
 */
fun FragmentActivity.applyWindowInsetsToView(@IdRes id: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(id), ::applyTopInset)
}

private fun applyTopInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
    // Insets are returned unconsumed, so child views still receive them; only the top padding
    // changes and the other sides keep their values.
    return insets
}

private fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
    return insets
}

/**
 * Like hexToRgbString, drops alpha and prints "r,g,b" in decimal.
 */
fun colorToRgbString(intColor: Int): String {
    val red = Color.red(intColor)
    val green = Color.green(intColor)
    val blue = Color.blue(intColor)
    return String.format(Locale.getDefault(), "%d,%d,%d", red, green, blue)
}

fun ByteBuffer.toByteArray(): ByteArray {
    // A heap buffer returns its whole backing array directly, sharing storage and ignoring
    // position and limit. Otherwise the buffer is rewound and bytes from 0 to the limit are
    // copied, leaving its position at the limit. Calling rewind through Buffer binds to the method
    // every Java runtime has.
    return if (hasArray()) array() else {
        (this as Buffer).rewind()
        ByteArray(remaining()).also({ get(it) })
    }
}

/**
 * Integer.toHexString of an ARGB int gives eight lowercase digits when the alpha is at least 0x10;
 * dropping the first two removes alpha, so 0xFF336699 gives "#336699".
 */
fun colorToHexString(intColor: Int): String {
    var hexColor = Integer.toHexString(intColor)
    hexColor = hexColor.substring(2)
    return "#" + hexColor
}

/**
 * Case-insensitive comparison against the Tuya SDK name; a null modelSdk yields false.
 */
fun DeviceModelResponse.isTuyaModel(): Boolean {
    return this.modelSdk.equals(Constant.ModelSDK.Tuya.model, true)
}

/**
 * A null receiver is false rather than an error.
 */
fun String?.containsIgnoreCase(keyword: String): Boolean {
    return this?.contains(keyword, ignoreCase = true) == true
}

/**
 * Formats with the device locale's currency format in VND, then removes all whitespace and the ₫
 * sign before the language-specific trimming below.
 */
fun formatVndPrice(price: Double, viLang : Boolean): String {
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.currency = Currency.getInstance("VND")
    return formatter.format(price).replace("\\s".toRegex(), "").replace("₫", "").let {
        // Vietnamese output keeps everything before the first comma, so any decimal part after a
        // comma is dropped.
        if (viLang){
            return@let it.split(",")[0]
        }else{
            // A text such as "1,234.00" loses everything from the first dot and turns commas into
            // dots, giving "1.234".
            if (it.contains(',')){
                return@let it.split('.')[0].replace(',','.')
            }else{
                // Without a comma, any text that parses to zero is normalized to "0"; other values
                // pass through.
                return@let if(it.toDoubleOrNull() ==.0) "0"
                else it
            }
        }
    }
}

/**
 * Going through toString rounds the printed decimal rather than the float's binary expansion, so
 * 1.2345f gives 1.235 with HALF_UP.
 */
fun Float.roundToThreeDecimals(): Float {
    return BigDecimal(this.toString()).setScale(3, RoundingMode.HALF_UP).toFloat()
}

/**
 * A null bean or a null dpCodes map counts as not having the code.
 */
fun DeviceBean?.hasDpCode(dpCode: String): Boolean {
    return this?.dpCodes?.containsKey(dpCode) ?: false
}

/**
 * Null when the bean, its map, or the key is missing, and also when the stored value itself is
 * null.
 */
fun DeviceBean?.getDpCodeValue(dpCode: String): Any? {
    return this?.dpCodes?.getOrDefault(dpCode, null)
}

/**
 * Pads with zeros to at least two lowercase digits without truncating: 10 gives "0x0a", 300 gives
 * "0x12c", and negatives give eight digits.
 */
fun intToHex2(i: Int): String {
    return "0x" + String.format("%2s", Integer.toHexString(i)).replace(' ', '0')
}

/**
 * Same as intToHex2 with a width of four: 10 gives "0x000a".
 */
fun intToHex4(i: Int): String {
    return "0x" + String.format("%4s", Integer.toHexString(i)).replace(' ', '0')
}

/**
 * Each byte is masked to 0-255, then the high nibble and the low nibble index hexDigits, so -1
 * gives "FF"; the result has two uppercase characters per byte.
 */
fun bytesToHexString(bytes: ByteArray): String {
    val chars = CharArray(2 * bytes.size)
    bytes.forEachIndexed { j, byte ->
        (byte.toInt() and 255).let { v ->
            chars[j * 2] = hexDigits[v ushr 4]
            chars[j * 2 + 1] = hexDigits[v and 15]
        }
    }
    return String(chars)
}

/**
 * Title-cases a lowercase first character in the default locale; an empty string or an
 * already-uppercase start is returned unchanged.
 */
fun String.capitalizeFirstChar(): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * True when either the GPS or the network provider is on; permission to use them is not checked
 * here.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
}

/**
 * Drops the first and last characters, so "[abc]" gives "abc" and "ab" gives ""; strings shorter
 * than two characters make substring throw.
 */
fun String.stripEnds(): String {
    return this.substring(IntRange(1, this.length - 2))
}

fun Context.hasPermission(permission: String): Boolean {
    val appPermission = ContextCompat.checkSelfPermission(this, permission)
    return appPermission == PackageManager.PERMISSION_GRANTED
}

/**
 * INCLUSIVE_EXCLUSIVE extends the bold to text inserted at the span's start but not to text
 * appended after it.
 */
fun SpannableStringBuilder.appendBoldText(text: String) {
    val boldSpan = StyleSpan(Typeface.BOLD)
    val start = length
    append(text)
    setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * The color comes from getAppColor for the resource id; the span covers exactly the newly appended
 * text.
 */
fun SpannableStringBuilder.appendColoredText(text: String, colorResId: Int) {
    val colorSpan = ForegroundColorSpan(getAppColor(colorResId))
    val start = length
    append(text)
    setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.appendClickableLink(text: String, callBack: () -> Unit) {
    val colorSpan = ForegroundColorSpan(getAppColor(R.color.light_blue))
    // The start is taken before the append, so bold and color cover exactly the link text.
    val start = length
    val boldSpan = StyleSpan(Typeface.BOLD)
    // The clickable span goes on first; bold and the link color are then laid over the same range.
    appendClickableSpan(text) { callBack.invoke() }
    setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Appends the text with a span whose click runs onClick; the exclusive flags keep later appended
 * text from becoming part of the link.
 */
fun SpannableStringBuilder.appendClickableSpan(text: String, onClick: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link styling; only the underline is switched off
            // afterwards.
            ds.isUnderlineText = false
        }
    }
    append(text, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Seconds since midnight in the fixed GMT+7 zone, whatever the device zone, in the range 0 to
 * 86399; 08:30:15 gives 30615.
 */
fun currentSecondsOfDayGmt7(): Int {
    val calendar = Calendar.getInstance()
    val timeZone = TimeZone.getTimeZone("GMT+7")
    calendar.timeZone = timeZone
    val hours = calendar.get(Calendar.HOUR_OF_DAY)
    val minutes = calendar.get(Calendar.MINUTE)
    val seconds = calendar.get(Calendar.SECOND)
    return hours * 3600 + minutes * 60 + seconds
}

/**
 * Keeps the current year and month and overrides only the day and time; Calendar is lenient by
 * default, so day 32 rolls into the next month.
 */
fun dateTimeToMillis(
    dayOfMonth: Int,
    hourOfDay: Int,
    minute: Int,
    second: Int
): Long {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // Milliseconds are cleared so two calls with the same arguments give the same value.
    calendar.clear(Calendar.MILLISECOND)
    return calendar.timeInMillis
}

/**
 * Rooms with id -1 or null are taken out, the rest are sorted by trimmed lowercase name, and only
 * the first such room found is added back at the end.
 */
fun List<RoomResponse>.sortRoomsByName(): List<RoomResponse> {
    val modified = find { it.id == -1L || it.id == null }
    // compareValues puts null names before any real name.
    return filter { it.id != -1L && it.id != null }
        .sortedWith { a, b -> compareValues(a.name?.trim()?.lowercase(Locale.ROOT), b.name?.trim()?.lowercase(Locale.ROOT)) }
        .toMutableList()
        .also { list -> modified?.let { list.add(it) } }
}

/**
 * Sorted by ascending itemIndex; rooms with equal index put the newest created first.
 */
fun List<RoomResponse>.sortRooms(): List<RoomResponse> {
    return this.sortedWith(
        compareBy<RoomResponse> { it.itemIndex }
            .thenByDescending { it.created }
    )
}

/**
 * Sort keys, in order: devices whose roomId is set and not -1 come first, then ascending
 * roomItemIndex with missing values last, then newest room first, then ascending itemIndex, then
 * newest device first.
 */
fun List<DevicesChildWrapper>.sortDevicesByRoom(): List<DevicesChildWrapper> {
    val pinnedFirst = compareBy<DevicesChildWrapper> {
        if (it?.roomId?.toInt() != -1 && it?.roomId != null) 0 else 1
    }

    val pinnedItemIndex = compareBy<DevicesChildWrapper> {
        // Int.MAX_VALUE pushes devices with no room position behind every positioned one.
        it?.roomItemIndex ?: Int.MAX_VALUE
    }

    val roomCreated = compareByDescending<DevicesChildWrapper> {
        it?.roomCreated
    }

    val roomThenItem = roomCreated
        .thenBy { it?.itemIndex }

    val roomThenCreated = roomThenItem
        .thenByDescending { it?.created }

    // pinnedFirst decides first, and each later comparator only breaks ties left by the ones
    // before it.
    return this.sortedWith(pinnedFirst.thenComparing(pinnedItemIndex.thenComparing(roomThenCreated)))
}

/**
 * Keeps only DevicesChildWrapper entries and returns them in sortDevicesByRoom order, with no
 * header entries inserted.
 */
fun ArrayList<DevicesChildWrapper>.groupDevicesByRoom(): ArrayList<DevicesChildWrapper> {
    val filteredDevices = this
        .filterIsInstance<DevicesChildWrapper>()
        .sortDevicesByRoom()

    val result = ArrayList<DevicesChildWrapper>()
    val roomNames = mutableMapOf<String, RoomNameDeviceOutPut>()

    filteredDevices.forEach { device ->
        val roomName = device.roomName ?: OneHomeApplication.getNonNullInstance().getString(R.string.other_room)
        if (roomName !in roomNames) {
            roomNames[roomName] = RoomNameDeviceOutPut(roomName)
        }
        result.add(device)
    }

    // Returns a new ArrayList each time, so the receiver list is left unchanged.
    return result.toCollection(ArrayList())
}

/**
 * Emits a room header before the first device of each room name, then the devices in sorted order.
 * Devices without a name share the "other room" header, so A in "Bed" and B with no room give
 * [Bed, A, other, B].
 */
fun ArrayList<BaseModelDeviceOutput>.groupDevicesWithRoomHeaders(): ArrayList<BaseModelDeviceOutput> {

    val filteredDevices = this
        .filterIsInstance<DevicesChildWrapper>()
        .sortDevicesByRoom()

    val result = ArrayList<BaseModelDeviceOutput>()
    val roomNames = mutableMapOf<String, RoomNameDeviceOutPut>() // Ordered map to preserve order

    filteredDevices.forEach { device ->
        val roomName = device.roomName ?: OneHomeApplication.getNonNullInstance().getString(R.string.other_room)
        // A header is added only on the first sight of a name, so devices for a name seen earlier
        // follow without a repeat header.
        if (roomName !in roomNames) {
            RoomNameDeviceOutPut(roomName).also { roomDevice ->
                roomNames[roomName] = roomDevice
                result.add(roomDevice)
            }
        }
        result.add(device)
    }


    // Headers in the input that no device refers to are kept and appended after all device groups;
    // input items of other types are dropped.
    val standaloneRooms = this.filterIsInstance<RoomNameDeviceOutPut>()
        .filterNot { roomNames.containsKey(it.roomName) }

    standaloneRooms.forEach(result::add)

    return result.toCollection(ArrayList())
}

/**
 * Returns the first branch whose values contain modelCode; null and unknown codes get the grey
 * placeholder shape. The listed mesh models share the iGate WiFi image, and the literal codes "1"
 * to "4" map to appliance images.
 */
fun getDeviceDrawableRes(modelCode: String?, hecModel: String? = null, traitValue: String? = null): Int {
    return when (modelCode) {
        null -> R.drawable.shape_bg_grey_radius_13dp

        in listOf(
            Constant.DeviceModel.CameraIndoor.value,
            Constant.DeviceModel.VNPTCameraIndoor.value,
            Constant.DeviceModel.VNPTCameraIndoor180.value,
            Constant.DeviceModel.VNPTCameraIndoor182.value,
            Constant.DeviceModel.TuyaCameraIndoor.value,
        ) ->
            R.drawable.img_camera_indoor

        Constant.DeviceModel.TuyaDoorBell.value ->
            R.drawable.img_doorbell_tuya

        Constant.DeviceModel.TuyaSmartLock.value ->
            R.drawable.img_smart_lock

        in listOf(
            Constant.DeviceModel.CameraOutdoor.value,
            Constant.DeviceModel.VNPTCameraOutdoor.value,
            Constant.DeviceModel.VNPTCameraOutdoor181.value,
            Constant.DeviceModel.TuyaCameraJuan.value,
        ) ->
            R.drawable.img_camera_outdoor

        Constant.DeviceModel.Gateway.value ->
            R.drawable.img_gateway

        in listOf(
            Constant.DeviceModel.SwitchSingle.value,
            Constant.DeviceModel.SwitchDual.value,
            Constant.DeviceModel.SwitchTriple.value,
            Constant.DeviceModel.SwitchQuadra.value,
            Constant.DeviceModel.SmartVerticalCurtain.value,
            Constant.DeviceModel.SmartDoorSwitch.value,
            Constant.DeviceModel.TuyaSwitch.value) -> {
            R.drawable.img_switch
        }
        in listOf(
            Constant.DeviceModel.Plug.value,
            Constant.DeviceModel.TuyaPlug.value,
        ) ->
            R.drawable.img_plug

        Constant.DeviceModel.ThermometerSensor.value ->
            R.drawable.img_temperature_humidity

        Constant.DeviceModel.PirSensor.value ->
            R.drawable.img_motion_sensor

        Constant.DeviceModel.DoorSensor.value ->
            R.drawable.img_door_sensor

        Constant.DeviceModel.SmokeSensor.value ->
            R.drawable.img_smoke_sensor

        Constant.DeviceModel.CCTLight.value ->
            R.drawable.img_light

        Constant.DeviceModel.RGBCCTLight.value ->
            R.drawable.rgbcct_light

        in listOf(
            Constant.DeviceModel.GroupCCTLight.value,
            Constant.DeviceModel.GroupRGBCCTLight.value
        ) ->
            R.drawable.img_light_group

        Constant.DeviceModel.IgateWifi.value ->
            R.drawable.img_igate_wifi

        Constant.DeviceModel.IR.value ->
            R.drawable.img_ir

        // A smart curtain gets the switch-curtain image when either the hecModel check or the
        // motor trait matches; `or` evaluates both sides.
        Constant.DeviceModel.SmartCurtain.value ->
            if (hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)
                    .or(traitValue == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value)) {
                R.drawable.img_curtain_switch
            } else {
                R.drawable.img_curtain
            }

        Constant.DeviceModel.SceneSwitch.value ->
            R.drawable.img_scene_switch

        in listOf(
            Constant.MeshModel.EW12SX.value, Constant.MeshModel.EW30SX.value) -> R.drawable.img_igate_wifi
        in listOf(Constant.MeshModel.EW302S.value, Constant.MeshModel.EW12ST.value) -> R.drawable.img_igate_wifi
        in listOf(Constant.MeshModel.GW240H.value, Constant.MeshModel.GW240_H.value) -> R.drawable.img_igate_wifi

        "1" ->
            R.drawable.img_television

        "3" ->
            R.drawable.img_air_conditioner

        "2" ->
            R.drawable.img_fan

        "4" ->
            R.drawable.img_smart_box
        else -> {
            R.drawable.shape_bg_grey_radius_13dp
        }
    }
}

/**
 * Maps only the listed codes; any other code, including camera and Tuya models not listed, falls
 * back to Gateway.
 */
fun deviceModelFromCode(code: String): Constant.DeviceModel {
    return when (code) {
        Constant.DeviceModel.CameraIndoor.value -> Constant.DeviceModel.CameraIndoor
        Constant.DeviceModel.CameraOutdoor.value -> Constant.DeviceModel.CameraOutdoor
        Constant.DeviceModel.SwitchSingle.value -> Constant.DeviceModel.SwitchSingle
        Constant.DeviceModel.SwitchDual.value -> Constant.DeviceModel.SwitchDual
        Constant.DeviceModel.SwitchTriple.value -> Constant.DeviceModel.SwitchTriple
        Constant.DeviceModel.SwitchQuadra.value -> Constant.DeviceModel.SwitchQuadra
        Constant.DeviceModel.Plug.value -> Constant.DeviceModel.Plug
        Constant.DeviceModel.ThermometerSensor.value -> Constant.DeviceModel.ThermometerSensor
        Constant.DeviceModel.PirSensor.value -> Constant.DeviceModel.PirSensor
        Constant.DeviceModel.DoorSensor.value -> Constant.DeviceModel.DoorSensor
        Constant.DeviceModel.SmokeSensor.value -> Constant.DeviceModel.SmokeSensor
        Constant.DeviceModel.CCTLight.value -> Constant.DeviceModel.CCTLight
        Constant.DeviceModel.RGBCCTLight.value -> Constant.DeviceModel.RGBCCTLight
        Constant.DeviceModel.GroupCCTLight.value -> Constant.DeviceModel.GroupCCTLight
        Constant.DeviceModel.GroupRGBCCTLight.value -> Constant.DeviceModel.GroupRGBCCTLight
        Constant.DeviceModel.IgateWifi.value -> Constant.DeviceModel.IgateWifi
        Constant.DeviceModel.SmartDoorSwitch.value -> Constant.DeviceModel.SmartDoorSwitch
        Constant.DeviceModel.SmartVerticalCurtain.value -> Constant.DeviceModel.SmartVerticalCurtain
        else -> Constant.DeviceModel.Gateway
    }
}


/**
 * Only the exact Celsius unit string selects the C data point codes; any other unit, including an
 * empty one, selects the F codes.
 */
fun getTemperatureDpCode(unit: String, isMinValue: Boolean): String {
    return when (unit) {
        Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
            if (isMinValue) Constant.TuyaConstant.DpCode.TempMinCvalue.feature else Constant.TuyaConstant.DpCode.TempMaxCvalue.feature
        }

        else -> {
            if (isMinValue) Constant.TuyaConstant.DpCode.TempMinFvalue.feature else Constant.TuyaConstant.DpCode.TempMaxFvalue.feature
        }
    }
}

/**
 * Uses the same unit split as getTemperatureDpCode to pick the configured minimum or maximum.
 */
fun getTemperatureValue(unit: String, isMinValue: Boolean): Int {
    return when (unit) {
        Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
            if (isMinValue) Constant.TuyaConstant.TemperatureValue.MinC.value else Constant.TuyaConstant.TemperatureValue.MaxC.value
        }

        else -> {
            if (isMinValue) Constant.TuyaConstant.TemperatureValue.MinF.value else Constant.TuyaConstant.TemperatureValue.MaxF.value
        }
    }
}

fun getTemperatureUnitLabel(context: Context, unit: String): String {
    return when (unit) {
        Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
            context.getString(R.string.add_auto_celsius_unit)
        }

        else -> {
            context.getString(R.string.fahrenheit_unit)
        }
    }
}

/**
 * Puts the min and max values, each with its unit label, into the threshold message resource.
 */
fun getTemperatureRangeText(context: Context, unit: String): String {
    val minTemp = getTemperatureValue(unit, true).toString() + getTemperatureUnitLabel(context, unit)
    val maxTemp = getTemperatureValue(unit, false).toString() + getTemperatureUnitLabel(context, unit)
    return context.getString(R.string.setting_threshold_temperature_content, minTemp, maxTemp)
}

/**
 * Same Celsius-or-else split, returning raw constants from TemperatureValue.
 */
fun getTemperatureRawValue(unit: String, isMinValue: Boolean): Int {
    return when (unit) {
        Constant.TuyaConstant.TemperatureUnit.Celsius.unit -> {
            if (isMinValue) Constant.TuyaConstant.TemperatureValue.OneTwoSeven.value else Constant.TuyaConstant.TemperatureValue.OneTwoSevenSigned.value
        }

        else -> {
            if (isMinValue) Constant.TuyaConstant.TemperatureValue.TwoSixOne.value else Constant.TuyaConstant.TemperatureValue.OneNineSevenSinged.value
        }
    }
}

/**
 * Reads an "h:m:s" time from the rule name: "01:30:05" gives 5405. Empty or non-numeric parts
 * count as 0, and a null name gives 0.
 */
fun getRuleTimeSeconds(ruleDevicesResponse: RuleDevicesResponse): Int {
    ruleDevicesResponse.name?.split(":")?.takeUnless { it.isEmpty() }?.let{
        val hour = if (it[0].isNotEmpty()) it[0].parseIntValue() ?: 0 else 0
        val minute = if (it[1].isNotEmpty()) it[1].parseIntValue() ?: 0 else 0
        val second = if (it[2].isNotEmpty()) it[2].parseIntValue() ?: 0 else 0
        return hour * 3600 + minute * 60 + second
    }
    return 0
}

/**
 * Converts a time entry's start hour and minute to seconds with TimeUnit; entries missing either
 * part, or a null or empty list, leave the value unchanged. For 7 and 30 the result is 27000.
 */
fun getRuleTotalSeconds(rule: RuleDevicesResponse?): Int {
    var totalSeconds = 0L
    rule?.inPut?.time?.takeUnless { it.isEmpty() }?.forEach {
        val hour = it?.start?.hour?.parseLongValue()
        val minute = it?.start?.minute?.parseLongValue()
        if (hour!= null && minute !=null) {
            val normalHourToSeconds = TimeUnit.HOURS.toSeconds(hour)
            val normalMinuteToSeconds = TimeUnit.MINUTES.toSeconds(minute)
            totalSeconds = normalMinuteToSeconds + normalHourToSeconds
        }
    }
    return totalSeconds.toInt()
}

/**
 * Returns a new object on each call with fixed starting values.
 */
fun createDefaultIrData(): HavRemoteIrData {
    return HavRemoteIrData(
        "",
        HavRemoteIrControl(
            "",
            -1,
            false,
            true,
            25.0f,
            "Auto",
            "Off",
            "Off",
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "Auto",
            -1,
            -1,
            false
        )
    )
}

fun createDefaultSingleControl(): SingleControlCommandData {
    return SingleControlCommandData(
        "",
        SingleControl(
            "",
            "POWER"
        )
    )
}

/**
 * Sorts the nonzero values ascending and moves every zero to the end: [0, 3, 0, 1] gives [1, 3, 0,
 * 0].
 */
fun List<Int>.sortNonZeroFirst(): List<Int> {
    return filter { it != 0 }.sorted() + filter { it == 0 }
}

fun String.findVersion(): String? {
    val match = Regex("\\d+\\.\\d+\\.\\d+").find(this)
    return match?.value  // Extracts the matched version string
}

/**
 * Case-sensitive match on the English key; null or unknown values show the auto label.
 */
fun Context.getFanSpeedLabel(fanSpeed: String?): String{
    val res = when(fanSpeed){
        "Auto" -> R.string.auto
        "Low" -> R.string.low
        "Medium" -> R.string.med
        "High" -> R.string.high
        else -> R.string.auto
    }
    return getString(res)
}

/**
 * Same rule as getFanSpeedLabel: unmatched or null modes fall back to auto.
 */
fun Context.getModeLabel(mode: String?): String{
    val res = when(mode){
        "Auto" -> R.string.auto
        "Cool" -> R.string.cool
        "Heat" -> R.string.heat
        "Dry" -> R.string.dry
        "Fan" -> R.string.fan
        else -> R.string.auto
    }
    return getString(res)
}

/**
 * Overwrites the shared IRTempData.remoteMode, either with the default try mode or with the stored
 * tryMode.
 */
fun resetIrTempData(isResetToDefaultTryRemoteMode: Boolean){
    if (isResetToDefaultTryRemoteMode){
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
    } else {
        IRTempData.remoteMode = IRTempData.tryMode
    }
}

/**
 * Clears the shared IR caches, clears the flag, then resets the remote mode; the default argument
 * restores the default try mode.
 */
fun resetIrLibraries(isResetToDefaultTryRemoteMode : Boolean = true) {
    // The lists are cleared in place, which does not notify the LiveData's observers.
    IRTempData.remotesCache.value?.clear()
    IRTempData.officialCache.value?.clear()
    IRTempData.privateCache.value?.clear()
    IRTempData.flag = false
    resetIrTempData(isResetToDefaultTryRemoteMode)
}


/**
 * Matches the exact lowercase hex text, as bytesToHex produces; uppercase text such as
 * bytesToHexString output falls to DEFAULT for "01020a" and "01020d".
 */
fun getLightingTypeFromHex(byteToHexString: String): TypeLightingRequest {
    return when (byteToHexString) {
        "010201" -> TypeLightingRequest.CEILING_LIGHT1
        "010202" -> TypeLightingRequest.CEILING_LIGHT2
        "010203" -> TypeLightingRequest.CEILING_LIGHT3
        "010204" -> TypeLightingRequest.CEILING_LIGHT4
        "010205" -> TypeLightingRequest.PANEL_LIGHTING_CIRCLE
        "010206" -> TypeLightingRequest.PANEL_LIGHTING_SQUARE
        "010207" -> TypeLightingRequest.CEILING_LIGHT5
        "01020a" -> TypeLightingRequest.SPOT_LIGHT
        "01020d" -> TypeLightingRequest.LED_LIGHTING_CCT
        "010401" -> TypeLightingRequest.LED_LIGHT_CCT_RGB
        "010402" -> TypeLightingRequest.BULB_LIGHT_RGB
        else -> TypeLightingRequest.DEFAULT
    }
}

/**
 * Creates a Pictures MediaStore row, then writes the bitmap into it as a JPEG. It returns the new
 * uri, or null when the insert fails or writing throws IOException.
 */
fun Bitmap.saveBitmapToGallery(contentResolver: ContentResolver): Uri? {
    val contentValues = ContentValues().apply {
        // The current time in milliseconds in the name keeps repeated saves from colliding.
        put(MediaStore.MediaColumns.DISPLAY_NAME, "Title_" + System.currentTimeMillis())
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }

    val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    imageUri?.let { uri ->
        try {
            // use closes the stream even if compress throws.
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                if (!compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    // A failed compress is only logged; the row stays and its uri is still
                    // returned.
                    Timber.d("Failed to compress bitmap.")
                }
                outputStream.flush()
            }
        } catch (e: IOException) {
            // The empty row is deleted so a failed write leaves no blank image in the gallery.
            e.printStackTrace()
            contentResolver.delete(uri, null, null)
            return null
        }
    }
    return imageUri
}

/**
 * Uses slide animations unless the caller passes options, which then replace the defaults
 * entirely.
 */
fun NavController.navigateWithAnim(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    val optionsToUse = navOptions ?: NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
    navigate(resId, args, optionsToUse)
}

/**
 * Setting the same value again makes observers run after the held object was mutated; like any
 * setValue, it must run on the main thread.
 */
fun <T> MutableLiveData<T>.notifyLiveDataChanged() {
    this.value = this.value
}

/**
 * Observes with the receiver as lifecycle, so callbacks only arrive while it is active and stop
 * when it is destroyed.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observeLiveData(liveData: L, data: (it: T) -> Unit) {
    liveData.observe(this) {
        data.invoke(it)
    }
}

/**
 * The input is in tenths of a degree: 250 gives 250 × 1.8 / 10 + 32 = 77.0.
 */
fun celsiusToFahrenheit(degreeC: Int): Double {
    return degreeC * 1.8 / 10.0 + 32
}

/**
 * Takes whole degrees and rounds: 25 gives 77, and 37 gives 98.6, which rounds to 99.
 */
fun celsiusToFahrenheitRounded(degreeC: Int): Int {
    val fahrenheit = degreeC * 1.8 + 32 // °F
    return (fahrenheit).roundToInt()
}

/**
 * 77 gives (77 − 32) / 1.8 = 25, and 100 gives about 37.8, which rounds to 38.
 */
fun fahrenheitToCelsius(fahrenheit: Int): Int {
    val celsius = (fahrenheit - 32) / 1.8
    return (celsius).roundToInt()
}
