/*
 * Stand-in for the mini-app container SDK's developer-tools state (not in the tree): the stored
 * DToolsData of GZLDebugUtil as live values; every change is written back at once.
 */
package com.zenlanex.smart.gzlminiapp.ide.dtools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.ide.DToolsData
import com.zenlanex.smart.gzlminiapp.core.api.ide.DToolsPreChangeData
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil

class DToolsViewModel : ViewModel() {
    private val data: DToolsData = GZLDebugUtil.dToolsData ?: DToolsData()

    private val jsEngineType = MutableLiveData<JSEngineType?>(data.jsEngineType)
    private val memorySwitch = MutableLiveData<Boolean?>(data.memCache)
    private val containerVersion = MutableLiveData<String?>(data.containerVersion)
    private val preChangeList = MutableLiveData<ArrayList<DToolsPreChangeData>?>(data.preChangeListData)

    fun getJsEngineType(): LiveData<JSEngineType?> = jsEngineType
    fun getMemorySwitch(): LiveData<Boolean?> = memorySwitch
    fun getContainerVersion(): LiveData<String?> = containerVersion
    fun getPreChangeList(): LiveData<ArrayList<DToolsPreChangeData>?> = preChangeList

    fun setJsEngineType(type: JSEngineType) {
        data.jsEngineType = type
        jsEngineType.value = type
        save()
    }

    fun setMemorySwitch(on: Boolean?) {
        data.memCache = on
        memorySwitch.value = on
        save()
    }

    fun setContainerVersion(version: String?) {
        data.containerVersion = version
        containerVersion.value = version
        save()
    }

    fun updatePreChange(item: DToolsPreChangeData) {
        val list = data.preChangeListData ?: ArrayList<DToolsPreChangeData>().also { data.preChangeListData = it }
        val index = list.indexOfFirst { it.key == item.key }
        if (index >= 0) list[index] = item else list.add(item)
        save()
    }

    private fun save() {
        GZLDebugUtil.saveDToolsData(JSON.toJSONString(data))
    }
}
