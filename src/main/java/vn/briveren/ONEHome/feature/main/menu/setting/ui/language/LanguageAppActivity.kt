/*
 * Lets the user pick a language from an injected list and returns the choice to the caller.
 * Tapping an item stores its key in the view model. The toolbar's right text sends that selection
 * back as a result, calls setTuyaLanguage and closes the screen. The list is attached once the
 * common view loads, and it is preselected with the inherited language value when that value is
 * not null.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.language

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.databinding.ActivityLanguageAppBinding
import vn.briveren.ONEHome.feature.auth.adapter.LanguageSelectAdapter
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel

@AndroidEntryPoint
class LanguageAppActivity :
    Hilt_LanguageAppActivity<ActivityLanguageAppBinding, SettingAppViewModel>() {
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityLanguageAppBinding =
        ActivityLanguageAppBinding.inflate(layoutInflater)

    @Inject
    lateinit var languageSelectAdapter: LanguageSelectAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val viewModel: SettingAppViewModel by viewModels()

    override fun addViewListener() {
        languageSelectAdapter.onItemClick = {
            viewModel.setSelectedLanguage(it.key)
        }

        binding.topToolbar.setOnClickBackPress {
            onBackPressed()
        }

        binding.topToolbar.setOnClickTextRight {
            // The extra is written onto the intent this screen was launched with, and that same
            // intent is then passed to setResult.
            intent.putExtra("KEY_RESULT_DATA_LANGUAGE", viewModel.getSelectedLanguage())
            setResult(RESULT_OK, intent)
            viewModel.setTuyaLanguage()
            finish()
        }
    }

    override fun onCommonViewLoaded() {
        val rvLanguage = binding.rvLanguage
        languageSelectAdapter.setViewType(400)
        // Copying to a local lets the null check smart-cast the inherited property for the adapter
        // call.
        val language = language

        if (language != null) {
            languageSelectAdapter.setSelectedLanguage(language)
        }
        rvLanguage.layoutManager = linearLayoutManager
        rvLanguage.adapter = languageSelectAdapter
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
        // NOOP PLACE HOLDER
    }
}
