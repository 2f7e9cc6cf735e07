/*
 * Declares a factory that opens a store by file name as an IMMKVManagerWrapper.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.content.Context

/**
 * 使用MMKV提供的actory
 * */
interface IMMKVAdapter {
    fun openMMKV(context: Context, fileName: String): IMMKVManagerWrapper
}
