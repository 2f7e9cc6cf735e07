/*
 * Lets the user test IR remote candidates one at a time and save the one that works. The candidate
 * list and the cache of already-viewed items live in IRTempData, and IRTempData.remoteMode picks
 * which list is used: popular remotes, official (provider or quick-match) libraries, or private
 * libraries. The view model's selected index drives the screen. Each change reaches the index
 * observer, which builds commonRemote from the matching list, rebinds key codes to the on-screen
 * buttons and records the item as viewed. Button taps send the bound code through the view model,
 * the next-template button moves the index or shows the not-found dialog, and confirm posts
 * commonRemote as a new device whose result opens the success screen.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.databinding.ActivityTryRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.createRemoteTitle
import vn.briveren.ONEHome.feature.devices.ir.hasUnknownKey
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.IRConstant.TryRemoteMode
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.disable
import vn.briveren.ONEHome.utils.extension.enable
import vn.briveren.ONEHome.utils.extension.resetIrLibraries
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class TryRemoteActivity : Hilt_TryRemoteActivity<ActivityTryRemoteBinding, TryRemoteViewModel>() {
    override val viewModel: TryRemoteViewModel by viewModels()
    /**
     * The candidate now on screen. Only the three select methods assign it, and every handler that
     * reads it (onResume, the index observer, the bottom sheets, submit) relies on one of them
     * having run first. In popular mode it is the very object held in remotesLiveData, so changes
     * to it also change that list item.
     */
    private lateinit var commonRemote: CommonRemote

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityTryRemoteBinding {
        return ActivityTryRemoteBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The optional bundle sets the starting candidate, and the index observer then loads it.
        // Without the bundle the index keeps whatever value the view model starts with.
        intent?.getBundleExtra("KEY_BUNDLE")?.let {
            viewModel.setSelectedIndex(it.getInt("KEY_SELECTED_INDEX"))
        }
    }

    override fun onBackPressed() {
        // Same test as in onCommonViewLoaded, where the toolbar back icon is hidden: a quick match
        // that produced only one candidate leaves no earlier screen in this flow to return to.
        if (IRTempData.remoteMode == TryRemoteMode.QUICK_MATCHING_MODE &&
            IRTempData.officialLiveData.value?.size == 1
        ) {
            // For quick matching with single remote, go back to IR add screen
            navigateToIrAdd()
        } else {
            super.onBackPressed()
        }
    }

    override fun addViewListener() {
        binding.toolbar.apply {
            onBackPress = { onBackPressed() }
            // The right text reads Cancel (set in onCommonViewLoaded) and abandons the whole flow
            // through navigateToIrAdd.
            onClickTextRight = { navigateToIrAdd() }
        }

        binding.btnOption.setOnClickListener {
            showDialog(CannotFoundRemoteDialogFragment(1))
        }

        setupRemoteButtons()
    }

    override fun onCommonViewLoaded() {
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.light_background)
            setUpTitle(getString(R.string.try_remote_title))

            setTextRight(getString(R.string.common_cancel))
            hideSecondRightIcon()
            hideFirstRightIcon()

            if (IRTempData.remoteMode == Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE &&
                IRTempData.officialLiveData.value?.size == 1
            ) {
                // Passes 0 instead of the back drawable, under the same condition that makes
                // onBackPressed go to the IR add screen.
                setupLeftIcon(iconLeft = 0)
            } else setupLeftIcon(iconLeft = R.drawable.ic_back)
        }
        // Both depend only on remoteMode, so they are set once here rather than on each selection.
        updateHeaderVisibility()
        updateLibraryLabelVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Falls back to -1 when no index is set yet. Every select method rejects -1 with its range
        // or empty check, so the screen keeps its previous candidate.
        val selectedIndex = viewModel.getSelectedIndex().value ?: -1
        // Reloads the current candidate each time the screen resumes, with the same dispatch the
        // index observer performs. The history helpers skip items already cached, so the repeat
        // does not raise the viewed counts.
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                selectPopularRemote(selectedIndex)
            }

            TryRemoteMode.PROVIDER_LIBRARY_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> {
                selectOfficialLibrary(selectedIndex)
            }

            TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                selectPrivateLibrary(selectedIndex)
            }

            else -> {}
        }

        // Runs after the dispatch, so it reads the remote just selected.
        if (commonRemote.keys?.hasUnknownKey() == true) {
            binding.btnOther.enable()
        } else {
            binding.btnOther.disable()
        }
    }

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun addDataObserver() {
        super.addDataObserver() // Giữ các observer trên khai báo ở class cha
        // Fires for every setSelectedIndex call from tryNextRemote. As LiveData does for any new
        // active observer, it also fires with the current value when the activity starts.
        viewModel.getSelectedIndex().observe(this) { index ->
            when (IRTempData.remoteMode) {
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                    selectPopularRemote(index)
                }

                TryRemoteMode.PROVIDER_LIBRARY_MODE,
                TryRemoteMode.QUICK_MATCHING_MODE -> {
                    selectOfficialLibrary(index)
                }

                TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                    selectPrivateLibrary(index)
                }

                else -> {}
            }

            if (commonRemote.keys?.hasUnknownKey() == true) {
                binding.btnOther.enable()
            } else {
                binding.btnOther.disable()
            }
        }

        viewModel.addRemoteDeviceResult.observe(this) { response ->
            if (response == null) {
                showDefaultToast(getString(R.string.error_add_device))
            } else {
                val data = Bundle().apply {
                    putParcelable("KEY_REMOTE_DEVICE", response)
                    // Falls back to the brand name of the tried candidate only when the server
                    // response carries none.
                    if (response.brandName == null) {
                        putString("KEY_BRAND_NAME", commonRemote.brandName)
                    }
                }
                openActivity(SettingControlSuccessActivity::class.java, data)
                // The activity finishes so that back from the success screen does not return to
                // the trial.
                finish()
            }
        }
    }


    /**
     * Listeners are attached once. Each handler reads commonRemote or the button's keyRoom at
     * click time, so switching candidates only rebinds data and never re-registers listeners.
     */
    private fun setupRemoteButtons() {
        binding.btnNumber.setOnClickListener { showTvNumberBsDialog() }
        binding.btnOther.setOnClickListener { showTvListBsDialog() }
        binding.btnOtherTemplate.setOnClickListener {
            tryNextRemote()
        }
        binding.btnConfirm.setOnClickListener { submitRemoteDevice() }

        setupRemoteButton(binding.btnPower)
        setupRemoteButton(binding.btnMenu)
        setupRemoteButton(binding.btnVolumeUp)
        setupRemoteButton(binding.btnVolumeDown)
        setupRemoteButton(binding.btnChannelUp)
        setupRemoteButton(binding.btnChannelDown)
        setupRemoteButton(binding.btnBack)
        setupRemoteButton(binding.btnHome)
        setupRemoteButton(binding.btnNaviUp)
        setupRemoteButton(binding.btnNaviLeft)
        setupRemoteButton(binding.btnNaviRight)
        setupRemoteButton(binding.btnNaviDown)
        setupRemoteButton(binding.btnNaviCenter)

        // Xử lý riêng cho 8 nút trong group remote control
        setupDirectionButton(binding.btnPower)
        setupDirectionButton(binding.btnMenu)
        setupDirectionButton(binding.btnVolumeUp)
        setupDirectionButton(binding.btnVolumeDown)
        setupDirectionButton(binding.btnChannelUp)
        setupDirectionButton(binding.btnChannelDown)
        setupDirectionButton(binding.btnBack)
        setupDirectionButton(binding.btnHome)

        // Xử lý cho direction pad
        setupDirectionButton(binding.btnNaviUp)
        setupDirectionButton(binding.btnNaviDown)
        setupDirectionButton(binding.btnNaviLeft)
        setupDirectionButton(binding.btnNaviRight)
        setupDirectionButton(binding.btnNaviCenter)
    }

    /**
     * The sheet receives the commonRemote object current at the moment it opens, with isTryRemote
     * set.
     */
    private fun showTvNumberBsDialog() {
        val sheetDialog = TvListNumberBottomSheetFragment(
            null, commonRemote = commonRemote, isTryRemote = true
        )
        showDialog(sheetDialog)
    }

    private fun showTvListBsDialog() {
        val sheetDialog = TvListFunctionBottomSheetFragment(
            null, commonRemote = commonRemote, isTryRemote = true
        )
        showDialog(sheetDialog)
    }

    fun showDialog(sheetDialog: BottomSheetDialogFragment) {
        sheetDialog.show(supportFragmentManager, sheetDialog.tag)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitleAndCounter() {
        binding.txtTemplateName.text = commonRemote.name
        // Shows the one-based position over the list size for the mode. For example, index 1 in a
        // five-item official list gives "(2/5)". Official modes count officialLiveData and every
        // other mode counts remotesLiveData; private mode never calls this method.
        binding.txtTemplateIndex.text = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                "(${viewModel.getSelectedIndex().value?.plus(1)}" +
                        "/${IRTempData.remotesLiveData.value?.size})"
            }

            TryRemoteMode.PROVIDER_LIBRARY_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> {
                "(${viewModel.getSelectedIndex().value?.plus(1)}" +
                        "/${IRTempData.officialLiveData.value?.size})"
            }

            else -> {
                "(${viewModel.getSelectedIndex().value?.plus(1)}" +
                        "/${IRTempData.remotesLiveData.value?.size})"
            }
        }
    }

    private fun updateHeaderVisibility() {
        // The option button, which opens the same not-found dialog, is shown only in
        // provider-library mode.
        binding.btnOption.visibility = when (IRTempData.remoteMode) {
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateRemoteName() {
        // Names longer than 20 characters are trimmed, cut to 20 and given "...", so a
        // 26-character name becomes 23 characters. The shortened name is written back into
        // commonRemote, so submitRemoteDevice sends it as remoteName. Private mode builds a fresh
        // CommonRemote on each selection, so the stored library item keeps its full name.
        val longName = 20
        val name = commonRemote.name
        if (name != null) {
            if (name.length > longName) {
                commonRemote.name = commonRemote.name?.trim()?.take(longName) + "..."
            }
        }
        binding.txtPrivateLibName.text = commonRemote.name?.let {
            // Pairs the name with the brand, or with the "other" string when brandName is null.
            // With a null name the label text is set to null.
            createRemoteTitle(this, it, commonRemote.brandName ?: getString(R.string.other))
        }
    }

    private fun updateLibraryLabelVisibility() {
        // List-based modes show the remote-list label, while private mode shows the per-library
        // name instead. Any other mode leaves both views as laid out.
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.PROVIDER_LIBRARY_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> {
                binding.txtRemoteList.visibility = View.VISIBLE
                binding.txtPrivateLibName.visibility = View.GONE
            }

            TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                binding.txtRemoteList.visibility = View.GONE
                binding.txtPrivateLibName.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    private fun addToSelectedRemotes(commonRemote: CommonRemote) {
        // Records a candidate as viewed, and the cache size is the count that
        // tryNextPopularLibrary compares with the list size. contains uses equals, so equal items
        // are counted once. A null cache value adds nothing.
        if (IRTempData.remotesCache.value?.contains(commonRemote) == false) {
            IRTempData.remotesCache.value?.add(commonRemote)
        }
    }

    private fun addPrivateLibToHistory(privateLib: PrivateLibResponse) {
        // Same rule for private libraries; this cache feeds the count in tryNextPrivateLibrary.
        if (IRTempData.privateCache.value?.contains(privateLib) == false) {
            IRTempData.privateCache.value?.add(privateLib)
        }
    }

    private fun addOfficialLibToHistory(officialLibrary: OfficalLibraryResponse) {
        // Same rule for official libraries; this cache feeds the count in tryNextOfficialLibrary.
        if (IRTempData.officialCache.value?.contains(officialLibrary) == false) {
            IRTempData.officialCache.value?.add(officialLibrary)
        }
    }


    /**
     * Expects disableAllButtons to have run first. This method only turns buttons on, so without
     * that reset a key missing from the new remote would stay enabled with the previous remote's
     * keyRoom.
     */
    private fun bindKeyRoomsToButtons() {
        // With no keys the method returns before the btnOther line, so btnOther keeps its earlier
        // state.
        if (commonRemote.keys == null) return
        commonRemote.keys?.forEach { keyRoom ->
            val key = keyRoom.key?.lowercase()
            when (key) {
                "POWER".lowercase() -> {
                    binding.btnPower.isEnabled = true
                    binding.btnPower.keyRoom = keyRoom
                }

                "MENU".lowercase() -> {
                    binding.btnMenu.isEnabled = true
                    binding.btnMenu.keyRoom = keyRoom
                }

                "VOLUME_UP".lowercase() -> {
                    binding.btnVolumeUp.isEnabled = true
                    binding.btnVolumeUp.keyRoom = keyRoom
                }

                "VOLUME_DOWN".lowercase() -> {
                    binding.btnVolumeDown.isEnabled = true
                    binding.btnVolumeDown.keyRoom = keyRoom
                }

                "CHANNEL_UP".lowercase() -> {
                    binding.btnChannelUp.isEnabled = true
                    binding.btnChannelUp.keyRoom = keyRoom
                }

                "CHANNEL_DOWN".lowercase() -> {
                    binding.btnChannelDown.isEnabled = true
                    binding.btnChannelDown.keyRoom = keyRoom
                }

                "RETURN".lowercase(), "BACK".lowercase() -> {
                    binding.btnBack.isEnabled = true
                    binding.btnBack.keyRoom = keyRoom
                }

                "HOME".lowercase() -> {
                    binding.btnHome.isEnabled = true
                    binding.btnHome.keyRoom = keyRoom
                }

                "UP".lowercase() -> {
                    binding.btnNaviUp.isEnabled = true
                    binding.btnNaviUp.keyRoom = keyRoom
                }

                "DOWN".lowercase() -> {
                    binding.btnNaviDown.isEnabled = true
                    binding.btnNaviDown.keyRoom = keyRoom
                }

                "LEFT".lowercase() -> {
                    binding.btnNaviLeft.isEnabled = true
                    binding.btnNaviLeft.keyRoom = keyRoom
                }

                "RIGHT".lowercase() -> {
                    binding.btnNaviRight.isEnabled = true
                    binding.btnNaviRight.keyRoom = keyRoom
                }

                "ENTER".lowercase() -> {
                    binding.btnNaviCenter.isEnabled = true
                    binding.btnNaviCenter.keyRoom = keyRoom
                }
            }
        }

        // A remote of type 1 disables btnOther. onResume and the index observer replace this right
        // after with the hasUnknownKey check.
        binding.btnOther.isEnabled = commonRemote.type != 1
    }

    private fun submitRemoteDevice() {
        // Every key of the candidate is copied with its key, name and code, whether or not a
        // button showed it.
        val keys = ArrayList<KeyAddRemoteDeviceRequest>()
        commonRemote.keys?.forEach { keyRoom ->
            keys.add(KeyAddRemoteDeviceRequest(keyRoom.key, keyRoom.name, keyRoom.code))
        }
        // With no name, the remote name joins the brand name and the model with a space.
        val name = commonRemote.name ?: (commonRemote.brandName + " " + commonRemote.model)
        // The new remote is attached to the IR device in deviceLiveData through parentId and
        // parentUid. The result comes back through addRemoteDeviceResult.
        val request = AddRemoteDeviceRequest(
            remoteName = name,
            type = commonRemote.type,
            categoryId = commonRemote.categoryId,
            brandId = commonRemote.brandId,
            parentId = IRTempData.deviceLiveData.value?.id,
            userId = viewModel.dataManager.getUserId(),
            isUpdatePrivateLib = true,
            parentUid = IRTempData.deviceLiveData.value?.uid,
            keys = keys,
            protocol = commonRemote.protocol
        )
        viewModel.postRemoteDevice(request)
    }

    private fun tryNextRemote() {
        // Does nothing while no index is set; each helper then reads the index again itself.
        viewModel.getSelectedIndex().value?.let {
            when (IRTempData.remoteMode) {
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                    tryNextPopularLibrary()
                }

                TryRemoteMode.PROVIDER_LIBRARY_MODE,
                TryRemoteMode.QUICK_MATCHING_MODE -> {
                    tryNextOfficialLibrary()
                }

                TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                    tryNextPrivateLibrary()
                }

                else -> {}
            }
        }
    }

    /**
     * count is the number of distinct candidates viewed, and it falls back to the list size when
     * no cache exists, which sends every tap to the dialog. Traced with five items from index 0:
     * taps go to 1 and then 2 (count 3). The next tap shows the dialog once and sets
     * IRTempData.flag. Further taps go to 3 and 4, and once count reaches 5 every tap shows the
     * dialog.
     */
    private fun tryNextOfficialLibrary() {
        IRTempData.officialLiveData.value?.let { remotes ->
            viewModel.getSelectedIndex().value?.let { index ->
                val count = IRTempData.officialCache.value?.size ?: remotes.size
                when {
                    count >= 3 && !IRTempData.flag -> {
                        showDialog(CannotFoundRemoteDialogFragment(1))
                        IRTempData.flag = true
                    }

                    index < remotes.size - 1 && count < remotes.size -> {
                        viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
                    }

                    // From the last index it wraps to 0 while unseen items remain. For example,
                    // starting at index 3 of 5, taps go to 4 and then to 0.
                    index == remotes.size - 1 && count < remotes.size && remotes.size > 1 -> {
                        viewModel.setSelectedIndex(0)
                    }

                    else -> {
                        showDialog(CannotFoundRemoteDialogFragment(1))
                    }
                }
            }
        }
    }


    private fun tryNextPopularLibrary() {
        IRTempData.remotesLiveData.value?.let { remotes ->
            viewModel.getSelectedIndex().value?.let { selectedIndex ->
                val size = IRTempData.remotesCache.value?.size ?: remotes.size
                when {
                    // From index 2 it returns to 0 while any candidate is still uncached, and this
                    // path has no flag check. With five items and a start at 0, the cache stops at
                    // 3 and taps keep cycling through 0, 1 and 2.
                    selectedIndex == 2 && size < remotes.size -> viewModel.setSelectedIndex(0)

                    selectedIndex < remotes.size - 1 && size < remotes.size -> {
                        viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
                    }

                    else -> showDialog(CannotFoundRemoteDialogFragment(1))
                }
            }
        }
    }


    /**
     * Same steps as the official version, but reading privateLiveData and privateCache. It shares
     * IRTempData.flag, so once the official path has shown its three-item dialog, this path does
     * not show it again. The wrap step here has no size check.
     */
    private fun tryNextPrivateLibrary() {
        IRTempData.privateLiveData.value?.let { remotes ->
            viewModel.getSelectedIndex().value?.let { index ->
                val count = IRTempData.privateCache.value?.size ?: remotes.size
                when {
                    count >= 3 && !IRTempData.flag -> {
                        showDialog(CannotFoundRemoteDialogFragment(1))
                        IRTempData.flag = true
                    }

                    index < remotes.size - 1 && count < remotes.size -> {
                        viewModel.setSelectedIndex(viewModel.getSelectedIndex().value!! + 1)
                    }

                    index == remotes.size - 1 && count < remotes.size -> {
                        viewModel.setSelectedIndex(0)
                    }

                    else -> {
                        showDialog(CannotFoundRemoteDialogFragment(1))
                    }
                }
            }
        }
    }


    private fun selectOfficialLibrary(index: Int) {
        val availableList = IRTempData.officialLiveData.value
        // An empty list or an out-of-range index leaves the previous candidate in place.
        if (availableList.isNullOrEmpty()) return

        val maxIndex = IRTempData.officialLiveData.value?.size?.minus(1) ?: 0
        if (index !in 0..maxIndex) return

        val data = IRTempData.officialLiveData.value!![index]
        val keyRooms = ArrayList<KeyRoom>()
        data.listKeysResponse?.forEach {
            val newItem = KeyRoom(
                id = it.id, key = it.key, name = it.name, code = it.code
            )
            keyRooms.add(newItem)
        }

        // Builds a new CommonRemote from the library response, typed OFFICIAL. brandName is looked
        // up in IRTempData.brands by brandId and stays null when brandId is null or no brand
        // matches.
        commonRemote = CommonRemote(
            id = data.id,
            name = data.name,
            model = data.model,
            version = data.version,
            priority = data.priority,
            description = data.description,
            protocol = data.protocol,
            type = Constant.IRConstant.LibType.OFFICIAL.type,
            keys = keyRooms,
            categoryId = data.categoryId,
            brandId = data.brandId,
            brandName = IRTempData.brands.find {
                data.brandId != null && it.id == data.brandId
            }?.brandName
        )

        // The order matters: reset all keys, enable the new ones, refresh the counter, then record
        // the view.
        disableAllButtons()
        bindKeyRoomsToButtons()
        updateTitleAndCounter()

        addOfficialLibToHistory(data)
    }


    private fun selectPopularRemote(index: Int) {
        val availableList = IRTempData.remotesLiveData.value
        if (availableList.isNullOrEmpty()) return

        val maxIndex = IRTempData.remotesLiveData.value?.size?.minus(1) ?: 0
        if (index !in 0..maxIndex) return

        // Uses the list item itself rather than a copy and sets its type to OFFICIAL in place, so
        // the cached entry carries the same type.
        commonRemote = IRTempData.remotesLiveData.value!![index]
        commonRemote.type = Constant.IRConstant.LibType.OFFICIAL.type
        disableAllButtons()
        bindKeyRoomsToButtons()
        updateTitleAndCounter()

        addToSelectedRemotes(commonRemote)
    }

    private fun selectPrivateLibrary(index: Int) {
        val data = IRTempData.privateLiveData.value
        if (data.isNullOrEmpty()) return

        val maxIndex = data.size - 1
        if (index in 0..maxIndex) {
            val privateLib = IRTempData.privateLiveData.value!![index]
            commonRemote = CommonRemote(
                id = privateLib.id,
                name = privateLib.name,
                model = null,
                version = null,
                priority = null,
                description = null,
                protocol = privateLib.protocol,
                type = privateLib.type,
                keys = privateLib.keys,
                categoryId = privateLib.categoryId,
                brandId = privateLib.brandId,
                brandName = privateLib.brandName
            )

            disableAllButtons()
            bindKeyRoomsToButtons()
            addPrivateLibToHistory(privateLib)
        }
        // Runs even when the index is out of range, reapplying the name to the previous candidate.
        // Private mode shows this name label instead of the counter, so updateTitleAndCounter is
        // not called.
        updateRemoteName()
    }

    /**
     * Leaves the trial for the IR add screen, passing the current IR device under KEY_SEND_IR.
     * resetIrLibraries runs first, and the activity finishes so that back does not return here.
     */
    private fun navigateToIrAdd() {
        resetIrLibraries()

        val bundle = Bundle()
        bundle.putParcelable(
            "KEY_SEND_IR", IRTempData.deviceLiveData.value
        )
        openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)

        finish()
    }

    /**
     * Covers only the 13 keyed buttons; the number, other, template and confirm buttons keep their
     * state.
     */
    private fun disableAllButtons() {
        binding.btnPower.isEnabled = false
        binding.btnMenu.isEnabled = false
        binding.btnVolumeUp.isEnabled = false
        binding.btnVolumeDown.isEnabled = false
        binding.btnChannelUp.isEnabled = false
        binding.btnChannelDown.isEnabled = false
        binding.btnBack.isEnabled = false
        binding.btnHome.isEnabled = false
        binding.btnNaviUp.isEnabled = false
        binding.btnNaviDown.isEnabled = false
        binding.btnNaviLeft.isEnabled = false
        binding.btnNaviRight.isEnabled = false
        binding.btnNaviCenter.isEnabled = false
    }

    // Gửi mã IR của phím được gán cho nút khi nhấn
    private fun setupRemoteButton(button: OHIRRemoteButton) {
        // Reads commonRemote.protocol and the button's keyRoom at tap time, so the code sent
        // follows the latest bindKeyRoomsToButtons call.
        button.setOnVibratingClickListener(createVibratorService()) {
            viewModel.tryRemoteControl(
                commonRemote.protocol.toString(),
                button.keyRoom?.code.toString(),
                button.keyRoom?.key.toString()
            )
        }
    }

    private fun setupDirectionButton(btnDirection: OHIRRemoteButton) {
        btnDirection.setOnSafeLongClickListener {
        }
    }
}
