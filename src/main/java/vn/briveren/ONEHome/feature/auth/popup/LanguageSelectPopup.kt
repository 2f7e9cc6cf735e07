/*
 * Builds a popup offering a switch to the other language; its list holds one entry, chosen from
 * the current language that DataManager reports. The init block inflates the layout, plugs the
 * injected layout manager and adapter into the list, and routes item clicks to
 * onClickSelectLanguage and callback. A caller must use buildPopupWindow to get a window that
 * shows this content. That method replaces the injected popupWindow, which is the window the
 * callback path dismisses.
 */
package vn.briveren.ONEHome.feature.auth.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import vn.briveren.ONEHome.data.model.LanguageModel
import vn.briveren.ONEHome.databinding.PopupLaguageSelectionBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter

class LanguageSelectPopup @Inject constructor(
    context: Context,
    linearLayoutManager: LinearLayoutManager,
    languageSelectAdapter: LanguageSelectAdapter,
    dataManager: DataManager,
    ) :
    PopupWindow(context) {
    private var binding: PopupLaguageSelectionBinding

    @Inject
    lateinit var popupWindow: PopupWindow

    var callback: LanguageSelectPopupCallback? = null

    /**
     * Optional despite lateinit: the click handler checks isInitialized, so leaving it unset just
     * skips this hook.
     */
    lateinit var onClickSelectLanguage: (String) -> Unit

    interface LanguageSelectPopupCallback {
        fun onLanguageSelected(languageKey: String?)
    }

    init {
        binding = PopupLaguageSelectionBinding.inflate(LayoutInflater.from(context))


        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupLaguageSelectionBinding.inflate(layoutInflater)

        // If the current language is "en", the list gets a single "vi" entry; any other value
        // gives a single "en" entry.
        val languageList: MutableList<LanguageModel> = arrayListOf(
            if (dataManager.getLanguage() == "en") {
                LanguageModel(
                    "vi",
                    "vi",
                )
            } else {
                LanguageModel(
                    "en",
                    "en",
                )
            },
        )

        languageSelectAdapter.setViewType(300)
        binding.languageList.layoutManager = linearLayoutManager
        binding.languageList.adapter = languageSelectAdapter

        // Only the callback path dismisses the popup, so a caller that sets just
        // onClickSelectLanguage must dismiss it itself. When both are set, the lambda runs first.
        languageSelectAdapter.onItemClick = {
            if (::onClickSelectLanguage.isInitialized) {
                onClickSelectLanguage.invoke(it.key)
            }
            callback?.run {
                onLanguageSelected(it.key)
                popupWindow.dismiss()
            }
        }
        languageSelectAdapter.submitList(languageList)
    }

    fun buildPopupWindow(): PopupWindow {
        // The MATCH_PARENT size given here is overridden just below, so the final window wraps its
        // content.
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.contentView = binding.root
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }
}
