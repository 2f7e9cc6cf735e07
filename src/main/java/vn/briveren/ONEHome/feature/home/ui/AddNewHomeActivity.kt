/*
 * An activity that collects a home name, an optional avatar from the photo picker or the camera,
 * and a list of rooms, then creates the home through HomeViewModel. The toolbar's save action
 * calls upLoadAvatar. When an avatar is set, it uploads the image first, and the upload-result
 * observer then calls addNewHome with the returned file name. Without an avatar, it calls
 * addNewHome straight away. When the add-home LiveData reports true, any camera capture saved to
 * the gallery is deleted, the result is set to OK, a Flutter listener is told the home list
 * changed, and the activity finishes. uriPhoto tracks the single camera capture this screen saved,
 * and mAvatarPath tracks the file path that will be uploaded.
 */
package vn.briveren.ONEHome.feature.home.ui

import vn.briveren.ONEHome.core.base.BaseActivity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.databinding.ActivityAddNewHomeBinding
import vn.briveren.ONEHome.feature.home.adapter.RoomInHomeDetailsAdapter
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.addLengthLimitWatcher
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.saveBitmapToGallery
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class AddNewHomeActivity :
    BaseActivity<ActivityAddNewHomeBinding, HomeViewModel>() {

    @Inject
    lateinit var roomInHomeDetailsAdapter: RoomInHomeDetailsAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Gallery Uri of the camera capture this screen saved; it is deleted on back, on success, on
     * removal, on a gallery pick or when a newer capture replaces it. Null when no capture is
     * pending.
     */
    var uriPhoto: Uri? = null
    override val viewModel: HomeViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddNewHomeBinding =
        ActivityAddNewHomeBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        // Creation waits for the upload: the uploaded file name becomes the avatar passed to
        // createNewHome.
        viewModel.getAvatarUploadResult().observe(this) { avatarUploadResult ->
            addNewHome(avatarUploadResult.fileName)
        }

        // Only a true state acts; false leaves the screen open with the user's input intact.
        viewModel.getAddHomeLiveData().observe(this) { state ->
            if (state) {
                uriPhoto?.let {
                    lifecycleScope.launch {
                        deletePhotoUri(
                            photoUri = it,
                            contentResolver = contentResolver,
                            intentSenderLauncher = intentSenderLauncher
                        )
                    }
                }
                setResult(RESULT_OK)
                OHAppUIBundleManager.getInstance().notifyFlutter(
                    hashMapOf(
                        OHFlutterNotifyChangeProperty.HOME_LIST_DID_UPDATE to true
                    )
                )
                finish()
            }
        }
    }

    override fun addViewListener() {
        // The name must be non-empty and at most 50 characters. Empty or too-long input disables
        // the save text, and valid input hides the error and enables it.
        binding.edtName?.addLengthLimitWatcher(onTooLong = {
            onTextNotValidListener()
        }, onEmptyError = {
            onTextNotValidListener()
        }, onInput = {
            onTextValidListener()
        }, maxLength = 50)

        binding.tbAddNewHome.setOnClickBackPress(::onBackPressed)

        binding.clGetPhotoFromGallery.setOnClickListener {
            openGallery()
        }

        binding.clCapture.setOnClickListener {
            // The previous captured photo is removed once a new capture is saved, so at most one
            // saved capture exists.
            openCameraIntent()
        }

        // Clearing mAvatarPath makes upLoadAvatar skip the upload, and deleteAvatar removes any
        // saved capture.
        binding.ivRemoveHomeAvatar.setOnClickListener {
            binding.run {
                ivRemoveHomeAvatar.hide()
                ivHomeAvatar.hide()
                mAvatarPath = null
                deleteAvatar()
            }
        }

        binding.ctlAddRoom.setOnClickListener {
            addRoom()
        }

        // The right toolbar text is the save action and starts the upload-then-create chain.
        binding.tbAddNewHome.setOnClickTextRight(::upLoadAvatar)
    }

    /**
     * Backing out deletes any pending capture and reports RESULT_CANCELED before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        uriPhoto?.let {
            lifecycleScope.launch {
                deletePhotoUri(
                    photoUri = it,
                    contentResolver = contentResolver,
                    intentSenderLauncher = intentSenderLauncher
                )
            }
        }
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
    override fun onCommonViewLoaded() {
        // Save starts disabled until the name watcher reports valid input.
        binding.tbAddNewHome.setStateRightActionText(false)
        binding.tbAddNewHome.setUpTitleGravity(Gravity.CENTER)

        binding.rcvListRoom.adapter = roomInHomeDetailsAdapter
        binding.rcvListRoom.layoutManager = linearLayoutManager
        // The view itself does not cap the length, so the 50-character rule in the watcher is the
        // one that applies, and it can show its error instead of the text being cut.
        binding.edtName?.setMaxLength(Int.MAX_VALUE)
        binding.edtName?.setGravityTextError(Gravity.START)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    /**
     * The camera intent and AddMultiRoomActivity are both launched through launchSomeActivity, so
     * results are told apart by result code: RESULT_OK carries a camera thumbnail, and 121 carries
     * the room list.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            RESULT_OK -> {
                if (activityResult.data != null) {
                    // When no output Uri is supplied, the capture intent returns a small bitmap in
                    // the "data" extra. The cast throws if that extra is absent.
                    val bitmap =
                        activityResult.data?.extras?.get("data") as Bitmap // get bitmap

                    // The new bitmap is saved first, and only then is the earlier capture deleted
                    // in the background.
                    val previousPhoto = uriPhoto
                    uriPhoto =
                        bitmap.saveBitmapToGallery(contentResolver)
                    previousPhoto?.let {
                        lifecycleScope.launch {
                            deletePhotoUri(
                                photoUri = it,
                                contentResolver = contentResolver,
                                intentSenderLauncher = intentSenderLauncher
                            )
                        }
                    }

                    // The preview shows the saved gallery Uri, and that Uri's file path becomes
                    // what upLoadAvatar uploads.
                    setAvatarHome(uriPhoto!!)
                    mAvatarPath = getRealPath(uriPhoto!!, this)
                }
            }

            121 -> {
                // A missing room list extra throws IllegalStateException instead of silently
                // clearing the rooms.
                val listRoom = checkNotNull(
                    activityResult.data?.getStringArrayListExtra(
                        "key_list_room_name"
                    )
                )
                viewModel.setRoomList(listRoom)
                binding.run {
                    tvRoom.show()
                    cvRoom.show()
                }
                activityResult.data?.getStringExtra(
                    "option_room_name"
                )
                    ?.let {
                        // The selected option is optional and is applied before the adapter
                        // refresh, so the list reflects it.
                        viewModel.changeRoomOption(it)
                    }
                // A copy is submitted, so the adapter receives a distinct list instance rather
                // than the view model's own list.
                roomInHomeDetailsAdapter.submitList(viewModel.getRoomOptions().toList())
            }
        }
    }

    private fun onTextNotValidListener() {
        binding.tbAddNewHome.setStateRightActionText(false)
    }

    private fun onTextValidListener() {
        binding.edtName?.hideError()
        binding.tbAddNewHome.setStateRightActionText(true)
    }


    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as the Activity Result API requires. A pick replaces the
     * avatar path and deletes any earlier camera capture, because that capture is no longer the
     * avatar.
     */
    private val getImageFromGallery =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                setAvatarHome(uri)
                mAvatarPath = getRealPath(uri, this)
                deleteAvatar()
            }
        }

    private fun openCameraIntent() {
        // Both callbacks launch the same capture intent, whether permission was just granted or
        // was already held.
        PermissionUtil.requestCameraPermission(
            this,
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    val captureIntent = Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                    launchSomeActivity.launch(captureIntent)
                }

                override fun onHadPermission() {
                    val captureIntent = Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                    launchSomeActivity.launch(captureIntent)
                }
            })

    }

    /**
     * Handed to deletePhotoUri for any IntentSender request it starts; the result callback here
     * does nothing.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        }

    private fun openGallery() {
        getImageFromGallery.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    private fun setAvatarHome(uri: Uri) {
        binding.run {
            ivRemoveHomeAvatar.show()
            ivHomeAvatar.show()
            ivHomeAvatar.loadUri(uri)
        }
    }

    /**
     * uriPhoto is cleared inside the coroutine, only after deletePhotoUri returns.
     */
    private fun deleteAvatar() {
        uriPhoto?.let {
            lifecycleScope.launch {
                deletePhotoUri(
                    photoUri = it,
                    contentResolver = contentResolver,
                    intentSenderLauncher = intentSenderLauncher
                )
                uriPhoto = null
            }
        }
    }

    private fun addRoom() {
        // The current rooms and option are passed under the same keys that
        // onDataReceiverActivityForResult reads back.
        val intent = Intent(this, AddMultiRoomActivity::class.java).apply {
            putStringArrayListExtra(
                "key_list_room_name",
                viewModel.getRoomOptions()
            )
            putExtra("option_room_name", viewModel.getCurrentOption())
        }
        launchSomeActivity.launch(intent)
    }

    /**
     * Local path of the image to upload, set from a gallery pick or a capture; null means the home
     * is created without an avatar.
     */
    private var mAvatarPath: String? = null
    private fun addNewHome(urlAvatar: String?) {
        val homeName = binding.edtName?.text.toString().trim()
        viewModel.createNewHome(
            homeName = homeName, avatar = urlAvatar,
            listRoom = viewModel.getHomeCurrentRoomOptions()
        )
    }

    /**
     * Example: after a gallery pick, mAvatarPath holds that image's path, so uploadImage runs and
     * creation waits for the upload result. After the avatar is removed, addNewHome(null) runs at
     * once.
     */
    fun upLoadAvatar() {
        if (mAvatarPath != null) {
            viewModel.uploadImage(mAvatarPath!!)
            return
        }
        addNewHome(null)
    }
}
