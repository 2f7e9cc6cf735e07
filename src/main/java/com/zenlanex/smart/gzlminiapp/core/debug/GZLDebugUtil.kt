/*
 * Debug helpers for mini apps. Per-app debug switches live only in memory. The DToolsData record
 * is stored as JSON in GZLMMKVManager under "dtools_data_json" and is parsed again on every read
 * through dToolsData. Most getters return null, false, "" or NONE when
 * GZLMiniAppUtil.isDebugEnabled() is false. recordPreChange upserts a pre-change entry and writes
 * the whole record back, and getGoPre and infoText read those entries. loadDebugJsInfos reads the
 * JS files bundled in assets when debug injection is on.
 */
package com.zenlanex.smart.gzlminiapp.core.debug

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.ide.DToolsData
import com.zenlanex.smart.gzlminiapp.core.api.ide.DToolsPreChangeData
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil

import java.io.File
import java.io.IOException
import java.io.InputStream

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object GZLDebugUtil {
    /**
     * These switches are held in memory only and are lost when the process restarts.
     */
    private val debugOnMap: MutableMap<String, Boolean> = LinkedHashMap()


    /**
     * An unknown or null id reads as false.
     */
    fun isDebugOn(miniAppId: String?): Boolean {
        val isDebug = debugOnMap[miniAppId]
        if (isDebug != null) {
            return isDebug
        }
        return false
    }

    fun setDebugOn(miniAppId: String?, isDebug: Boolean) {
        // Null or empty ids are ignored, so the non-null assertion below cannot fail.
        if (TextUtils.isEmpty(miniAppId)) {
            return
        }
        debugOnMap[miniAppId!!] = isDebug
    }

    /**
     * 记录预增量信息
     * @param key 小程序key
     * @param miniAppName 小程序名称
     * @param bundle 小程序参数
     */
    @JvmStatic
    fun recordPreChange(key: String?, miniAppName: String?, bundle: Bundle?) {
        // The token is read before the debug check, but it is only used when debug is enabled.
        val preToken = bundle?.getString("miniapp_pre_token")

        if (!GZLMiniAppUtil.isDebugEnabled()) {
            return
        }

        // Start from the stored record, or from a fresh one if nothing could be parsed.
        var dtoolsData = dToolsData
        if (dtoolsData == null) {
            dtoolsData = DToolsData()
        }

        var list = dtoolsData.preChangeListData ?: ArrayList()
        list?.let {
            // 如果已经存在对应的小程序数据，则进行覆盖更新
            var needRemoveItem: DToolsPreChangeData? = null
            // Only the first entry with the same key is replaced. Removing and then adding moves
            // that entry to the end: [A, B] with A recorded again becomes [B, A'].
            for (item in it) {
                if (item.key == key) {
                    needRemoveItem = item
                    break
                }
            }

            needRemoveItem?.let {
                list.remove(it)
            }

            // 更新或新加
            list.add(DToolsPreChangeData(key, miniAppName, "experience" == preToken))

            dtoolsData.preChangeListData = list

            // 保存更新后预增量信息列表
            saveDToolsData(JSON.toJSONString(dtoolsData))
        }

    }

    // 保存数据
    fun saveDToolsData(json: String?) {
        // A null json is stored as an empty string.
        GZLMMKVManager.putString("dtools_data_json", json ?: "")
    }

    @JvmStatic
    fun getGoPre(key: String?): Boolean? {
        // Null here means "no answer", which keeps it distinct from a stored false.
        if (!GZLMiniAppUtil.isDebugEnabled() || key.isNullOrEmpty()) {
            return null
        }

        val dToolsData = this.dToolsData
        if (dToolsData != null) {
            val iterator = dToolsData.preChangeListData?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // The first entry with a matching key decides the result.
                    if (key == next.key) {
                        return next.goPre
                    }
                }
            }
        }

        return null
    }

    @get:SuppressLint("all")
    val infoText: String
        // 构建调试信息文本
        get() {
            // Nothing is shown unless debug is enabled.
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return ""
            }
            val context: Context = GZLMiniAppUtil.getContext()

            val dtoolsData = dToolsData

            val jssdkStringBuffer = StringBuilder()
            // When both the URL and the version are present, only a label line is appended; the
            // values themselves are not.
            if (!TextUtils.isEmpty(dtoolsData?.jssdkUrl) && !TextUtils.isEmpty(dtoolsData?.jssdkVersion)) {
                jssdkStringBuffer.append(context.getString(R.string.dtools_miniapp_infos_1))
                jssdkStringBuffer.append("\n")
            }

            val preChangeStringBuffer = StringBuilder()
            val iterator = dtoolsData?.preChangeListData?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Names of entries with goPre true are joined with a trailing comma, for
                    // example "A,B,".
                    if (next.goPre == true) {
                        preChangeStringBuffer.append(next.miniAppName).append(",")
                    }
                }
            }
            if (!TextUtils.isEmpty(preChangeStringBuffer.toString())) {
                jssdkStringBuffer.append(context.getString(R.string.dtools_miniapp_infos_2))
                jssdkStringBuffer.append(preChangeStringBuffer)
                jssdkStringBuffer.append("\n")
            }

            if (dtoolsData != null && dtoolsData.memCache != null) {
                jssdkStringBuffer.append(context.getString(R.string.dtools_miniapp_infos_3))
                jssdkStringBuffer.append(dtoolsData.memCache)
                jssdkStringBuffer.append("\n")
            }

            // Identity comparison is used here. An engine type of NONE adds no line.
            if (dtoolsData != null && dtoolsData.jsEngineType != null && dtoolsData.jsEngineType !== JSEngineType.NONE) {
                jssdkStringBuffer.append(context.getString(R.string.dtools_miniapp_infos_4))
                jssdkStringBuffer.append(dtoolsData.jsEngineType)
                jssdkStringBuffer.append("\n")
            }

            if (!TextUtils.isEmpty(dtoolsData?.containerVersion)) {
                jssdkStringBuffer.append(context.getString(R.string.dtools_miniapp_infos_7))
                jssdkStringBuffer.append(dtoolsData?.containerVersion)
                jssdkStringBuffer.append("\n")
            }

            // The header and footer wrap the text only if at least one section was added.
            // Otherwise the result is "".
            if (!TextUtils.isEmpty(jssdkStringBuffer)) {
                return (context.getString(R.string.dtools_miniapp_infos_5) + "\n"
                        + jssdkStringBuffer
                        + context.getString(R.string.dtools_miniapp_infos_6) + "\n")
            }

            return ""
        }

    val dToolsData: DToolsData?
        get() {
            // The stored JSON is parsed on every access, so changes saved through saveDToolsData
            // show up on the next read. A parse failure is printed and gives null.
            try {
                return JSON.parseObject(
                    GZLMMKVManager.getString(
                        "dtools_data_json"
                    ), DToolsData::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


    /**
     * 获取jssdk url
     * @return jssdk url
     */
    @JvmStatic
    val jssdkUrl: String?
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return null
            }
            val dtoolsData = dToolsData
            if (dtoolsData != null) {
                return dtoolsData.jssdkUrl
            }
            return null
        }


    /**
     * 获取jssdk版本
     * @return jssdk版本
     */
    @JvmStatic
    val jssdkVersion: String?
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return null
            }

            val dtoolsData = dToolsData
            if (dtoolsData != null) {
                return dtoolsData.jssdkVersion
            }

            return null
        }


    @JvmStatic
    val containerVersion: String?
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return null
            }
            val dtoolsData = dToolsData
            if (dtoolsData != null) {
                return dtoolsData.containerVersion
            }

            return null
        }

    val memCache: Boolean?
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return null
            }
            val data = dToolsData
            if (data != null) {
                return data.memCache
            }
            return null
        }

    val miniAppScanUrl: String?
        // 获取扫码
        get() = GZLMMKVManager.getString("miniAppScanUrl", "")

    // 设置扫码
    fun setScanUrl(url: String?) {
        GZLMMKVManager.putString("miniAppScanUrl", url)
    }

    /**
     * 是否调式开启
     *
     */
    val isDebugInjectJs: Boolean
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) return false
            // Defaults to true when the flag has never been set, so injection is on whenever debug
            // is enabled and nobody has turned it off.
            val result = GZLMMKVManager.getBoolean("miniAppDebugInjectJs", true)
            return result
        }

    /**
     * @param injectDebugJS 是否开启调试模式
     */
    @JvmStatic
    fun setDebugInjectJs(injectDebugJS: Boolean) {
        // The flag is written even when debug is disabled, but it is only read while debug is
        // enabled.
        GZLMMKVManager.putBoolean("miniAppDebugInjectJs", injectDebugJS)
    }

    /**
     * 获取jsEngineType
     * @return jsEngineType
     */
    @JvmStatic
    val jsEngineType: JSEngineType
        get() {
            if (!GZLMiniAppUtil.isDebugEnabled()) {
                return JSEngineType.NONE
            }
            val dtoolsData = dToolsData
            // Checking the field for null lets the compiler smart-cast the return below to
            // non-null.
            if (dtoolsData?.jsEngineType != null) {
                return dtoolsData.jsEngineType
            }
            return JSEngineType.NONE
        }

    // 获取调试的js库
    fun loadDebugJsInfos(): List<DebugJsInfo>? {
        // Returns null rather than an empty list when injection is off.
        if (!this.isDebugInjectJs) {
            return null
        }
        var inputStream: InputStream? = null
        val debugJsInfos = ArrayList<DebugJsInfo>()
        // An IOException ends loading, and the files read before it are still returned.
        try {
            // 加载 Assets 中的 JS 文件
            val assetManager = GZLMiniAppUtil.getAppContext().assets
            val fileList = assetManager.list("debug_plugin_js")
            // Every file in debug_plugin_js except TUNINavigatorManager.js is read. Files with
            // empty content are skipped.
            if (fileList != null && fileList.size > 0) {
                for (fileName in fileList) {
                    if (TextUtils.equals(fileName, "TUNINavigatorManager.js")) {
                        continue
                    }

                    inputStream = assetManager.open("debug_plugin_js" + File.separator + fileName)
                    val content = GZLFileUtils.readString(inputStream)
                    if (!TextUtils.isEmpty(content)) {
                        val debugJsInfo = DebugJsInfo()
                        debugJsInfo.fileName = fileName
                        debugJsInfo.content = content
                        debugJsInfos.add(debugJsInfo)
                    }
                }
            }


            for (info in debugJsInfos) {
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return debugJsInfos
    }

    class DebugJsInfo {
        @JvmField
        var fileName: String? = null

        @JvmField
        var content: String? = null
    }
}
