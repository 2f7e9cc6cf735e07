/*
 * Lets the user try IR fan remote candidates one at a time, test their keys, and save the chosen
 * one as a new remote device. The candidate list is chosen by IRTempData.remoteMode: the popular
 * list, the official list, or the private list, all held in IRTempData. The selected index lives
 * in the view model as LiveData. The observer registered in onResume turns each index into
 * commonRemote, rebinds the key buttons and records the candidate in a per-mode history cache. The
 * next button reads those caches to decide whether to advance, wrap around or show the not-found
 * dialog.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.databinding.ActivityFanTryRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.createRemoteTitle
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class FanTryRemoteActivity :
    Hilt_FanTryRemoteActivity<ActivityFanTryRemoteBinding, TryRemoteViewModel>() {

    override val viewModel: TryRemoteViewModel by viewModels()

    /**
     * Mirrors viewModel.getSelectedIndex() for the subtitle counter.
     */
    private var selectedIndex = -1 // Đây là index hiện tại
    /**
     * Set only by the select*Remote functions once the index observer fires. The click handlers
     * read it at click time, so they throw if used before any valid index has been selected.
     */
    private lateinit var commonRemote: CommonRemote

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityFanTryRemoteBinding.inflate(layoutInflater)

    /**
     * Only attaches handlers. None of them reads commonRemote until clicked, so this can run
     * before a remote has been selected.
     */
    override fun addViewListener() {
        setupBackButton()
        setupToolbarRightButton()
        setupKeyButtons()
        setupMoreButton()
        setupNextButton()
        setupSaveButton()
        setupCannotFoundButton()
    }

    fun setupBackButton() {
        binding.toolbar.onBackPress = { onBackPressed() }
    }

    fun setupToolbarRightButton() {
        binding.toolbar.onClickTextRight = { openAddRemoteDevice() }
    }

    /**
     * Only power, speed and spin are fixed buttons. Any other key of the remote is reachable only
     * through the More bottom sheet.
     */
    fun setupKeyButtons() = binding.vFanRemote.run {
        setupKeyButtonClick(btnPower)
        setupKeyButtonClick(btnSpeed)
        setupKeyButtonClick(btnSpin)

        setupButtonHoldListener(btnPower)
        setupButtonHoldListener(btnSpeed)
        setupButtonHoldListener(btnSpin)
    }

    private fun setupKeyButtonClick(button: OHIRRemoteButton) {
        button.setOnVibratingClickListener(createVibratorService()) {
            // A button sends nothing until bindKeyRoomsToButtons has given it a keyRoom.
            button.keyRoom?.let { sendKeyCommand(it) }
        }
    }

    /**
     * Key buttons and the More sheet both send through here, testing the key with the current
     * remote's protocol and the key's own code.
     */
    private fun sendKeyCommand(keyRoom: KeyRoom) {
        viewModel.tryRemoteControl(
            commonRemote.protocol.toString(),
            keyRoom.code.toString(),
            keyRoom.key.toString()
        )
    }

    private fun setupButtonHoldListener(btnDirection: OHIRRemoteButton) {
        // Long press has no action on this screen
        btnDirection.setOnSafeLongClickListener {

        }
    }

    fun setupMoreButton() {
        binding.vFanRemote.btnMore.setOnSafeClickListener {
            commonRemote.keys.run {
                // A remote with a null key list opens an empty sheet. A key picked there is sent
                // just as a button press would be.
                FanListFunctionControlBottomSheetFragment(this ?: ArrayList()) {
                    sendKeyCommand(it)
                }.show(
                    supportFragmentManager,
                    FanListFunctionControlBottomSheetFragment::class.java.simpleName
                )
            }
        }
    }

    fun setupNextButton() {
        binding.btnOtherTemplate.setOnClickListener {
            // Nothing happens while the index is null. The two popular modes share one stepping
            // rule, the provider and quick-matching modes share another, and the private mode has
            // its own. Any other mode ignores the press.
            viewModel.getSelectedIndex().value?.let {
                when (IRTempData.remoteMode) {
                    Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE ->
                        moveToNextPopularRemote()

                    Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE ->
                        moveToNextQuickMatch()

                    Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE ->
                        moveToNextPopularRemote()

                    Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE ->
                        moveToNextQuickMatch()

                    Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE ->
                        moveToNextPrivateLib()

                    else -> {

                    }
                }
            }
        }
    }

    private fun moveToNextQuickMatch() {
        val officalList = IRTempData.officialLiveData.value ?: return
        val index = viewModel.getSelectedIndex().value ?: return
        val size = officalList.size
        // When the history cache has no value, cacheSize falls back to size. That makes every
        // cacheSize < size test below false, so only a dialog branch can run.
        val cacheSize = IRTempData.officialCache.value?.size ?: size

        // After three tried remotes the not-found dialog is shown once
        if (cacheSize >= 3 && !IRTempData.flag) {
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
            IRTempData.flag = true
            return
        } else if (index < size - 1 && cacheSize < size) {
            viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
        } else if (index == size - 1 &&
            cacheSize < size && size > 1
        ) {
            // Wrapping needs more than one remote. With a single remote the press falls through to
            // the dialog.
            viewModel.setSelectedIndex(0)
        } else {
            // Reached once every listed remote is in the history, or when the index is out of the
            // expected range.
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
        }
    }

    private fun moveToNextPrivateLib() {
        val privateList = IRTempData.privateLiveData.value ?: return
        val index = viewModel.getSelectedIndex().value ?: return
        val size = privateList.size
        val cacheSize = IRTempData.privateCache.value?.size ?: size

        // After three tried remotes the not-found dialog is shown once
        if (cacheSize >= 3 && !IRTempData.flag) {
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
            IRTempData.flag = true
            return
        } else if (index < size - 1 && cacheSize < size) {
            viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
        } else if (index == size - 1 &&
            cacheSize < size
        ) {
            viewModel.setSelectedIndex(0)
        } else {
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
        }
    }

    private fun moveToNextPopularRemote() {
        val remotes = IRTempData.remotesLiveData.value ?: return
        val index = viewModel.getSelectedIndex().value ?: return
        val size = remotes.size
        val cacheSize = IRTempData.remotesCache.value?.size ?: size
        // Index 2 always wraps to 0 while untried remotes remain, whatever the list size. Example:
        // with size 5 the presses go 0, 1, 2, 0, so indices 3 and 4 are never reached from here.
        // Once the cache holds all 5, any press shows the dialog.
        if (
            index == 2 && cacheSize < size
        ) {
            viewModel.setSelectedIndex(0)
        } else if (index < size - 1 && cacheSize < size) {
            viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
        } else {
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
        }
    }

    fun setupSaveButton() {
        binding.btnConfirm.setOnClickListener {
            // Copies every key of the current remote into the request. A null key list sends an
            // empty list.
            val listKeysRequest = ArrayList<KeyAddRemoteDeviceRequest>()
            commonRemote.keys?.forEach { key ->
                listKeysRequest.add(
                    KeyAddRemoteDeviceRequest(
                        key = key.key,
                        name = key.name,
                        code = key.code
                    )
                )
            }
            // The outcome arrives through addRemoteDeviceResult, which is observed in
            // addDataObserver.
            viewModel.postRemoteDevice(
                request = AddRemoteDeviceRequest(
                    remoteName = commonRemote.name ?: "${commonRemote.brandName} ${commonRemote.model}",
                    type = commonRemote.type,
                    categoryId = commonRemote.categoryId,
                    brandId = commonRemote.brandId,
                    parentId = IRTempData.deviceLiveData.value?.id,
                    userId = viewModel.dataManager.getUserId(),
                    isUpdatePrivateLib = true,
                    parentUid = IRTempData.deviceLiveData.value?.uid,
                    keys = listKeysRequest,
                    protocol = commonRemote.protocol
                )
            )
        }
    }

    fun setupCannotFoundButton() {
        binding.btnOption.setOnClickListener {
            // btnOption is only visible in provider library mode; see updateModeVisibility.
            CannotFoundRemoteDialogFragment(2).show(supportFragmentManager, null)
        }
    }

    override fun onBackPressed() {
        when {
            // Quick matching with exactly one candidate leaves to the add-remote screen instead of
            // going back. This is the same case in which setupToolbar passes 0 rather than the
            // back icon.
            IRTempData.remoteMode == Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE &&
                    (IRTempData.officialLiveData.value?.size ?: 0) == 1 -> openAddRemoteDevice()

            else -> super.onBackPressed()
        }
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle leaves the view model index untouched. A bundle without
        // KEY_SELECTED_INDEX sets it to 0, because Bundle.getInt defaults to 0.
        readSelectedIndexFromIntent()
    }

    override fun onCommonViewLoaded() = with(binding) {
        // Sets the same intent value again, as onCreate already did.
        readSelectedIndexFromIntent()
        setupToolbar()
        // Visibility is set once here, so a later change of remoteMode does not update btnOption.
        updateModeVisibility()
    }

    private fun readSelectedIndexFromIntent() {
        intent?.getBundleExtra("KEY_BUNDLE")?.run {
            viewModel.setSelectedIndex(getInt("KEY_SELECTED_INDEX"))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.light_background)
            setUpTitle(getString(R.string.try_remote_title))
            setTextRight(getString(R.string.common_cancel))
            hideSecondRightIcon()
            hideFirstRightIcon()

            if (IRTempData.remoteMode == Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
                && IRTempData.officialLiveData.value?.size == 1
            ) setupLeftIcon(0) else setupLeftIcon(R.drawable.ic_back)
        }
    }

    /**
     * Resets the three key buttons before each candidate is bound. bindKeyRoomsToButtons then
     * enables only those whose key the remote has, so it must run after this. More stays enabled
     * for every remote.
     */
    fun updateButtonsEnabled() = binding.vFanRemote.run {
        btnPower.isEnabled = false
        btnSpeed.isEnabled = false
        btnSpin.isEnabled = false

        btnMore.isEnabled = true
    }

    fun bindKeyRoomsToButtons() {
        commonRemote.keys?.forEach {
            // Matching ignores case and uses the root locale. If a remote lists the same key
            // twice, the later entry overwrites the button's keyRoom. Keys not named here are not
            // bound.
            when (it.key?.lowercase(Locale.ROOT)) {
                "POWER".lowercase(Locale.ROOT) ->
                    binding.vFanRemote.btnPower.run {
                        isEnabled = true
                        it.let { room -> keyRoom = room }
                    }

                "SPEED".lowercase(Locale.ROOT) ->
                    binding.vFanRemote.btnSpeed.run {
                        isEnabled = true
                        it.let { room -> keyRoom = room }
                    }

                "SPIN".lowercase(Locale.ROOT) ->
                    binding.vFanRemote.btnSpin.run {
                        isEnabled = true
                        it.let { room -> keyRoom = room }
                    }
            }
        }
    }

    fun updateModeVisibility(){
        binding.btnOption.visibility = when(IRTempData.remoteMode){
            Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun updateRemoteNameText() = binding.txtRemoteName.run {
        // Long names are cut to 20 characters
        commonRemote.name?.let {
            // Changes commonRemote itself. Example: a 25-character name is trimmed, cut to its
            // first 20 characters and followed by "...", giving 23 characters.
            if (it.length > 20) {
                commonRemote.name = "${it.trim().take(20)}..."
            }
        }
        // A null name leaves the text empty (null).
        val name = commonRemote.name?.let {
            createRemoteTitle(
                this@FanTryRemoteActivity,
                it,
                commonRemote.brandName ?: getString(R.string.other)
            )
        }
        text = name
    }

    fun updateSubtitleText() = binding.txtRemoteName.run {
        // Shows position over total, for example index 1 of 4 gives "(2/4)". Both popular modes
        // count the popular list; the provider and quick-matching modes count the official list.
        // Private mode shows the brand name instead.
        val subtitle = when (IRTempData.remoteMode) {

            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE ->
                "(${selectedIndex + 1}/${IRTempData.remotesLiveData.value?.size})"

            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE ->
                "(${selectedIndex + 1}/${IRTempData.remotesLiveData.value?.size})"

            Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE ->
                "(${selectedIndex + 1}/${IRTempData.officialLiveData.value?.size})"

            Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE ->
                "(${selectedIndex + 1}/${IRTempData.officialLiveData.value?.size})"

            Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE ->
                commonRemote.brandName

            else -> ""
        }
        // createRemoteTitle is only called for a non-null subtitle. A null subtitle sets the text
        // to null.
        val name = subtitle?.let {
            createRemoteTitle(
                this@FanTryRemoteActivity,
                commonRemote.name.orEmpty(),
                it
            )
        }
        text = name
    }

    override fun onResume() = with(viewModel) {
        super.onResume()
        // Clearing first keeps repeated resumes from stacking duplicate observers. Re-observing
        // also redelivers the current index, so the current candidate is reselected on every
        // resume.
        getSelectedIndex().removeObservers(this@FanTryRemoteActivity)
        getSelectedIndex().observe(this@FanTryRemoteActivity) {
            // Stored before the select call so updateSubtitleText shows the new position.
            this@FanTryRemoteActivity.selectedIndex = it
            when (IRTempData.remoteMode) {
                Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE ->
                    selectPopularLibraryRemote(it)

                Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE ->
                    selectPopularLibraryRemote(it)

                Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE ->
                    selectOfficialLibraryRemote(it)

                Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE ->
                    selectOfficialLibraryRemote(it)

                Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE ->
                    selectPrivateLibraryRemote(it)

                else -> {

                }
            }
        }
    }

    override fun addDataObserver() = with(viewModel) {
        super.addDataObserver()
        addRemoteDeviceResult.observe(this@FanTryRemoteActivity) {
            // A null result only shows a toast and keeps the user on this screen.
            if (it == null) {
                showDefaultToast(getString(R.string.error_add_device))
            } else {
                val bundle = Bundle()
                bundle.putParcelable("KEY_REMOTE_DEVICE", it)
                // Fills in the brand name from the tried remote when the saved device lacks one.
                // finish() then keeps back navigation from returning here.
                if (it.brandName == null) bundle.putString("KEY_BRAND_NAME", commonRemote.brandName)
                openActivity(SettingControlSuccessActivity::class.java, bundle)
                finish()
            }
        }
    }

    private fun selectPopularLibraryRemote(index: Int) {
        // An empty list or an out-of-range index changes nothing, so commonRemote keeps its
        // previous remote, or stays unset.
        if (!IRTempData.remotesLiveData.value.isNullOrEmpty()
            && index in 0..IRTempData.remotesLiveData.value!!.lastIndex
        ) {
            // Uses the shared list element itself and sets its type to official in place. The
            // history cache then stores that same object.
            commonRemote = IRTempData.remotesLiveData.value!![index].apply {
                type = Constant.IRConstant.LibType.OFFICIAL.type
            }
            updateSubtitleText()
            updateButtonsEnabled()
            bindKeyRoomsToButtons()
            addCommonRemoteToHistory(commonRemote)
        }
    }

    private fun selectOfficialLibraryRemote(index: Int) {
        if (!IRTempData.officialLiveData.value.isNullOrEmpty() &&
            index in 0..IRTempData.officialLiveData.value!!.lastIndex
        ) {
            // Official responses are converted into KeyRoom entries so the buttons and the More
            // sheet can use them like any other remote's keys.
            val list = ArrayList<KeyRoom>()

            IRTempData.officialLiveData.value!![index].listKeysResponse?.forEach {
                list.add(
                    KeyRoom(
                        id = it.id,
                        key = it.key,
                        name = it.name,
                        code = it.code
                    )
                )
            }

            commonRemote = IRTempData.officialLiveData.value!![index].let {
                CommonRemote(
                    id = it.id,
                    name = it.name,
                    model = it.model,
                    version = it.version,
                    priority = it.priority,
                    description = it.description,
                    protocol = it.protocol,
                    type = Constant.IRConstant.LibType.OFFICIAL.type,
                    keys = list,
                    categoryId = it.categoryId,
                    brandId = it.brandId,
                    brandName = IRTempData.brands.find { brand ->
                        brand.id == it.brandId
                    }?.brandName
                )
            }

            updateSubtitleText()
            updateButtonsEnabled()
            bindKeyRoomsToButtons()
            // History records the official response, not the CommonRemote built from it, because
            // moveToNextQuickMatch counts the official cache.
            addOfficialLibToHistory(IRTempData.officialLiveData.value!![index])
        }
    }

    private fun selectPrivateLibraryRemote(index: Int) {
        if (!IRTempData.privateLiveData.value.isNullOrEmpty() &&
            index in 0..IRTempData.privateLiveData.value!!.lastIndex
        ) {

            IRTempData.privateLiveData.value!![index].let {
                // Private entries keep their own type and key list. Model, version, priority and
                // description are left null.
                commonRemote = CommonRemote(
                    id = it.id,
                    name = it.name,
                    model = null,
                    version = null,
                    priority = null,
                    description = null,
                    protocol = it.protocol,
                    type = it.type,
                    keys = it.keys,
                    categoryId = it.categoryId,
                    brandId = it.brandId,
                    brandName = it.brandName
                )
            }

            updateButtonsEnabled()
            bindKeyRoomsToButtons()
            addPrivateLibToHistory(IRTempData.privateLiveData.value!![index])
            // Private mode shows the remote name rather than a position counter, so
            // updateSubtitleText is not called here.
            updateRemoteNameText()
        }
    }

    fun openAddRemoteDevice() {
        // Shows loading and then finishes this screen, passing on the shared IR device under
        // KEY_SEND_IR.
        onLoading(true)
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_IR",
            IRTempData.deviceLiveData.value)
        openActivity(
            AddRemoteDeviceForIrActivity::class.java, bundle)

        finish()
    }

    fun addOfficialLibToHistory(officalLibrary: OfficalLibraryResponse) {
        officalLibrary.run {
            // Duplicates are detected with equals, so each candidate counts once toward cacheSize.
            // If the cache LiveData holds no list, the comparison with false fails and nothing is
            // recorded.
            if (IRTempData.officialCache.value?.contains(officalLibrary) == false) {
                IRTempData.officialCache.value?.add(officalLibrary)
            }
        }
    }

    private fun addPrivateLibToHistory(privateLibrary: PrivateLibResponse) {
        privateLibrary.run {
            // Same once-only rule for the private history read by moveToNextPrivateLib.
            if (IRTempData.privateCache.value?.contains(privateLibrary) == false) {
                IRTempData.privateCache.value?.add(privateLibrary)
            }
        }
    }

    private fun addCommonRemoteToHistory(commonRemote: CommonRemote) {
        commonRemote.run {
            // Same once-only rule for the popular history read by moveToNextPopularRemote.
            if (IRTempData.remotesCache.value?.contains(commonRemote) == false) {
                IRTempData.remotesCache.value?.add(commonRemote)
            }
        }
    }
}
