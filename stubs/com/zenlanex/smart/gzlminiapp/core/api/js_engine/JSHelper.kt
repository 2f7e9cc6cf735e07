package com.zenlanex.smart.gzlminiapp.core.api.js_engine

/**
 * Stand-in for the mini-app container SDK's engine-neutral access to JS values (not in the tree).
 * T is the engine runtime type, V its value type. The defaults are built on the other members.
 */
interface JSHelper<T, V> {
    fun loadBytes(runtime: T?, bytes: ByteArray?) {
        if (bytes != null) {
            evaluate(runtime, String(bytes, Charsets.UTF_8), null)
        }
    }

    fun createObject(): V

    fun convertToNative(value: V?): Any?

    fun releaseObject(param: V?)

    fun getArrayLength(arrVal: V?): Int

    fun disposeObject(jsObject: V) {
        releaseObject(jsObject)
    }

    fun wrapObject(jsObject: Any): V

    fun unwrapValue(jsObject: V?)

    fun toBytes(jsObject: V?, key: String?, encoding: String?): ByteArray? {
        val value = if (key == null) jsObject else getPropertyByKey(jsObject, key)
        val text = (value as? String) ?: stringify(value) ?: return null
        return text.toByteArray(charset(encoding ?: "UTF-8"))
    }

    fun mapToJsObject(runtime: T, map: Map<String, Any>): V?

    fun getPropertyByKey(jsObject: V?, key: String): Any?

    fun isFunctionId(jsObject: V?): Boolean

    fun isUndefined(value: Any?): Boolean

    fun getKeys(jsObject: V?): Array<String>?

    fun getProperty(jsObject: V?, objectName: String): V?

    fun invokeFunction(runtime: T?, jsObject: V?, vararg args: Any): Any?

    fun createArray(runtime: T, array: Array<Any>): V?

    fun isArray(jsObject: V?): Boolean

    fun stringify(jsValue: Any?): String?

    fun isRuntimeValid(runtime: T?): Boolean

    fun evaluate(runtime: T?, source: String?, sourceUrl: String?)

    fun getArrayItem(arrVal: V?, index: Int): Any?

    /** The value under [key], or null. */
    fun getValue(jsObject: V?, key: String): Any? = getPropertyByKey(jsObject, key)

    /** The object under [key] of a converted value, or null. */
    fun getObject(jsObject: Any?, key: String): Any? = (jsObject as? Map<*, *>)?.get(key)

    /** The value as a native (map/list/primitive) object. */
    fun convert(value: V?): Any? = convertToNative(value)
}
