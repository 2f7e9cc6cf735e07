/*
 * Lets the user rename a picked home and change or remove its avatar, then saves the result
 * through HomeViewModel. The home arrives in the intent bundle, and edits are held in the name
 * field, mAvatarPath and uriPhoto. Pressing save only calls refreshSharingSetup. When the sharing
 * status then comes back as -1, the activity either finishes unchanged, updates with the old
 * avatar, or uploads the new image first and updates with the uploaded file name. On a successful
 * update it returns the request with RESULT_OK and passes any camera photo it saved to the gallery
 * to deletePhotoUri.
 */
package vn.briveren.ONEHome.feature.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.ActivityHomeEditBinding
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.saveBitmapToGallery
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class HomeEditActivity : BaseActivity<ActivityHomeEditBinding, HomeViewModel>() {
    override val viewModel: HomeViewModel by viewModels()
    private var home: HomeResponse? = null
    lateinit var homeRequest: HomeUpdateRequest
    /**
     * Path of a newly chosen image; null tells the save flow to keep the original avatar or to
     * finish without a request.
     */
    private var mAvatarPath: String? = null
    /**
     * Gallery Uri of a camera shot saved by this screen, kept so it can be deleted when replaced,
     * when leaving by back, or after a successful save.
     */
    private var uriPhoto: Uri? = null
    /**
     * Holds the home as first received and is used to detect a name change and to supply the old
     * avatar.
     */
    private var tmpHome : HomeResponse? = null
    /**
     * Passed to deletePhotoUri so it can launch an IntentSender; the result is read and discarded.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            result.resultCode
        }
    private var resultCode : Int = 0
    private val getImageFromGallery =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                setAvatarHome(uri)
                mAvatarPath = uri.getRealPath(this)
                // A picked gallery image replaces any earlier camera shot, so that shot is deleted
                // here.
                deleteAvatar()
            }
        }

    override fun onCommonViewLoaded() {
        //Custom header view
        binding.tbHomeEdit.setUpTitleGravity(Gravity.CENTER)
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        // Without the bundle, home stays null and the save button does nothing, since it needs
        // home.
        if (bundle != null) home = bundle.getParcelable<HomeResponse>("key_picked_home")
        tmpHome = home
        //Set text for Home
        home?.name?.let { binding.edtName?.setText(it) }
        binding.edtName?.requestFocus()
        binding.ivHomeAvatar.loadImageUrl(home?.avatar, R.drawable.ic_home_default)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getAvatarUploadResult().observe(this) { result ->
            if (result != null) {
                mAvatarPath = result.fileName
                callApiEditHome(mAvatarPath)
            } else {
                callApiEditHome(tmpHome?.avatar)
            }
        }
        viewModel.getUpdateHomeLiveData().observe(this) { response ->
            if (response) {
                resultCode = RESULT_OK
                val resultIntent = Intent()
                resultIntent.putExtra("key_update_home", homeRequest)
                // The camera photo is only a temporary source for the upload, so it is deleted
                // once the update succeeds.
                if (uriPhoto != null && uriPhoto != null) {
                    lifecycleScope.launch {
                        deletePhotoUri(uriPhoto!!, contentResolver, intentSenderLauncher)
                    }
                }
                setResult(resultCode, resultIntent)
                finish()
            }
        }

        viewModel.getSharingModeStatus().observe(this) {
            // Only the -1 status starts saving, and other values are ignored. For example, an
            // unchanged name with no new image finishes without any request, while a new name with
            // no new image updates with the old avatar.
            if (it != null && it == -1) {
                val homeName = binding.edtName?.text.toString().trim()
                if (mAvatarPath == null && homeName == tmpHome?.name) {
                    finish()
                } else if (mAvatarPath == null && homeName != tmpHome?.name) {
                    callApiEditHome(tmpHome?.avatar)
                } else {
                    viewModel.uploadImage(mAvatarPath)
                }
            }
        }
    }

    private fun callApiEditHome(path: String?) {
        val homeName = binding.edtName?.text.toString().trim()
        // The id and ownId always come from the original home, while only the name and avatar path
        // reflect edits.
        homeRequest = HomeUpdateRequest(home?.id, homeName, path, home?.ownId)
        viewModel.updateHomeDetails(home?.id, homeRequest)
    }

    override fun addViewListener() {
        binding.edtName?.addTextWatcher(textWatcher)
        binding.clGetPhotoFromGallery.setOnClickListener {
            openGallery()
        }
        binding.clCapture.setOnClickListener {
            // The previous camera shot is deleted before a new capture so that it does not stay in
            // the gallery.
            deleteAvatar()
            openCameraIntent()
        }
        binding.ivRemoveHomeAvatar.setOnClickListener {
            // Clearing mAvatarPath makes save behave as if no new image were chosen.
            mAvatarPath = null
            binding.ivRemoveHomeAvatar.visibility = View.GONE
            binding.ivHomeAvatar.visibility = View.GONE
            deleteAvatar()
        }
        //Click left text (back function)
        binding.tbHomeEdit.setOnClickBackPress { onBackPressed() }
        //Click right text (save function)
        binding.tbHomeEdit.setOnClickTextRight {
            // Saving is routed through the sharing status observer in addDataObserver rather than
            // updating here.
            home?.let { viewModel.refreshSharingSetup(it.id) }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.run {
                when {
                    // is empty
                    TextUtils.isEmpty(s.toString().trim()) -> {
                        tbHomeEdit.setStateRightActionText(false)
                        return
                    }

                    // The limit counts the untrimmed text, so 51 characters including trailing
                    // spaces still fail.
                    s!!.length > 50 -> {
                        edtName?.error = getString(R.string.limitation_is_characters).format(50)
                        tbHomeEdit.setStateRightActionText(false)
                        return
                    }

                    else -> edtName?.clearError()
                }
                // Reached only when neither branch returned, which re-enables save after an error
                // is fixed.
                tbHomeEdit.setStateRightActionText(true)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun openGallery() {
        getImageFromGallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun openCameraIntent() {
        PermissionUtil.requestCameraPermission(this, viewModel.compositeDisposable, object :
            PermissionUtil.Companion.GrantedPermissionCallBack {
            override fun onGrantedPermission() {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // launchSomeActivity delivers its result to onDataReceiverActivityForResult.
                launchSomeActivity.launch(cameraIntent)
            }

            override fun onHadPermission() {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                launchSomeActivity.launch(cameraIntent)
            }

            override fun onDeniedPermission() {
                super.onDeniedPermission()
            }

            override fun onGoToSetting() {
                super.onGoToSetting()
            }
        })
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK && activityResult.data != null) {
            // The camera returns only the "data" bitmap extra, which is saved to the gallery to
            // obtain a Uri and file path.
            val bitmap = activityResult.data?.extras?.get("data") as Bitmap
            uriPhoto = bitmap.saveBitmapToGallery(contentResolver)
            setAvatarHome(uriPhoto!!)
            mAvatarPath = uriPhoto!!.getRealPath((this))
        }
    }

    private fun setAvatarHome(uri: Uri) {
        binding.ivRemoveHomeAvatar.visibility = View.VISIBLE
        binding.ivHomeAvatar.visibility = View.VISIBLE
        binding.ivHomeAvatar.loadUri(uri)
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // Leaving without saving deletes any camera shot this screen created.
        if (uriPhoto != null && uriPhoto != null) {
            lifecycleScope.launch {
                deletePhotoUri(uriPhoto!!, this@HomeEditActivity.contentResolver, intentSenderLauncher)
            }
        }
        super.onBackPressed()
    }

    private fun deleteAvatar() {
        uriPhoto?.let {
            lifecycleScope.launch {
                deletePhotoUri(it, this@HomeEditActivity.contentResolver, intentSenderLauncher)
                // The Uri is cleared inside the coroutine, after deletePhotoUri returns.
                uriPhoto = null
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityHomeEditBinding {
        return ActivityHomeEditBinding.inflate(layoutInflater)
    }
}
