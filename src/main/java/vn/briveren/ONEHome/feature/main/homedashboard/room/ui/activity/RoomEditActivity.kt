/*
 * Lets the user edit a room's name, avatar and device list, then returns the edited values to the
 * caller. Initial state comes from intent extras in onCommonViewLoaded and is copied into
 * RoomViewModel. A new avatar comes either from the photo picker or from a camera Bitmap saved to
 * the gallery, and is tracked as a file path plus, for camera shots, a temporary gallery Uri.
 * Tapping Done validates the name, uploads the avatar first if a path exists, then calls
 * updateRoom. When loadingLive emits true, the activity deletes the temporary photo and finishes
 * with result code 101.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.databinding.ActivityRoomEditBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.saveBitmapToGallery
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.core.base.BaseActivity

/**
 * Hilt injects the list layout manager and device adapter, so both are ready before
 * onCommonViewLoaded attaches them to the list.
 */
@AndroidEntryPoint
class RoomEditActivity: BaseActivity<ActivityRoomEditBinding, RoomViewModel>() {

    override val viewModel by viewModels<RoomViewModel>()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var deviceAdapter: DeviceInEditRoomAdapter
    /**
     * Local file path of the newly chosen avatar; while non-null, clickDone uploads it before
     * saving the room.
     */
    private var avatarPath: String? = null

    /**
     * Only set for camera shots; it marks a gallery entry created here that deleteAvatar removes
     * later.
     */
    private var avatarUri: Uri? = null

    /**
     * Passed to deletePhotoUri; its result callback ignores the outcome.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        }

    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        onPhotoPicked(uri)
    }
    /**
     * A null uri (picker cancelled) leaves the current avatar untouched.
     */
    private fun onPhotoPicked(uri: Uri?) {
        if (uri != null) {
            showAvatarPreview(uri)
            avatarPath = getRealPath(uri, this)
            // The picked photo replaces any earlier camera shot, so that temporary gallery entry
            // is no longer needed.
            deleteAvatar()
        }
    }

    private val deviceSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDeviceSelectResult(result)
    }

    private fun onDeviceSelectResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setSaveViewsVisible(true)
            // The returned list replaces the whole selection rather than merging with it.
            viewModel.selectedDevices = result.data?.getSerializableExtra ("selected_list_device") as MutableList<DeviceResponse>
            deviceAdapter.submitList(viewModel.selectedDevices)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityRoomEditBinding {
        return ActivityRoomEditBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Upload completion only triggers the room save; the response body is not read here.
        viewModel.uploadAvatar.observe(this) {
            onAvatarUploaded(it)
        }
        // Each true emission is treated as a finished save and closes the screen; false is
        // ignored.
        viewModel.loadingLive.observe(this){
            onDeleteAvatarResult(it)
        }
    }

    override fun addViewListener() {
        binding.removeAvatarButton.setOnClickListener { onRemoveAvatarClicked(it) }
        binding.captureLayout.setOnClickListener { onCameraClicked(it) }
        binding.galleryLayout.setOnClickListener { onGalleryClicked(it) }
        // The adapter reports the device and its row position, and removeDeviceInList relies on
        // that position matching selectedDevices.
        deviceAdapter.onClickRemoveDevice = { device, position->
            removeDeviceInList(device, position)
        }
        binding.toolbar.setOnClickTextRight {
            clickDone()
        }
        binding.addDeviceLayout.setOnClickListener { openAddDeviceScreen(it) }

        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }

        binding.roomNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The Done action is enabled per keystroke from the trimmed text, so "  " disables it
            // and "Kitchen " enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.toolbar.setStateRightActionText(validateName(s.toString().trim()))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }



    /**
     * The devices extra is read before the adapter is attached; when it is absent, the view
     * model's existing selection is kept.
     */
    override fun onCommonViewLoaded() {
        (intent.getSerializableExtra("list_device_in_room") as MutableList<DeviceResponse>?)?.let {
            viewModel.selectedDevices = it
        }
        if (viewModel.selectedDevices.isEmpty()) {
            deviceAdapter.setEmpty()
        } else
            deviceAdapter.submitList(viewModel.selectedDevices)

        binding.devicesInRoomList.adapter = deviceAdapter
        binding.devicesInRoomList.layoutManager = linearLayoutManager
        if(intent!=null){
            viewModel.roomId = intent.getLongExtra("key_room_id",0)
            // A missing name extra keeps the view model's current name.
            viewModel.roomName = intent.getStringExtra("key_room_name") ?: viewModel.roomName
            viewModel.avatar = intent.getStringExtra("key_avatar")
            // A value of 0 (extra absent) becomes null, and null homeId changes which sections are
            // shown below.
            val homeId = intent.getLongExtra("KEY_TIME_UPDATE_ROOM",0)

            viewModel.homeId = if(homeId==0L) null else homeId
        }

        if (viewModel.roomName != null) {
            binding.roomNameEdit.setText(viewModel.roomName)
        }
        // The decrypted prefix is joined to the avatar name to form the Glide source, and the room
        // default drawable shows while it loads.
        val decrypted = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
        val source = (decrypted + viewModel.avatar)
        Glide.with(this)
            .load(source)
            .placeholder(R.drawable.ic_room_default)
            .circleCrop()
            .into(binding.roomAvatarImage)
        binding.roomNameEdit.setGravityTextError(Gravity.START)

        // Without homeId, the avatar row appears only when an avatar name exists; with homeId it
        // is always shown.
        setAvatarViewsVisible(if(viewModel.homeId ==null) !viewModel.avatar.isNullOrBlank() else true)
        // The device section stays hidden only when there is no homeId and no selected device.
        setSaveViewsVisible(viewModel.homeId !=null || viewModel.selectedDevices.isNotEmpty())
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }
    /**
     * The Bitmap is read from the "data" extra, the form ACTION_IMAGE_CAPTURE uses for a thumbnail
     * when no output Uri is given; it is written to the gallery so a real path can be uploaded.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            if (activityResult.data != null) {
                val data: Bitmap? =
                    activityResult.data?.extras?.get("data") as? Bitmap
                avatarUri = data?.let { it.saveBitmapToGallery(contentResolver) }
                showAvatarPreview(avatarUri)
                avatarPath = getRealPath(avatarUri, this)
            }
        }
    }
    fun setAvatarViewsVisible(enable: Boolean) {
        binding.apply {
            if (enable) roomAvatarImage.show() else roomAvatarImage.hide()
            if (enable) removeAvatarButton.show() else removeAvatarButton.hide()
        }
    }

    fun setSaveViewsVisible(enable: Boolean) {
        binding.apply {
            if (enable) deviceText.show() else deviceText.hide()
            if (enable) deviceListCard.show() else deviceListCard.hide()
        }
    }

    /**
     * Returns whether the name may be saved and shows the matching error on the field. For
     * example, 51 characters fail the 50 limit, while 50 pass and clear the error.
     */
    fun validateName(name: String): Boolean {
        binding.roomNameEdit.apply {
            if (name.isBlank()) {
                setError(this@RoomEditActivity.getString(R.string.this_field_cannot_be_empty))
                return false
            }
            if (name.trim().length > 50) {
                setError(
                    this@RoomEditActivity.getString(
                        R.string.the_fields_maximum_length_characters,
                        50
                    )
                )
                return false
            }
            clearError()
        }
        return true
    }

    /**
     * Clearing both avatarPath and viewModel.avatar means Done saves without uploading and returns
     * a null avatar.
     */
    private fun onRemoveAvatarClicked(view: View) {
        binding.removeAvatarButton.visibility = View.GONE
        binding.roomAvatarImage.visibility = View.GONE
        avatarPath = null
        viewModel.avatar = null
        deleteAvatar()
    }

    /**
     * Any previous camera shot is deleted first, so at most one temporary gallery photo exists at
     * a time.
     */
    private fun onCameraClicked(view: View) {
        deleteAvatar()
        openCameraIntent()
    }

    private fun onGalleryClicked(view: View) {
        openGallery()
    }

    /**
     * The capture intent is launched both when permission is newly granted and when it was already
     * held.
     */
    private fun openCameraIntent() {
        PermissionUtil.requestCameraPermission(this,
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    launchSomeActivity.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                }

                override fun onHadPermission() {
                    launchSomeActivity.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                }
            })
    }

    private fun openGallery() {
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    /**
     * The removed device is added to pendingDevices only if that list exists, but it is always
     * dropped from the selection. Removing the last item, at position 0 of a one-item list,
     * switches the adapter to its empty state.
     */
    private fun removeDeviceInList(device: DeviceResponse, position: Int) {
        viewModel.pendingDevices?.add(device)
        viewModel.selectedDevices.removeAt(position)
        if (viewModel.selectedDevices.isEmpty())
            deviceAdapter.setEmpty()
        else
            deviceAdapter.submitList(viewModel.selectedDevices)
    }

    /**
     * The room id and current selection are sent only when something is already selected;
     * otherwise the next screen receives neither extra.
     */
    private fun openAddDeviceScreen(view: View) {
        val intent = Intent(this, AddDeviceToRoomActivity::class.java)

        if(viewModel.selectedDevices.isNotEmpty()){
            intent.putExtra("key_room_id", viewModel.roomId)
            intent.putExtra("selected_list_device", viewModel.selectedDevices as Serializable)
        }
        deviceSelectLauncher.launch(intent)
    }

    private fun showAvatarPreview(uri: Uri?) {
        binding.removeAvatarButton.show()
        binding.roomAvatarImage.show()
        binding.roomAvatarImage.loadUri(uri)
    }

    private fun onAvatarUploaded(response: UploadAvatarResponse) {
        saveRoom()
    }

    fun saveRoom() {
        viewModel.roomName = binding.roomNameEdit.text.toString().trim()
        viewModel.updateRoom()
    }
    /**
     * These checks repeat validateName's rules as toasts, because Done can be reached with text
     * the watcher never checked. Saving is also refused while dataManager reports sharing.
     */
    private fun clickDone(){
        val roomName = binding.roomNameEdit.text.toString().trim()
        if (roomName.isBlank()) {
            this@RoomEditActivity.showLongToast(
                getString(R.string.room_name_is_require)
            )
            return
        }
        if (roomName.length > 50) {
            this@RoomEditActivity.showLongToast(
                getString(R.string.limitation_is_characters).format(50.toString())
            )
            return
        }
        if(dataManager.isSharing()){
            Toast.makeText(this, resources.getString(R.string.error_common_action_denied), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // With an avatar, saving is deferred until the uploadAvatar observer fires and calls
        // saveRoom.
        val noAvatarPath = avatarPath.isNullOrEmpty()
        if (noAvatarPath) {
            saveRoom()
        } else {
            viewModel.uploadAvatar(avatarPath!!)
        }
    }
    /**
     * Any temporary camera photo is removed before leaving with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        deleteAvatar()
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    /**
     * The result carries the trimmed name set in saveRoom, the current avatar and homeId under the
     * same keys read at startup.
     */
    private fun onDeleteAvatarResult(saved: Boolean) {
        if(saved) {
            deleteAvatar()
            setResult(
                101,
                Intent().apply {
                    putExtra("key_room_name", viewModel.roomName)
                    putExtra("key_avatar", viewModel.avatar)
                    putExtra("KEY_TIME_UPDATE_ROOM", viewModel.homeId)
                })
            finish()
        }
    }

    /**
     * The deletion runs in lifecycleScope, and avatarUri is cleared only after deletePhotoUri
     * returns.
     */
    private fun deleteAvatar() {
        avatarUri?.let {
            lifecycleScope.launch {
                deletePhotoUri(it, contentResolver,intentSenderLauncher)
                avatarUri = null
            }
        }
    }

}
