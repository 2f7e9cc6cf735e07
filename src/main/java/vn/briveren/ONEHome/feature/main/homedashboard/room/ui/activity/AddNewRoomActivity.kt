/*
 * Lets the user create a room in the current home by picking a preset name or typing a custom one,
 * optionally adding a photo from the gallery or camera, and choosing devices in
 * AddDeviceToRoomActivity. On Done, a set avatarPath makes the view model upload the photo first,
 * and the uploadAvatar observer then calls saveRoom with the returned file name; without a photo,
 * saveRoom runs with null. saveRoom sends the name, home id, avatar file name and device ids to
 * callApiAddNewRoom. A true successLiveData sets the result, tells Flutter the room list changed
 * and finishes. A camera photo is written to the gallery and tracked in avatarUri so deleteAvatar
 * can remove that copy.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity

import vn.briveren.ONEHome.core.base.BaseActivity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddNewRoomBinding
import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.saveBitmapToGallery

@AndroidEntryPoint
class AddNewRoomActivity :
    BaseActivity<ActivityAddNewRoomBinding, RoomViewModel>() {

    override val viewModel: RoomViewModel by viewModels()

    /**
     * True while the custom-name option is selected, so saveRoom reads the name from
     * edtOtherRoomName instead of roomName.
     */
    var editingRoomName: Boolean = false
    /**
     * Set by onClickItemRoom, or overwritten in saveRoom from the text field when editingRoomName
     * is true.
     */
    lateinit var roomName: String
    /**
     * Path of the chosen photo; null means no avatar, and clickDone then skips the upload.
     */
    var avatarPath: String? = null

    /**
     * Holds only the gallery copy made from a camera photo; gallery picks never set it, so
     * deleteAvatar removes only images this screen created.
     */
    private var avatarUri: Uri? = null

    @Inject
    lateinit var roomAdapter: AddMultiRoomAdapter

    /**
     * The two lists get separate layout managers because a LinearLayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    @Inject
    lateinit var linearLayoutManagerForListRoomName: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManagerForListDevice: LinearLayoutManager

    @Inject
    lateinit var listDeviceSelectedAdapter: DeviceInEditRoomAdapter


    /**
     * Passed to deletePhotoUri so the deletion can launch an IntentSender; its result is ignored.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { _ ->

    }

    /**
     * Replaces the whole selection with the list returned under "selected_list_device", the same
     * key used to send the current selection out.
     */
    private val selectDeviceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val data: Intent? = result.data
            val selectSelectedDevice =
                data?.getSerializableExtra("selected_list_device") as MutableList<DeviceResponse>
            viewModel.selectedDevices = selectSelectedDevice
            binding.rcvListDevices.isVisible = true
            listDeviceSelectedAdapter.submitList(viewModel.selectedDevices)
        }


    }

    /**
     * A picked image replaces any camera photo: the new one is shown, then deleteAvatar removes
     * the previous gallery copy.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            showAvatar(uri)
            avatarPath = uri.getRealPath(this)
            deleteAvatar()
        }
    }

    /**
     * On success, reads a Bitmap from the "data" extra, saves it to the gallery and uses the
     * resulting Uri for both display and avatarPath.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK && activityResult.data != null) {
            val extras = activityResult.data?.extras
            val photo = extras?.get("data") as Bitmap
            avatarUri = photo.saveBitmapToGallery(getContentResolver())
            showAvatar(avatarUri!!)
            avatarPath = avatarUri!!.getRealPath(this)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddNewRoomBinding {
        return ActivityAddNewRoomBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {}


    override fun onViewLandscapeLoaded() {}


    override fun onCommonViewLoaded() {
        binding.tbAddNewRoom.apply {
            // Done starts disabled until a preset is picked or a valid custom name is typed.
            setStateRightActionText(false)
            setUpTitleGravity(Gravity.CENTER)
        }
        binding.rvRooms.apply {
            adapter = roomAdapter
            layoutManager = linearLayoutManagerForListRoomName
        }
        roomAdapter.displayType = 111

        // The preset names come from the listRoomAvailable string array.
        roomAdapter.submitList(resources.getStringArray(R.array.listRoomAvailable).toMutableList())
        binding.rcvListDevices.apply {
            adapter = listDeviceSelectedAdapter
            layoutManager = linearLayoutManagerForListDevice
        }
        binding.edtOtherRoomName.setGravityTextError(Gravity.START)
    }

    override fun addViewListener() {
        // Each edit re-validates the custom name through textWatcher.
        binding.edtOtherRoomName.addTextChangedListener(textWatcher)
        binding.tbAddNewRoom.setOnClickBackPress { onBackPressed() }

        roomAdapter.onClickOneItemRoom = { room ->
            onClickItemRoom(room)
        }

        binding.ivRemoveRoomAvatar.setOnClickListener {
            binding.ivRemoveRoomAvatar.isVisible = false
            binding.ivRoomAvatar.isVisible = false
            avatarPath = null
            deleteAvatar()
        }

        binding.clGetPhotoFromGallery.setOnClickListener {
            openGallery()
        }

        binding.clCapture.setOnClickListener {
            deleteAvatar()
            openCameraIntent()
        }

        binding.llOptionalRoom.setOnClickListener {
            clickItemOptionRoom()
        }

        // The current selection is sent only when non-empty, so the picker opens empty the first
        // time.
        binding.llAddDevice.setOnClickListener {
            val selectDeviceIntent = Intent(this, AddDeviceToRoomActivity::class.java)
            if (viewModel.selectedDevices.isNotEmpty()) {
                selectDeviceIntent.putExtra("selected_list_device", viewModel.selectedDevices as Serializable )
            }
            selectDeviceLauncher.launch(selectDeviceIntent)
        }

        listDeviceSelectedAdapter.onClickRemoveDevice = { device, pos ->
            removeDeviceInList(device,pos)
        }

        binding.tbAddNewRoom.setOnClickTextRight {
            clickDone()
        }
    }

    /**
     * Upload comes first because saveRoom needs the uploaded file name; the observer on
     * uploadAvatar finishes the save.
     */
    private fun clickDone() {

        if (avatarPath == null) {
            saveRoom(null)
            return
        }

        viewModel.uploadAvatar(avatarPath!!)

    }

    /**
     * url is the uploaded file name, or null when no photo was chosen.
     */
    private fun saveRoom(url: String?) {
        if (editingRoomName) {
            // Trimmed, so "  Office " is saved as "Office".
            roomName = binding.edtOtherRoomName.text.trim().toString()
        }
        val listIdDevices = viewModel.buildIdDeviceRequests(viewModel.selectedDevices)
        viewModel.callApiAddNewRoom(
            roomName,
            dataManager.getCurrentHomeId(),
            url,
            listIdDevices,
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each upload response triggers the room save, completing the chain started by clickDone.
        viewModel.uploadAvatar.observe(this) { uploadAvatarResponse ->
            saveRoom(uploadAvatarResponse.fileName)
        }
        viewModel.successLiveData.observe(this) {
            if (it) {
                // The gallery copy is no longer needed once the room is saved.
                deleteAvatar()
                // Result code 555 is what the caller receives before this screen closes.
                this.setResult(555)
                OHAppUIBundleManager.getInstance()
                    .notifyFlutter(
                        hashMapOf(
                            OHFlutterNotifyChangeProperty.ROOM_LIST_DID_UDPATE to true
                        )
                    )
                this.finish()
            }
        }
    }

    /**
     * Returns whether Done may be enabled and shows the matching error on the field: blank text
     * fails, a trimmed length over 50 fails (51 characters is rejected, 50 passes), and anything
     * else clears the error.
     */
    fun validateRoomName(name: String): Boolean {
        return if (name.isBlank()) {
            binding.edtOtherRoomName.error = getString(R.string.this_field_cannot_be_empty)
            false
        } else if (name.trim().length > 50) {
            binding.edtOtherRoomName.error = getString(R.string.the_fields_maximum_length_characters, 50)
            false
        } else {
            binding.edtOtherRoomName.clearError()
            true
        }
    }

    private fun openGallery() {
        pickImageLauncher.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Both permission callbacks open the same capture intent, so the camera starts whether
     * permission was just granted or already held.
     */
    fun openCameraIntent() {
        PermissionUtil.requestCameraPermission(
            this,
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    launchSomeActivity.launch(intent)
                }

                override fun onHadPermission() {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    launchSomeActivity.launch(intent)
                }
            }
        )
    }

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The toolbar's Done state follows the validation result on every keystroke.
            binding.tbAddNewRoom.setStateRightActionText(
                validateRoomName(s.toString().trim())
            )
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }

    }

    /**
     * Choosing a preset enables Done, clears select mode, and hides the custom field if it was
     * active, so roomName is what gets saved.
     */
    fun onClickItemRoom(room: String) {
        binding.tbAddNewRoom.setStateRightActionText(true)
        roomAdapter.setSelectMode(false)
        if (editingRoomName) {
            binding.ivCheck.isSelected = false
            editingRoomName = false
            binding.edtOtherRoomName.isVisible = false
        }
        roomName = room
    }
    /**
     * Done is disabled only when the custom field is still empty; existing text keeps its current
     * state.
     */
    fun clickItemOptionRoom(){
        if (!editingRoomName) {
            binding.edtOtherRoomName.isVisible = true
            if (binding.edtOtherRoomName.text.trim()
                    .toString().isEmpty()
            ) binding.tbAddNewRoom.setStateRightActionText(
                false
            )
        }
        // These run even when already editing, keeping the check mark and select mode in step.
        binding.ivCheck.isSelected = true
        editingRoomName = true
        roomAdapter.setSelectMode(true)
    }

    /**
     * Removes by position; when the last device goes, the list view is hidden rather than
     * refreshed.
     */
    fun removeDeviceInList(deviceResponse: DeviceResponse,pos : Int){
        viewModel.selectedDevices.removeAt(pos)
        if(viewModel.selectedDevices.isEmpty()){
            binding.rcvListDevices.isVisible = false
        } else {
            listDeviceSelectedAdapter.submitList(viewModel.selectedDevices)
        }
    }
    fun showAvatar(uri: Uri) {
        binding.ivRemoveRoomAvatar.isVisible = true
        binding.ivRoomAvatar.isVisible = true
        binding.ivRoomAvatar.loadUri(uri)
    }

    /**
     * Deletion runs in a coroutine, and avatarUri is cleared only after deletePhotoUri returns. A
     * call made before then still sees the old Uri.
     */
    fun deleteAvatar() {
        avatarUri?.let {
            lifecycleScope.launch {
                deletePhotoUri(it, contentResolver, intentSenderLauncher)
                avatarUri = null
            }
        }
    }

    /**
     * Leaving without saving removes the camera photo's gallery copy.
     */
    override fun onBackPressed() {
        deleteAvatar()
        super.onBackPressed()
    }

}
