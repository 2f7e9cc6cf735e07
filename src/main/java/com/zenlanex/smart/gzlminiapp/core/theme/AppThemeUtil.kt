/*
 * Caches the theme config map and turns it into a CSS root block or resolved color values.
 * getConfigValue returns values only once initConfig has cached a map. getCssString reads
 * GZLWrapper afresh when nothing is cached, and getConfigMap always reads it afresh.
 */
package com.zenlanex.smart.gzlminiapp.core.theme

import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.track.TimeConstUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLColorUtil
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.ColorUtil
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

object AppThemeUtil {
    private val TAG = "AppThemeUtilJohnDoe"

    private var themeConfig: Map<String, Any?>? = null

    fun getCssString(): String {
        GZLLog.log(TAG, "getConfigCSSString")
        return toCssRootString(themeConfig ?: GZLWrapper.getThemeConfig())
    }

    @JvmStatic
    fun toCssRootString(mergeThemeMap: Map<String, Any?>?): String {
        // Each "," in the JSON becomes ";" and all quotes are dropped. So
        // {"--a":"red","--b":"blue"} becomes :root {--a:red;--b:blue}.
        return ":root ${
            JSON.toJSONString(mergeThemeMap)
                ?.replace("\",\"", ";")
                ?.replace("\"", "")
        }"
    }

    fun getConfigMap(): Map<String, Any?>? {
        GZLLog.log(TAG, "getConfigMap")
        return GZLWrapper.getThemeConfig()
    }

    fun getConfigValue(key: String): Any? {
        themeConfig?.let {
            var checkKey = key.trim()
            var singleKey: String? = null
            var transparency: String? = null
            //如果有需要处理的表达式
            if (checkKey.startsWith("@Theme.alpha(")) {
                // 获取 @Theme.alpha('--primary-color',100)
                checkKey = checkKey.substring(13, checkKey.length - 1)
                // The 13-character "@Theme.alpha(" prefix and the closing parenthesis are gone
                // here, leaving for example '--primary-color',100.
                GZLLog.log(TAG, "getConfigValue $checkKey")
                val split = checkKey.split(",")
                // 获取list的第一个值
                singleKey = split[0]
                // 只有一个值，直接返回当前value
                if (split.size == 1) {
                    return themeConfig?.get(singleKey.replace("'",""))
                }
                if (split.size > 1) {
                    // 第二个值
                    transparency = split[1]
                }
            } else {
                // Keys without the alpha expression return the stored value as it is, which may be
                // null or not a string.
                return themeConfig!![key]
            }
            val originVal = themeConfig?.get(singleKey?.replace("'",""))
            // 获取颜色值
            val color = GZLColorUtil.parseColor(originVal.toString())
            // Alpha is used as written, not scaled: @Theme.alpha('--primary-color',100) yields
            // rgba(r,g,b,100.0).
            var alpha: Number = 1
            try {
                alpha = transparency!!.toFloat()
            } catch (e: NumberFormatException) {
                // 解析失败时使用默认透明度 1
            }
            return "rgba(${ColorUtil.getRed(color)},${ColorUtil.getGreen(color)},${
                ColorUtil.getBlue(
                    color
                )
            },$alpha)"
        }
        // Reached when no config map is cached.
        return null
    }

    /**
     * Synchronized so that concurrent calls replace the cached map one at a time.
     */
    @Synchronized
    fun initConfig() {
        GZLLog.log(TAG, "initConfig")
        TimeConstUtil.start(TAG)
        themeConfig = GZLWrapper.getThemeConfig()
        GZLLog.log(TAG, JSON.toJSONString(themeConfig))
        TimeConstUtil.end(TAG)
    }

}
