/*
 * Stand-in for the mini-app container SDK's base page of the developer tools (not in the tree): a
 * title, the page's content and a confirm button. The pages share one DToolsViewModel of the
 * activity. Confirm asks onEngineChangeConfirmed, then onRestartConfirmed.
 */
package com.zenlanex.smart.gzlminiapp.ide.dtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class DToolsBaseFragment : Fragment() {

    fun getViewModel(): DToolsViewModel = ViewModelProvider(requireActivity())[DToolsViewModel::class.java]

    abstract fun createContentView(parent: ViewGroup): View

    open fun getTitle(): String? = null

    open fun getConfirmLabel(): String = getString(android.R.string.ok)

    /** False stops the confirm. */
    open fun onEngineChangeConfirmed(): Boolean = true

    /** True when the page restarted the app. */
    open fun onRestartConfirmed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        getTitle()?.let { title -> root.addView(TextView(requireContext()).apply { text = title }) }
        root.addView(createContentView(root), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(Button(requireContext()).apply {
            text = getConfirmLabel()
            setOnClickListener {
                if (onEngineChangeConfirmed() && !onRestartConfirmed()) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        })
        return root
    }
}
