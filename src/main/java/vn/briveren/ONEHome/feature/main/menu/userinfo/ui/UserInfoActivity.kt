/*
 * Shows the signed-in user's profile and lets the user switch to an edit mode to change name,
 * email and birthday. From here the user can also replace the avatar from the gallery or camera,
 * and open change-password, delete-account and logout flows. Data comes in through the view
 * model's LiveData streams observed in addDataObserver, and each user emission refills the fields
 * and returns to read-only mode. A new avatar is uploaded first; the upload response stores the
 * returned file name, removes any saved camera photo and submits the whole profile with that name.
 * The fields isEditMode, avatarUri and avatarFileName carry state between these callbacks.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.databinding.ActivityUserInfoBinding
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.DeleteAccountFragment
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    /**
     * Set only by setEditMode; onBackPressed reads it to decide whether Back reloads the stored
     * user instead of leaving the screen.
     */
    private var isEditMode: Boolean? = false
    /**
     * Uri of a camera photo written to the media store, kept so deleteAvatar can remove it after
     * upload and reset to null once deleted; gallery picks never set it.
     */
    private var avatarUri: Uri? = null
    /**
     * File name returned by the avatar upload, sent with every later UpdateUserRequest, so it
     * stays null until an upload has answered.
     */
    private var avatarFileName: String? = null

    /**
     * Passed to deletePhotoUri for a system confirmation request; the callback reads the result
     * code but takes no action on it.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            result.resultCode // Result Code 0 -> RESULT_CANCELED, -1 -> RESULT_OK
        }

    /**
     * The photo picker hands back null when the user dismisses it, and onImagePicked ignores that
     * case.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onImagePicked(uri)
        }


    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityUserInfoBinding =
        ActivityUserInfoBinding.inflate(layoutInflater)

    override val viewModel: UserInfoViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        // Computed once when the observers are set up and prepended to the avatar path in
        // bindUserInfo; orEmpty turns a null result into an empty prefix.
        val avatarUrlPrefix = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()

        viewModel.userResponse.observe(this) { user ->
            bindUserInfo(avatarUrlPrefix, user)
        }

        viewModel.avatarResponse.observe(this) { avatar ->
            onAvatarUploaded(avatar)
        }

        viewModel.userUpdated.observe(this) { success ->
            onPasswordUpdated(success)
        }

        viewModel.logoutDone.observe(this) { success ->
            onLogoutSuccess(success)
        }

    }

    override fun addViewListener() {
        binding.ivEdit.setOnClickListener { onEditClick(it) }
        binding.btnChangePassword.setOnClickListener { onChangePasswordClick(it) }
        binding.customToolbar.setOnClickBackPress { onNavigateBack() }
        binding.tvDateOfBirthInfo.setOnClickListener { onBirthdayClick(it) }
        binding.ivAvatar.setOnClickListener { onAvatarClick(it) }
        binding.btnSave.setOnClickListener { onCancelEditClick(it) }
        binding.btnLogout.setOnClickListener { view ->
            onLogoutClick(view)
        }

        // Debounce passes a click only after 300 ms with no further clicks, so rapid taps open one
        // fragment; debounce emits on a background scheduler, hence the switch back to the main
        // thread before adding the fragment.
        binding.cvDeleteAccount.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addFragment(DeleteAccountFragment.newInstance(), true)
            }


    }

    /**
     * In edit mode Back stays on the screen and asks the view model to reload the stored user;
     * edit mode then ends when that user reaches bindUserInfo, which calls setEditMode(false).
     */
    override fun onBackPressed() {
        if (isEditMode == true) {
            viewModel.loadLocalUser()
            return
        }
        super.onBackPressed()
    }

    /**
     * The screen always opens read-only, whatever the fields hold.
     */
    override fun onCommonViewLoaded() {
        setEditMode(false)
        OHFirebaseAnalytics.sendEvent("account_view", null)

    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Only RESULT_OK with data is handled: the Bitmap in the "data" extra is written to the media
     * store, its Uri is kept for later deletion, and its file path is uploaded.
     */
    public override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                if (activityResult.data != null) {
                    val photo: Bitmap? = activityResult.data?.extras?.get("data") as Bitmap?
                    val tempUri = saveBitmapToUri(this, photo)
                    avatarUri = tempUri
                    val filePath = tempUri.getRealPath(this)
                    viewModel.uploadAvatar(filePath)
                }
            }
        }
    }

    private fun saveBitmapToUri(context: Context, bitmap: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage stores the bitmap in the shared image collection under the title "Title" and
        // returns its content URI as a string, which Uri.parse turns back into a Uri.
        val path: String = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Runs in lifecycleScope so deletePhotoUri can suspend; avatarUri is cleared only after that
     * call returns, and nothing happens when no camera photo was saved.
     */
    private fun deleteAvatar() {
        val uri = avatarUri
        if (uri != null) {
            lifecycleScope.launch {
                deletePhotoUri(uri, contentResolver, intentSenderLauncher)
                avatarUri = null
            }
        }
    }

    private fun openImagePicker() {
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Both callbacks launch the same capture intent, whether permission was just granted or
     * already held; the request is tied to the view model's composite disposable.
     */
    private fun requestCameraPermissionAndOpen() {
        PermissionUtil.requestCameraPermission(
            this,
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    launchSomeActivity.launch(takePictureIntent)
                }

                override fun onHadPermission() {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    launchSomeActivity.launch(takePictureIntent)
                }
            })
    }

    /**
     * Name and email get a TextKeyListener so they accept typing and lose their ellipsis; phone
     * stays read-only in both modes and is dimmed to 0.3 alpha while editing. Leaving edit mode
     * clears the listeners and restores end-ellipsis. Birthday is only enabled, because it is
     * changed through a dialog.
     */
    private fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            binding.tvNameInfo.ellipsize = null
            binding.tvNameInfo.keyListener =
                TextKeyListener(TextKeyListener.Capitalize.NONE, false)
            binding.tvEmailInfo.ellipsize = null
            binding.tvEmailInfo.keyListener =
                TextKeyListener(TextKeyListener.Capitalize.NONE, false)
            binding.tvPhoneInfo.setEnabledWithAlpha(0.3f, false)
            binding.tvTitlePhone.setEnabledWithAlpha(0.3f, false)
            binding.lineUnderPhone.setEnabledWithAlpha(0.3f, false)
        } else {
            binding.tvNameInfo.keyListener = null
            binding.tvNameInfo.ellipsize = TextUtils.TruncateAt.END
            binding.tvPhoneInfo.keyListener = null
            binding.tvPhoneInfo.ellipsize = TextUtils.TruncateAt.END
            binding.tvEmailInfo.keyListener = null
            binding.tvEmailInfo.ellipsize = TextUtils.TruncateAt.END
            binding.tvPhoneInfo.setEnabledAlpha(true)
            binding.tvTitlePhone.setEnabledAlpha(true)
        }
        // Dividers and Save show only while editing; the edit icon, handle box and delete card
        // show only when not editing.
        binding.lineUnderName.isVisible = isEdit
        binding.lineUnderDate.isVisible = isEdit
        binding.lineUnderPhone.isVisible = isEdit
        binding.lineUnderEmail.isVisible = isEdit
        binding.btnSave.isVisible = isEdit
        binding.clBoxHandle.isVisible = !isEdit
        binding.cvDeleteAccount.isVisible = !isEdit
        binding.tvNameInfo.isEnabled = isEdit
        binding.tvEmailInfo.isEnabled = isEdit
        binding.tvDateOfBirthInfo.isEnabled = isEdit
        binding.ivEdit.isVisible = !isEdit
        isEditMode = isEdit
    }

    private fun submitUserInfo(hasAvatar: Boolean = false) {
        // For example "05/03/1990" is parsed with dd/MM/yyyy into epoch milliseconds in the device
        // time zone; a blank field gives null, and birthday.toString() then sends the text null.
        val birthday = if (binding.tvDateOfBirthInfo.text.toString().isBlank()) null else
            (SimpleDateFormat("dd/MM/yyyy").parse(
                binding.tvDateOfBirthInfo.text.toString()
            ) as Date).time

        if (!Regex("[A-Za-z0-9_]+@([a-z]{2,20})(.[a-z]{2,6})+$").matches(binding.tvEmailInfo.text.toString())
            && !hasAvatar
        ) {
            showDefaultToast(
                getString(R.string.error_email_validate)
            )
            return
        }
        // acceptTerms is copied from the last loaded user and is null if none has been loaded.
        val request =
            UpdateUserRequest(
                dataManager.getUserId().toString(),
                binding.tvEmailInfo.text.toString(),
                binding.tvNameInfo.text.toString(),
                birthday.toString(),
                avatarFileName,
                language,
                viewModel.userResponse.value?.acceptTerms
            )
        viewModel.updateUser(request)
    }

    // Listener =======================================================================================

    private fun onLogoutClick(view: View) {
        // Confirming calls onLogoutConfirmed; cancelling calls an empty handler.
        DialogView.showPermissionRequestDialog(
            this,
            getString(R.string.drawer_menu_label_logout),
            getString(R.string.confirm_logout_title),
            ::onLogoutConfirmed,
            ::onLogoutCancelled,
        )
    }

    private fun onChangePasswordClick(it: View) {
        addFragment(ChangePassFragment.newInstance(), true)
    }

    private fun onEditClick(it: View) {
        setEditMode(true)
    }

    private fun onCancelEditClick(view: View) {
        submitUserInfo()
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            // The picked image is uploaded from its file path without setting avatarUri, so
            // deleteAvatar has nothing to remove afterwards.
            val filePath = uri.getRealPath(this)
            viewModel.uploadAvatar(filePath)
        }
    }

    private fun bindUserInfo(avatarUrlPrefix: String, user: UserResponse) {
        binding.tvNameInfo.setText(user.fullName)
        binding.tvPhoneInfo.setText(user.phone)
        binding.tvEmailInfo.setText(user.email)
        if (user.birthday.toString().isNotEmpty()) {
            binding.tvDateOfBirthInfo.text =
                TimeUtil.formatTimestamp(user.birthday, "dd/MM/yyyy")
        }
        // The avatar loads only when the user has one, otherwise the current image stays; the URL
        // is the decrypted prefix plus the stored path, with a placeholder while loading.
        if (user.userAvatar != null) {
            Glide.with(this@UserInfoActivity)
                .load(avatarUrlPrefix + user.userAvatar)
                .placeholder(R.drawable.ic_user_default)
                .circleCrop()
                .into(binding.ivAvatar)
        }
        // Every user emission, after a save or a reload, puts the screen back in read-only mode.
        setEditMode(false)
    }

    private fun onAvatarClick(view: View){
        DialogView.showGalleryCameraSheet(
            this,
            ::onGallerySelected,
            ::onCameraSelected
        )
    }

    private fun onGallerySelected() {
        // Open Gallery
        openImagePicker()
    }

    private fun onCameraSelected() {
        // Use Camera
        requestCameraPermissionAndOpen()
    }

    /**
     * The file name must be stored before submitUserInfo so the request carries it; deleteAvatar
     * only launches a coroutine, so the photo may be removed after the update is sent.
     */
    private fun onAvatarUploaded(response: UploadAvatarResponse) {
        avatarFileName = response.fileName
        deleteAvatar()
        submitUserInfo(true)
    }

    private fun onPasswordUpdated(success: Boolean) {
        if (success) {
            showDefaultToast(
                getString(R.string.fragment_change_pass_message_update_success)
            )
        }
    }

    private fun onBirthdaySelected(dateResponse: String) {
        binding.tvDateOfBirthInfo.text = dateResponse
        // The chosen date is parsed to milliseconds and written into the cached user so the next
        // dialog opens on it; the server receives it only on save, read again from the text field.
        val date = (SimpleDateFormat("dd/MM/yyyy").parse(
            binding.tvDateOfBirthInfo.text.toString()
        ) as Date).time
        viewModel.userResponse.value?.birthday = date
    }

    private fun onBirthdayClick(view: View) {
        DialogView.showDateOfBirthDialog(
            this@UserInfoActivity,
            viewModel.userResponse.value?.birthday?.let { TimeUtil.formatTimestamp(it, "dd/MM/yyyy") },
            ::onBirthdaySelected,
            ::onBirthdayPickerCancelled
        )
    }

    private fun onBirthdayPickerCancelled() {

    }

    /**
     * Only on success are all of the app's notifications cleared, then login opens after 300 ms.
     */
    private fun onLogoutSuccess(success: Boolean) {
        if (!success) return
        NotificationManagerCompat.from(applicationContext).cancelAll()
        runAfterDelay(300) {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so Back from the login screen
        // cannot return here.
        val flags = intArrayOf(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        openActivity(LoginActivity::class.java, *flags)
    }

    private fun onLogoutConfirmed() {
        viewModel.startForgotPasswordFlow()
    }

    private fun onLogoutCancelled() {

    }

    private fun onNavigateBack() {
        // Routing the toolbar back through onBackPressed makes edit mode behave the same as the
        // system Back.
        onBackPressed()
    }
}
