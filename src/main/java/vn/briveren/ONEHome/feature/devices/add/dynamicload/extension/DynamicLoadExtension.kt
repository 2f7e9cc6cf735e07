package vn.briveren.ONEHome.feature.devices.add.dynamicload.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isTuyaModel

/**
 * Compares ignoring case, so any casing of the model code matches.
 */
fun DeviceModelResponse.isGateway() = code.equals(Constant.DeviceModel.Gateway.value, true)
fun DeviceModelResponse.isIr() = code.equals(Constant.DeviceModel.IR.value, true)

// Đây là thiết bị trực tuyến - có thể ghép nói trực tiếp
fun DeviceModelResponse.isDirectDevice(): Boolean {
    // childDevice is compared with false rather than negated, so a null childDevice makes this and
    // the two checks below all false.
    return isTuyaModel() && childDevice == false
}

// Đây là thiết bị gián tiếp - có thể ghép nối nói gián tiếp
fun DeviceModelResponse.isIndirectDevice(): Boolean {
    return !isTuyaModel() && childDevice == false
}

// Con của thiết bị gián tiếp - không thể ghép nói trực tiếp mà phải ghép nói gián tiếp
fun DeviceModelResponse.isChildDevice(): Boolean {
    return !isTuyaModel() && childDevice == true
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadHtmlContent(description: String) {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        loadsImagesAutomatically = true
    }
    // A transparent background lets the host layout show behind the rendered description.
    setBackgroundColor(Color.TRANSPARENT)
    setPadding(0, 0, 0, 0)
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    overScrollMode = View.OVER_SCROLL_NEVER

    webChromeClient = WebChromeClient()
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    // Null base and history URLs: the description is rendered as an inline HTML string, decoded as
    // UTF-8.
    loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
}
