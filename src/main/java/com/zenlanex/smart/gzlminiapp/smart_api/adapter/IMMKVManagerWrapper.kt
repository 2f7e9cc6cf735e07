/*
 * Declares key-value operations on one opened store. It has typed getters and putters for strings,
 * floats, booleans, ints, longs and Parcelables, plus contains, remove, clear and key listing.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.os.Parcelable

/**
 * 使用MMKV提供的能力
 * */
interface IMMKVManagerWrapper {
    fun clear()
    fun contains(key: String): Boolean
    fun remove(key: String)
    /**
     * The Class argument gives the implementation the concrete Parcelable type T to rebuild, and
     * defValue may be null.
     */
    fun <T : Parcelable?> getParcelable(key: String, clz: Class<T>, defValue: T?): T?
    fun putParcelable(key: String, value: Parcelable): Boolean
    fun getFloat(key: String): Float
    fun getBoolean(key: String, def: Boolean): Boolean
    fun getString(key: String): String?
    fun getString(key: String, def: String): String?
    fun set(key: String, value: String)
    fun set(key: String, value: Float)
    fun putBoolean(key: String, value: Boolean)
    fun putLong(key: String, value: Long)
    fun putInt(key: String, value: Int)
    fun getInt(key: String): Int
    fun getInt(key: String, def: Int): Int
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    /**
     * The result is nullable, so callers must handle null as well as an empty array.
     */
    fun getAllKeys(): Array<String>?
}
