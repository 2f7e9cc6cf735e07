/*
 * Shows a list of firmware-update FAQ entries. When the common view loads, the activity attaches
 * the injected adapter and layout manager to the list and calls checkInternetForFaq on the view
 * model. Each list that faqListLiveData emits is then passed to the adapter. The toolbar's back
 * button goes to onBackPressed.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.databinding.ActivityUpdateFwSupportBinding
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.adapter.UpdateFwSupportAdapter
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel

@AndroidEntryPoint
class UpdateFwSupportActivity : Hilt_UpdateFwSupportActivity<ActivityUpdateFwSupportBinding, SettingAppViewModel>() {
    @Inject
    lateinit var updateFwSupportAdapter: UpdateFwSupportAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * viewModels() gives this activity its own SettingAppViewModel instance, which survives
     * configuration changes.
     */
    override val viewModel: SettingAppViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityUpdateFwSupportBinding =
        ActivityUpdateFwSupportBinding.inflate(layoutInflater)

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
        binding.rcvListGuide.adapter = updateFwSupportAdapter
        binding.rcvListGuide.layoutManager = linearLayoutManager
        // The FAQ results do not come back from this call; they arrive only through the
        // faqListLiveData observer added in addDataObserver.
        viewModel.checkInternetForFaq()
    }

    override fun addDataObserver() {
        // Keeps any observers that the base class registers.
        super.addDataObserver()
        // With this activity as the owner, the list is delivered only while the activity is at
        // least started.
        viewModel.faqListLiveData.observe(this, ::onAdapterListChanged)
    }

    override fun addViewListener() {
        binding.tbSupportUpdateFw.setOnClickBackPress(::handleBackPress)
    }

    private fun onAdapterListChanged(data: List<FAQResponse>) {
        updateFwSupportAdapter.submitList(data)
    }

    private fun handleBackPress() = onBackPressed()
}
