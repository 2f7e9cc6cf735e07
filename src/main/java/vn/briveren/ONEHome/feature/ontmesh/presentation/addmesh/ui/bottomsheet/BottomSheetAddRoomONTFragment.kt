/*
 * Shows a bottom sheet where the user names a new room and may attach a photo from the gallery or
 * the camera, then creates the room through the activity-scoped AddMeshWifiViewModel. Tapping Done
 * sets awaitingSave and, if an image path exists, uploads it first. The uploadAvatar LiveData then
 * sends the room request with the returned file name, and roomAdded hands the new room to
 * onClickSave. avatarUrl holds the local path to upload, while avatarUri tracks only a camera shot
 * this sheet wrote to the gallery, which is deleted once it is replaced, removed or saved.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.databinding.BottomSheetAddRoomBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.saveBitmapToGallery
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetAddRoomONTFragment : Hilt_BottomSheetAddRoomONTFragment() {

	private lateinit var binding : BottomSheetAddRoomBinding
	/**
	 * Must be assigned by the host before a save succeeds; onSaveResult checks isInitialized, so
	 * if it is unset a successful save is silently dropped.
	 */
	lateinit var onClickSave: (RoomResponse) -> Unit
	/**
	 * Local file path of the chosen image, or null for no avatar; null makes clickDone skip the
	 * upload.
	 */
	private var avatarUrl: String? = null

	/**
	 * Set only for camera captures, because those are images this sheet saved to the gallery
	 * itself; gallery picks never land here, so the user's own photos are not deleted.
	 */
	private var avatarUri: Uri? = null

	@Inject
	lateinit var dataManager: DataManager

	/**
	 * Guards both observers: the ViewModel is shared with the activity and LiveData replays its
	 * latest value to a new observer, so results arriving without a pending Done tap are ignored.
	 */
	private var awaitingSave = false

	private val viewModel: AddMeshWifiViewModel by activityViewModels()

	/**
	 * Handed to deletePhotoUri so it can launch an IntentSender if needed; the result is ignored.
	 */
	private val intentSenderLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartIntentSenderForResult()
		) { result: ActivityResult -> }


	private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		onCameraResult(result)
	}

	private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
		onGalleryResult(uri)
	}
	private val disposables = CompositeDisposable()
	

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = BottomSheetAddRoomBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setBottomSheetHeight(view, 0.92)
		addViewListener()
		// After the listeners: subscribing to Done's clicks makes it clickable again.
		setDoneEnabled(false)
		addDataObserver()
	}


	private fun addDataObserver() {
		viewModel.uploadAvatar.observe(this){onAvatarUploaded(it)}
		viewModel.roomAdded.observe(this){onSaveResult(it)}
	}
	private fun addViewListener() {
		// debounce emits only after 300 ms with no further taps, so a burst of taps yields one
		// save; it runs on RxJava's computation scheduler, hence observeOn main before touching
		// views.
		binding.tvDone.clicks().debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribe {
				awaitingSave = true
				clickDone()
			}
		binding.etRoomName.addTextChangedListener(textWatcher)
		binding.frameBack.clicks().debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribe { dismiss() }
		binding.ivRemoveRoomAvatar.clicks().debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribe {
				binding.ivRemoveRoomAvatar.visibility = View.GONE
				binding.ivRoomAvatar.visibility = View.GONE
				// Clearing the path means a later Done creates the room without an avatar.
				avatarUrl = null
				deleteAvatar()
			}
		binding.clGetPhotoFromGallery.clicks().debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribe { openGallery() }
		binding.clCapture.clicks().debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread()).subscribe {
				// Drops any earlier capture first so each new shot does not leave an orphan image
				// in the gallery.
				deleteAvatar()
				openCamera()
			}
	}

	private fun clickDone() {
		if (avatarUrl == null) {
			saveRoom(null)
			return
		}
		viewModel.uploadAvatar(avatarUrl!!)
	}

	private fun onAvatarUploaded(response: UploadAvatarResponse) {
		// The upload's file name becomes the room's avatar; the room is only created after this
		// response.
		if (awaitingSave)
			saveRoom(response.fileName)
	}

	private fun onSaveResult(result: Pair<RoomResponse, Boolean>) {
		if (awaitingSave){
			// Reset before checking success, so a failed save needs a new Done tap to try again.
			awaitingSave = false
			if (result.second) {
				// On success the local copy of a captured photo is no longer needed, since the
				// server has the upload.
				deleteAvatar()
				if (::onClickSave.isInitialized) {
					onClickSave.invoke(result.first)
				}
			}
		}
	}

	private fun saveRoom(urlAvatar: String?) {
		// Rooms are created with no devices.
		val listApplianceId = arrayListOf<IdDeviceRequest>()
		viewModel.addNewRoom(
			roomName = binding.etRoomName.text.toString().trim(),
			homeId = dataManager.getCurrentHomeId(),
			avatar = urlAvatar,
			devices = listApplianceId,
		)
	}

	private fun deleteAvatar() {
		avatarUri?.let {uri ->
			lifecycleScope.launch {
				deletePhotoUri(uri, requireActivity().contentResolver, intentSenderLauncher)
				// Cleared only after the deletion call returns, so a second call made in the
				// meantime can still see the old Uri.
				avatarUri = null
			}
		}
	}

	private fun onGalleryResult(uri: Uri?) {
		if (uri != null) {
			showAvatar(uri)
			// The path is read before deleteAvatar runs; deleteAvatar only removes a previous
			// camera shot, not this picked image.
			avatarUrl = uri.getRealPath(requireContext())
			deleteAvatar()
		}
	}

	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			// Trimmed text counts, so a name of only spaces such as "   " keeps Done disabled.
			if(TextUtils.isEmpty(s.toString().trim())) {
				setDoneEnabled(false)
				return
			}
			setDoneEnabled(true)
		}

		override fun afterTextChanged(s: Editable?) {}
	}


	private fun openCamera() {
		PermissionUtil.requestCameraPermission(requireActivity(), disposables,
			object : PermissionUtil.Companion.GrantedPermissionCallBack{
				override fun onGrantedPermission() {
					cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
				}

				// Both branches launch the same capture intent, whether permission was just
				// granted or already held.
				override fun onHadPermission() {
					cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
				}
			} )
	}

	private fun openGallery() {

		galleryLauncher.launch(
			PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
		)
	}

	fun onCameraResult(activityResult: ActivityResult) {
		if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
			// Reads the "data" extra of the capture result, which is what ACTION_IMAGE_CAPTURE
			// returns when no output Uri is given.
			val imageCaptureBitmap = activityResult.data?.extras?.get("data") as Bitmap
			// The Bitmap is written to the gallery so it has a Uri and a real path that can be
			// uploaded later.
			val savedUri = imageCaptureBitmap.saveBitmapToGallery(requireActivity().contentResolver)
			avatarUri = savedUri
			showAvatar(savedUri)
			avatarUrl = savedUri.getRealPath(requireContext())
		}
	}

	private fun showAvatar(imageUri: Uri?) {
		binding.ivRemoveRoomAvatar.visibility = View.VISIBLE
		binding.ivRoomAvatar.visibility = View.VISIBLE
		binding.ivRoomAvatar.loadUri(imageUri)
	}

	fun setDoneEnabled(enable: Boolean) {
		// Clickability is switched together with alpha, so 0.6 alpha always means taps do nothing
		// and 1.0 means they reach the click stream.
		if (enable){
			binding.tvDone.run {
				alpha = 1.0f
				isClickable = true
			}
		}else{
			binding.tvDone.run {
				alpha = 0.6f
				isClickable = false
			}
		}
	}

	companion object
}
