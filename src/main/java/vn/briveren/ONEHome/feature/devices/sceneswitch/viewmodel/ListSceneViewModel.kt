/*
 * Holds the scene rules assigned to one switch child, chosen by the saved-state child number, and
 * publishes them as live data for a list. updateRules picks that child's rules from a map and pads
 * short lists with a placeholder, and publishItems republishes the list with or without it.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

@HiltViewModel
class ListSceneViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val dataLiveData by lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<List<Any>> = MutableLiveData()

    private val items = mutableListOf<Any>()
    var childNumber: Int? = savedStateHandle["KEY_CHILD_NUMBER"]
    private var pressState: Int? = null

    private fun isSinglePress(press: Int) = press == 1

    /**
     * With exactly two rules, returns the other press value: 1 gives 2, and any other value gives
     * 1. Otherwise returns null.
     */
    fun resolvePressValue(selectPress: Int): Int? {
        pressState = null
        val rules = items.mapNotNull { it as? RuleDevicesResponse }
        return if (rules.size == 2) {
            if (isSinglePress(selectPress)) 2 else 1
        } else {
            pressState
        }
    }

    /**
     * Reads the first data value of the first rule's first device status as an Int, or null when
     * any part is missing.
     */
    fun getInitialValue(): Int? {
        pressState = null
        val rules = items.mapNotNull { it as? RuleDevicesResponse }
        return if (rules.isNotEmpty()) {
            val input = rules.first().inPut.deviceStatus.firstOrNull()
            input?.data?.firstOrNull()?.toInt()
        } else {
            pressState
        }
    }

    fun updateRules(map: Map<Int, ArrayList<RuleDevicesResponse>>) {
        items.clear()
        if (childNumber in map) {
            items.addAll(map[childNumber]?.toMutableList()?: listOf())
        }

        // With zero or one rule, an Int 0 is appended, so the list ends with a non-rule entry that
        // edit mode filters out.
        if (items.size < 2) {
            items.add(0)
        }

        dataLiveData.value = items
    }

    fun publishItems(isEditMode: Boolean) {
        if (items.isNotEmpty()) dataLiveData.value = if (isEditMode) items.mapNotNull { it as? RuleDevicesResponse }.toMutableList() else items
    }

    fun getLiveData(): LiveData<List<Any>> = dataLiveData

}
