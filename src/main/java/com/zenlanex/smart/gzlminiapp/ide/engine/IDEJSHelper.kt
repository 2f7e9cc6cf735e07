/*
 * Stands in for a JavaScript engine by using fastjson values: JS objects are JSONObject, arrays
 * are JSONArray, and callbacks are strings of the form function_id_<n>. Maps and arrays become JS
 * values by serializing them to JSON text and parsing it back. Property, key and array reads work
 * only on those fastjson types and give null or 0 for anything else. Calling a function sends its
 * numeric id and JSON-encoded arguments to JsonRPC2.invokeCallback. Any runtime counts as valid,
 * and evaluate does nothing.
 */
package com.zenlanex.smart.gzlminiapp.ide.engine

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSHelper
import com.zenlanex.smart.gzlminiapp.ide.impl.JsonRPC2

class IDEJSHelper : JSHelper<Any, Any> {


    override fun loadBytes(runtime: Any?, bytes: ByteArray?) {
        super.loadBytes(runtime, bytes)
    }

    override fun createObject(): Any {
        return Any()
    }

    override fun convertToNative(value: Any?): Any? {
        return null
    }

    override fun releaseObject(param: Any?) {
        // 不需要释放
    }

    /**
     * Any non-array input reports length 0.
     */
    override fun getArrayLength(arrVal: Any?): Int {
        if (arrVal is JSONArray) {
            return arrVal.size
        }
        return 0
    }

    override fun disposeObject(jsObject: Any) {
        super.disposeObject(jsObject)
    }

    override fun wrapObject(jsObject: Any): Any {
        return jsObject
    }

    override fun unwrapValue(jsObject: Any?) {

    }

    override fun toBytes(jsObject: Any?, key: String?, encoding: String?): ByteArray? {
        return super.toBytes(jsObject, key, encoding)
    }

    override fun mapToJsObject(runtime: Any, map: Map<String, Any>): Any? {

        // The JSON round trip turns nested maps and lists into JSONObject and JSONArray.
        return JSON.parseObject(JSON.toJSONString(map))
    }

    override fun getPropertyByKey(jsObject: Any?, key: String): Any? {
        return when (jsObject) {
            is JSONObject -> jsObject[key]
            else -> null
        }
    }

    override fun isFunctionId(jsObject: Any?): Boolean {
        return jsObject is String && jsObject.startsWith("function_id_")
    }

    override fun isUndefined(value: Any?): Boolean {
        return false
    }

    /**
     * Keys come from the backing map, in that map's order.
     */
    override fun getKeys(jsObject: Any?): Array<String>? {
        return when (jsObject) {
            is JSONObject -> jsObject.innerMap?.keys?.toTypedArray()
            else -> null
        }
    }

    override fun getProperty(jsObject: Any?, objectName: String): Any? {
        return when (jsObject) {
            is JSONObject -> jsObject[objectName]
            else -> null
        }
    }

    override fun invokeFunction(runtime: Any?, jsObject: Any?, vararg args: Any): Any? {
        // -1 is sent when no function id can be parsed from jsObject
        var functionId = -1
        // Example: "function_id_12" becomes "12" and sends id 12, while "function_id_abc" fails
        // toIntOrNull and keeps -1. Because replace removes every occurrence, the prefix need not
        // be at the start.
        if (jsObject is String && jsObject.contains("function_id_")) {
            jsObject.replace("function_id_", "").toIntOrNull()?.let {
                functionId = it
            }
        }
        // Arguments "ok" and 3 are sent as the text ["ok",3].
        JsonRPC2.invokeCallback(
            functionId,
            JSON.toJSONString(args)
        )
        // Returns Unit whatever invokeCallback does.
        return Unit
    }

    override fun createArray(runtime: Any, array: Array<Any>): Any? {
        return JSON.parseArray(JSON.toJSONString(array))
    }

    override fun isArray(jsObject: Any?): Boolean {

        return jsObject is JSONArray
    }

    override fun stringify(jsValue: Any?): String? {
        return try {
            JSON.toJSONString(jsValue)
        } catch (e: Exception) {
            // Serialization errors are printed and turned into null instead of being thrown to the
            // caller.
            e.printStackTrace()
            null
        }
    }

    override fun isRuntimeValid(runtime: Any?): Boolean {
        return true
    }

    override fun evaluate(runtime: Any?, source: String?, sourceUrl: String?) {

    }

    override fun getArrayItem(arrVal: Any?, index: Int): Any? {
        return when (arrVal) {
            is JSONArray -> {
                // An index outside 0 until size throws from the backing list instead of giving
                // null.
                return arrVal[index]
            }
            else -> null
        }
    }

}
