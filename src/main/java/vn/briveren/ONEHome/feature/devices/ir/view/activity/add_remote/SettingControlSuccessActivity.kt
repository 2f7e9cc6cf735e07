/*
 * Final step of adding an infrared remote: it shows a form for naming the remote and, in some
 * modes, its brand and model. It then sends an update request and opens the matching
 * remote-control screen. Which of three form containers is shown follows IRTempData.remoteMode,
 * and brand handling depends on whether the intent flags equal 1 or the loaded remote is
 * single-mode. The view model loads the remote from the intent, and its LiveData fills the fields.
 * Name and model validators keep two flags that together enable submit. A successful
 * updateRemoteResult becomes an AvailableRemoteResponse handed to the TV, fan or air-conditioner
 * activity chosen by category id.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySettingControlSuccessBinding
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.checkEmptyText
import vn.briveren.ONEHome.utils.extension.checkTextTooLong
import vn.briveren.ONEHome.utils.extension.addValidatingWatcher
import vn.briveren.ONEHome.utils.extension.backgroundColorByName
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.loadImageWithBackground
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showToast
import kotlin.Pair
import java.util.ArrayList

@AndroidEntryPoint
class SettingControlSuccessActivity : Hilt_SettingControlSuccessActivity<ActivitySettingControlSuccessBinding, SettingControlSuccessViewModel>() {

    /**
     * False until a loaded remote name of 1 to 50 characters arrives or a name watcher reports
     * valid; together with modelValid it decides whether acceptButton is enabled.
     */
    private var nameValid = false

    /**
     * Starts true, so the model field only blocks submit after its watcher reports empty or too
     * long.
     */
    private var modelValid = true

    /**
     * Each of these three flags makes sure its name field gets a validating watcher only once, on
     * the first focus gain, so repeated focus changes do not stack watchers.
     */
    private var privateLibWatcherAdded = false

    private var learnManualWatcherAdded = false

    private var brandLibWatcherAdded = false

    override val viewModel by viewModels<SettingControlSuccessViewModel>()

    /**
     * Last id and name pair saved from the brand sheet; only the name is copied into the labels,
     * and getBrandId later finds the id by matching that name.
     */
    private var selectedBrand: Pair<Long?, String?> = Pair(null, null)

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySettingControlSuccessBinding {
        return ActivitySettingControlSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Overridden without calling super, so the system back key does not leave this screen; the
     * toolbar back action calls this too.
     */
    override fun onBackPressed() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        // Starts loading the remote from the intent extras; the brand list defaults to the shared
        // IRTempData list and may be replaced further down.
        viewModel.loadRemoteFromIntent(this)
        viewModel.brands = IRTempData.brands
        with(binding) {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.light_background)
                setUpTitle(getString(R.string.setup_remote_success))
                onBackPress = { onBackPressed() }
                // The toolbar action submits through the same doAddRemote path as acceptButton,
                // and this path does not depend on acceptButton's enabled state.
                onClickFirstPress = { doAddRemote() }
            }
            // Shows exactly one of the three form containers for the current mode before the
            // images and labels are filled.
            updateLibraryModeViews()
            if (isFlagSet()) {
                // With flags equal to 1 the learn-manual brand label starts as the other_item
                // text, which getBrandProtocol turns into a null protocol until a brand is picked.
                brandLearnManualEdit.text = getString(R.string.other_item)
                deviceLearnManualImage.loadImageUrl(IRTempData.category.imageUrl)
            } else {
                // Otherwise the device image gets a background colour derived from the category id
                // as a string.
                deviceImage.loadImageWithBackground(
                    IRTempData.category.imageUrl,
                    IRTempData.category.id.toString().backgroundColorByName
                )
                devicePrivateImage.loadImageUrl(IRTempData.category.imageUrl)
            }
            nameBrandLibEdit.setGravityTextError(Gravity.START)
            intent?.let { intent ->
                val bundleSelectBrand = intent.getBundleExtra("KEY_BUNDLE")
                // A brand list from the bundle replaces the default only when flags equal 1 and
                // the list is not empty; an empty or missing list keeps IRTempData.brands.
                bundleSelectBrand?.let { brandData ->
                    if (isFlagSet()) {
                        @Suppress("DEPRECATION")
                        val listBrand: ArrayList<BrandResponse>? =
                            brandData.getParcelableArrayList<BrandResponse>("KEY_SEND_BRAND")
                        listBrand?.let { brandData ->
                            if (brandData.isNotEmpty()) {
                                viewModel.brands = brandData
                            }
                        }
                    }
                }
            }
            // Applies the starting state: nameValid is still false here, so the button starts
            // disabled with the light background until the remote name arrives.
            updateSubmitButton()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            errorMessage.observe(this@SettingControlSuccessActivity) { value ->
                value?.let {
                    // first is a string resource id and second its format argument; a null
                    // resource id shows no toast at all.
                    showToast(getString(it.first ?: return@let, it.second))
                }
            }
            remoteDevice.observe(this@SettingControlSuccessActivity) { remote ->
                remote?.let {
                    // All three name fields get the same name, so whichever container is visible
                    // shows it. Example: a 50-character name sets nameValid to true, while an
                    // empty or 51-character one sets it to false.
                    it.remoteName?.let { remoteName ->
                        binding.nameBrandLibEdit.setText(remoteName)
                        binding.namePrivateLibEdit.setText(remoteName)
                        binding.nameLearnManualEdit.setText(remoteName)
                        nameValid = remoteName.length in 1 until 51
                        updateSubmitButton()
                    }
                }
                // OFFICIAL remotes give the private brand label the neutral-70 bordered look, and
                // SINGLE_MODE ones remove its background; any other type leaves the label as it
                // was.
                when(remote?.type) {
                    Constant.IRConstant.LibType.OFFICIAL.type -> {
                        binding.brandPrivateLibEdit.apply {
                            background =
                                this@SettingControlSuccessActivity.getDrawableCompat(R.drawable.bg_edittext_list_devices_type_corner_neutral_70)
                            editTextColor = this@SettingControlSuccessActivity.getColorCompat(
                                    R.color.neutral_70
                                )
                        }
                    }
                    Constant.IRConstant.LibType.SINGLE_MODE.type -> {
                        binding.brandPrivateLibEdit.apply {
                            background = null
                            editTextColor = this@SettingControlSuccessActivity.getColorCompat(R.color.neutral_100)
                        }
                    }
                }
            }
            brandName.observe(this@SettingControlSuccessActivity) { name ->
                if (name != null && isFlagSet()) {
                    binding.brandLearnManualEdit.setText(name)
                }
                binding.brandPrivateLibEdit.setText(name ?: getString(R.string.other))

            }
            updateRemoteResult.observe(this@SettingControlSuccessActivity) {
                // A null result means the update failed; the toast is shown and nothing is opened.
                if (it == null) {
                    showToast(getString(R.string.error_add_device), Constant.ToastStatus.FAILURE)
                } else {
                    // Keys are copied into KeyRoom entries with a null first argument; a null keys
                    // list gives an empty list.
                    val keys = ArrayList<KeyRoom>()
                    it.keys?.forEach { k ->
                        keys.add(KeyRoom(null, k.key, k.name, k.code))
                    }
                    // Navigation happens only when both id and deviceId are present. Protocol,
                    // brandName and currentSetting come from the remote loaded before submit, not
                    // from the response.
                    if (it.id != null && it.deviceId != null) {
                        val remote = AvailableRemoteResponse(
                            it.id.toLong(),
                            it.remoteName,
                            it.deviceId.toLong(),
                            it.categoryId,
                            it.brandId,
                            it.parentId.toString(),
                            it.userId,
                            it.type,
                            it.model,
                            keys,
                            viewModel.remoteDevice.value?.protocol,
                            it.parentUid,
                            viewModel.remoteDevice.value?.brandName,
                            viewModel.remoteDevice.value?.currentSetting,
                            it.privateLibId
                        )
                        val bundle = Bundle()
                        // The receiving remote-control screens read these two keys: the built
                        // remote and the current value of IRTempData.deviceLiveData.
                        bundle.putParcelable("KEY_SEND_REMOTE_IR_RES", remote)
                        bundle.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
                        // Category ids 1 and 4 open the TV screen, 2 the fan screen and 3 the
                        // air-conditioner screen; any other id, or null, opens nothing and the
                        // user stays here.
                        when (it.categoryId?.toInt()) {
                            1, 4 -> openActivity(TVRemoteControlActivity::class.java, bundle)
                            2 -> openActivity(FanRemoteControlActivity::class.java, bundle)
                            3 -> openActivity(AirConditionRemoteActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        onTextChangeBrandLibAction()
        onPrivateLibListener()
        onTextChangeLearnManualAction()
        onModelChangeAction()
        setOnClick()
        onSubmitClick()
    }

    /**
     * Returns the id of the first entry in IRTempData.brands whose name equals either brand label,
     * or null if none matches. It searches viewModel.brands, the list the sheet offers.
     */
    private fun getBrandId(): Long? {
        // Example: if one label shows a brand name and the other shows the other string, the first
        // list entry equal to either label wins, so list order decides between matches.
        viewModel.brands.forEach {
            if (it.brandName == binding.brandLearnManualEdit.text
                || it.brandName == binding.brandPrivateLibEdit.text
            ) {
                return it.id
            }
        }

        return null
    }

    private fun getBrandProtocol(): String? {
        // Example: while the learn-manual label still shows other_item, the request carries a null
        // protocol; any other label, such as a picked brand name, is sent as the protocol string.
        return if (getString(R.string.other_item) == binding.brandLearnManualEdit.text) {
            null
        } else {
            binding.brandLearnManualEdit.text.toString()
        }
    }

    private fun getDeviceName(): String {
        // Used as an expression, so every TryRemoteMode value needs a branch. It groups modes the
        // same way as updateLibraryModeViews, so the name is read from the field that is visible.
        return when (IRTempData.remoteMode) {
            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> binding.nameBrandLibEdit.text.toString()
            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> binding.nameBrandLibEdit.text.toString()
            Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE -> binding.nameBrandLibEdit.text.toString()
            Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE -> binding.namePrivateLibEdit.text.toString()
            Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE -> binding.nameBrandLibEdit.text.toString()
            Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE -> binding.nameLearnManualEdit.text.toString()
        }
    }

    private fun updateLibraryModeViews() {
        binding.apply {
            // The two popular-library modes, the provider mode and quick matching share the
            // brand-library container; private library and manual learning each have their own.
            when (IRTempData.remoteMode) {
                Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> {
                    brandLibContainer.visibility = View.VISIBLE
                    privateLibContainer.visibility = View.GONE
                    learnManualContainer.visibility = View.GONE
                }
                Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                    brandLibContainer.visibility = View.VISIBLE
                    privateLibContainer.visibility = View.GONE
                    learnManualContainer.visibility = View.GONE
                }
                Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE -> {
                    brandLibContainer.visibility = View.VISIBLE
                    privateLibContainer.visibility = View.GONE
                    learnManualContainer.visibility = View.GONE
                }
                Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                    brandLibContainer.visibility = View.GONE
                    privateLibContainer.visibility = View.VISIBLE
                    learnManualContainer.visibility = View.GONE
                }
                Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE -> {
                    brandLibContainer.visibility = View.VISIBLE
                    privateLibContainer.visibility = View.GONE
                    learnManualContainer.visibility = View.GONE
                }

                Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE -> {
                    brandLibContainer.visibility = View.GONE
                    privateLibContainer.visibility = View.GONE
                    learnManualContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setOnClick() {
        // The learn-manual brand label always opens the sheet when clicked.
        binding.brandLearnManualView.setOnSafeClickListener {
            showBrandSelectSheet()
        }
        binding.brandPrivateLibView.setOnSafeClickListener {
            // The private brand label opens the sheet only for single-mode remotes; for any other
            // type the click does nothing.
            if (viewModel.remoteDevice.value?.type?.toInt() == Constant.IRConstant.LibType.SINGLE_MODE.type) {
                showBrandSelectSheet()
            }
        }
    }

    private fun onSubmitClick() {
        binding.acceptButton.setOnClickListener {
            doAddRemote()
        }
    }

    private fun doAddRemote() {
        // Works on a copy of the loaded remote; if no remote has loaded yet, request is null and
        // nothing is sent.
        val request = viewModel.remoteDevice.value?.copy()?.run {
            UpdateRemoteRequest(
                id,
                getDeviceName().trim(),
                type,
                deviceId,
                categoryId?.toLong(),
                if (isFlagSet() || isSingleModeRemote()) {
                    // When flags equal 1 or the remote is single-mode, the brand id is resolved
                    // from the label text; otherwise the stored brandId is kept.
                    getBrandId()
                } else {
                    brandId
                },
                parentId,
                userId,
                privateLibId,
                true,
                parentUid,
                if (isFlagSet()) {
                    // The model is read from the learn-manual field only when flags equal 1;
                    // otherwise the loaded model is sent unchanged.
                    binding.modelLearnManualEdit.text.toString()
                } else {
                    model
                },
                keys as? MutableList<KeyAddRemoteDeviceResponse>,
                if (isFlagSet() || isSingleModeRemote()) {
                    getBrandProtocol()
                } else {
                    protocol
                },
                currentSetting
            )
        }
        // The request is sent only when the remote has an id; the outcome comes back through the
        // updateRemoteResult observer.
        request?.id?.let { id ->
            viewModel.updateRemote(id.toLong(), request)
        }
    }

    private fun onPrivateLibListener() {
        binding.namePrivateLibEdit.apply {
            onFocusChange { _, hasFocus ->
                binding.namePrivateLibEdit.updateFocusState(hasFocus)
                // On focus gain the current trimmed name is checked at once, so a field left empty
                // or too long disables submit before any typing.
                if (hasFocus) {
                    val name = text.toString().trim()
                    checkEmptyText(name) {
                        onTextEmptyListener()
                    }
                    checkTextTooLong(name) {
                        onTextTooLength()
                    }
                    // The watcher is attached on the first focus gain only; the flag keeps later
                    // focus gains from adding another.
                    if (!privateLibWatcherAdded) {
                        privateLibWatcherAdded = true
                        onPrivateLibNameTextChangeListener()
                    }
                }
            }
        }
    }

    private fun onTextChangeLearnManualAction() {
        binding.nameLearnManualEdit.apply {
            onFocusChange { _, hasFocus ->
                binding.nameLearnManualEdit.updateFocusState(hasFocus)
                if (hasFocus) {
                    val name = text.toString().trim()
                    checkEmptyText(name) {
                        onTextEmptyListener()
                    }
                    checkTextTooLong(name) {
                        onTextTooLength()
                    }
                    // Same one-time watcher attachment as for the private-library name field.
                    if (!learnManualWatcherAdded) {
                        learnManualWatcherAdded = true
                        onNameLearnTextChangeListener()
                    }
                }
            }
        }
    }

    private fun onTextChangeBrandLibAction() {
        binding.nameBrandLibEdit.apply {
            onFocusChange { _, hasFocus ->
                binding.nameBrandLibEdit.updateFocusState(hasFocus)

                if (hasFocus) {
                    val name = text.toString().trim()
                    checkEmptyText(name) {
                        onTextEmptyListener()
                    }
                    checkTextTooLong(name) {
                        onTextTooLength()
                    }
                    // Same one-time watcher attachment as for the other two name fields.
                    if (!brandLibWatcherAdded) {
                        brandLibWatcherAdded = true
                        onTextNameChangeListener()
                    }

                }
            }

        }
    }

    /**
     * The model field has its own validity, combined with nameValid. An empty or too-long model
     * therefore disables submit even when the name is fine.
     */
    private fun onModelChangeAction() {
        binding.modelLearnManualEdit.addValidatingWatcher(onEmpty = {
            modelValid = false
            updateSubmitButton()
        }, onTooLong = {
            modelValid = false
            updateSubmitButton()
        }, onValid = {
            modelValid = true
            updateSubmitButton()
        }, false)
    }

    /**
     * Shared by all three name fields, so whichever field is active clears the single nameValid
     * flag.
     */
    private fun onTextTooLength() {
        nameValid = false
        updateSubmitButton()
    }

    private fun showBrandSelectSheet() {
        // Before the sheet opens, the brand whose name matches the relevant label is marked
        // selected. With flags equal to 1 the learn-manual label is used; otherwise the
        // private-library label is used.
        if (isFlagSet()) {
            if (getString(R.string.other_item) == binding.brandLearnManualEdit.text) {
                viewModel.brands.find { it.brandName == getString(R.string.other_item) }?.selected = true
            } else {
                viewModel.brands.find { it.brandName == binding.brandLearnManualEdit.text }?.selected = true
            }
        } else {
            viewModel.brands.find { it.brandName == binding.brandPrivateLibEdit.text }?.selected = true
        }
        // The sheet gets the same list object that getBrandId later searches, including the
        // selected mark set above.
        val bottomSheetSelectBrand = BottomSheetSelectBrand.newInstance(viewModel.brands)
        bottomSheetSelectBrand.onClickSave = { selected ->
            selectedBrand = selected
            showSelectedBrand()
        }
        // Not cancelable, so the back key and touches outside do not dismiss it.
        bottomSheetSelectBrand.isCancelable = false
        bottomSheetSelectBrand.show(supportFragmentManager, BottomSheetSelectBrand::class.java.simpleName)
    }

    private fun showSelectedBrand() {
        // A null name leaves both labels unchanged. A picked name is written to both labels
        // whatever container is shown, so getBrandId can match it from either.
        selectedBrand.second?.let {
            binding.brandLearnManualEdit.text = it
            binding.brandPrivateLibEdit.text = it
        }
    }

    private fun isSingleModeRemote(): Boolean {
        // type is converted with toInt() before being compared with LibType.SINGLE_MODE.type.
        return viewModel.remoteDevice.value?.type?.toInt() == Constant.IRConstant.LibType.SINGLE_MODE.type
    }

    private fun isFlagSet(): Boolean {
        // True only when the intent flags equal exactly 1, not when 1 is one bit among others; for
        // example, flags of 3 give false.
        return intent?.flags == 1
    }

    private fun onNameLearnTextChangeListener() {
        binding.nameLearnManualEdit.addValidatingWatcher(onEmpty = {
            onTextEmptyListener()
        }, onTooLong = {
            onTextTooLength()
        }, onValid = {
            onTextValidListener()
        })
    }

    private fun onPrivateLibNameTextChangeListener() {
        binding.namePrivateLibEdit.addValidatingWatcher(
            onEmpty = {
                onTextEmptyListener()
            }, onTooLong = {
                onTextTooLength()
            }, onValid = {
                onTextValidListener()
            }
        )
    }

    /**
     * Shared by all three name watchers; the last field to report decides nameValid.
     */
    private fun onTextValidListener() {
        nameValid = true
        updateSubmitButton()
    }

    private fun onTextEmptyListener() {
        nameValid = false
        updateSubmitButton()
    }

    private fun onTextNameChangeListener() {
        binding.nameBrandLibEdit.let { editText ->
            editText.addValidatingWatcher(onEmpty = {
                onTextEmptyListener()
            }, onTooLong = {
                onTextTooLength()
            }, onValid = {
                onTextValidListener()
            })
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSubmitButton() {
        binding.acceptButton.apply {
            // The enabled state and the background are set from the same condition, so the look
            // always matches whether a click reaches doAddRemote.
            isEnabled = nameValid && modelValid
            background = if (nameValid && modelValid) {
                binding.acceptButton.context.getDrawable(R.drawable.bg_button_corner_30_blue)
            } else {
                binding.acceptButton.context.getDrawable(R.drawable.bg_button_corner_30_blue_light_2)
            }
        }
    }
}
