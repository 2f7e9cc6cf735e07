/*
 * Edits three debug settings kept in the view model: the JS engine type, a three-state memory
 * switch and a container version string. observeLiveData copies each LiveData value into its radio
 * button or text field. onViewCreated then installs RadioGroup listeners that write the user's
 * choice back through the matching setter. Each radio group maps any button other than its
 * explicit choices to a default value (NONE or null). The typed container version is saved only
 * when a restart is confirmed, which then ends the process.
 */
package com.zenlanex.smart.gzlminiapp.ide.dtools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType
import com.zenlanex.smart.gzlminiapp.core.utils.ToastUtils
import kotlin.system.exitProcess

class DToolsSettingFragment : DToolsBaseFragment() {

    private fun observeLiveData() {
        // Any value other than J2V8, WrapperV8 or QuickJS, including NONE or null, checks the
        // default button.
        getViewModel().getJsEngineType().observe(this) {
            when (it) {
                JSEngineType.J2V8 -> requireView().findViewById<RadioButton>(R.id.dtools_jsengine_v8).isChecked =
                    true
                JSEngineType.WrapperV8 -> requireView().findViewById<RadioButton>(R.id.dtools_jsengine_wrapper_V8).isChecked =
                    true
                JSEngineType.QuickJS -> requireView().findViewById<RadioButton>(R.id.dtools_jsengine_qjs).isChecked =
                    true
                else -> requireView().findViewById<RadioButton>(R.id.dtools_jsengine_default).isChecked =
                    true
            }
        }
        // The switch has three states: true, false, or null, which checks the default button.
        getViewModel().getMemorySwitch().observe(this) {
            if (it == true) {
                requireView().findViewById<RadioButton>(R.id.dtools_mem_on).isChecked = true
            } else if (it == false) {
                requireView().findViewById<RadioButton>(R.id.dtools_mem_off).isChecked = true
            } else {
                requireView().findViewById<RadioButton>(R.id.dtools_mem_default).isChecked = true
            }
        }
        getViewModel().getContainerVersion().observe(this) {
            // Text typed here is not saved when it changes; onRestartConfirmed reads it back.
            requireView().findViewById<EditText>(R.id.dtools_miniapp_container_version).setText(it)
        }
    }

    override fun createContentView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(
            R.layout.dtools_layout_setting,
            parent, false
        )
    }

    @SuppressLint("all")
    override fun getConfirmLabel(): String {
        return "重启App"
    }

    @SuppressLint("all")
    override fun onEngineChangeConfirmed(): Boolean {
        ToastUtils.showToastResource(R.string.dtools_miniapp_alter_Js_engine_tips)
        return true
    }

    override fun onRestartConfirmed(): Boolean {
        // The version must be saved before exitProcess, since no code after exitProcess(0) runs.
        // exitProcess returns Nothing, which satisfies the Boolean return type.
        getViewModel().setContainerVersion(requireView().findViewById<EditText>(R.id.dtools_miniapp_container_version).text.toString())
        exitProcess(0)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        requireView().findViewById<RadioGroup>(R.id.dtools_mem_switch)
            .setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.dtools_mem_off) {
                    getViewModel().setMemorySwitch(false)
                } else if (checkedId == R.id.dtools_mem_on) {
                    getViewModel().setMemorySwitch(true)
                } else {
                    getViewModel().setMemorySwitch(null)
                }
            }
        requireView().findViewById<RadioGroup>(R.id.dtools_js_engine)
            .setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.dtools_jsengine_v8) {
                    getViewModel().setJsEngineType(JSEngineType.J2V8)
                } else if (checkedId == R.id.dtools_jsengine_wrapper_V8) {
                    getViewModel().setJsEngineType(JSEngineType.WrapperV8)
                } else if (checkedId == R.id.dtools_jsengine_qjs) {
                    getViewModel().setJsEngineType(JSEngineType.QuickJS)
                } else {
                    getViewModel().setJsEngineType(JSEngineType.NONE)
                }
            }
    }

}
