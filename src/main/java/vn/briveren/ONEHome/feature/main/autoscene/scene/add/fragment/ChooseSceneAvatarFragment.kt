/*
 * Lets the user pick a scene avatar in one of three ways: a grid of bundled icons, the system
 * photo picker, or a new camera photo. The choice is written into the activity-scoped
 * CreateAndUpdateSceneViewModel. An icon choice is stored as a filePath string of the form
 * "icon_<position>". A photo sets avatarUri and a file path resolved from its content Uri.
 * Observers on the view model re-select the matching grid item or show the existing image, and the
 * camera route needs createImageUri to run before the launcher fires. Confirm passes the path to
 * applyFilePathToIcon, while cancel clears it and hands an own camera photo to deletePhotoUri.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentChooseSceneAvatarBinding
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseSceneAvatarAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.getPathFromUri
import vn.briveren.ONEHome.utils.extension.getRealPath
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class ChooseSceneAvatarFragment :
        Hilt_ChooseSceneAvatarFragment<FragmentChooseSceneAvatarBinding, CreateAndUpdateSceneViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ChooseSceneAvatarFragment()

    }

    /**
     * Target file for the camera. It is set only by the clTakePicture listener, so the result
     * callback and the cancel handler check isInitialized before reading it.
     */
    private lateinit var imageUri: Uri

    /**
     * Registered at construction, as the Activity Result API requires. On success the photo
     * written to imageUri becomes the avatar and is shown. If the activity or the resolved path is
     * null, filePath keeps its previous value.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ActivityResultCallback { success ->
            if (success && ::imageUri.isInitialized) {
                viewModel.avatarUri = imageUri
                showImage(viewModel.avatarUri!!)
                val path = activity?.let { activity ->
                    getPathFromUri(viewModel.avatarUri, activity)
                }
                // Set to 1 here just as onUriReceiver does for gallery images.
                viewModel.failureCount = 1
                if (path != null) {
                    viewModel.filePath = path
                }
            }
        }
    )

    @Inject
    lateinit var chooseSceneAdapter: ChooseSceneAvatarAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override val viewModel: CreateAndUpdateSceneViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseSceneAvatarBinding =
            FragmentChooseSceneAvatarBinding.inflate(layoutInflater)


    override val tagFragment get(): String = ChooseSceneAvatarFragment::class.java.simpleName


    /**
     * Both callbacks read imageUri, so it must already be initialized, or lateinit throws. Nothing
     * happens while the fragment has no activity.
     */
    fun checkPermissionAndLaunchCamera() {
        activity?.let { it ->
            PermissionUtil.requestCameraPermission(
                    it, viewModel.compositeDisposable,
                    object : PermissionUtil.Companion.GrantedPermissionCallBack {
                        override fun onGrantedPermission() {
                            takePictureLauncher.launch(imageUri)
                        }

                        override fun onHadPermission() {
                            takePictureLauncher.launch(imageUri)
                        }

                    }
            )
        }
    }

    /**
     * The ImageOnly filter restricts the picker to images.
     */
    fun openGallery() {
        getImageUriFromGallery
                .launch(
                        PickVisualMediaRequest(
                                ActivityResultContracts
                                        .PickVisualMedia.ImageOnly
                        )
                )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            // Both sources feed updateIcon, so whichever emits last decides the selection and
            // filePath.
            ruleDevicesResponse.observe(viewLifecycleOwner) { ruleIcon ->
                updateIcon(ruleIcon.icon)
            }
            icon.observe(viewLifecycleOwner) { ruleIcon ->
                updateIcon(ruleIcon)
            }
        }
    }

    /**
     * An empty or null value falls back to the first grid item. A value starting with "icon_" is a
     * bundled icon: the adapter checks it, and filePath is rebuilt from the adapter's selected
     * position. For example, if position 3 is selected, filePath becomes "icon_3". Any other value
     * is an image: a local avatarUri wins over loading the string as a URL, and filePath keeps the
     * string itself.
     */
    private fun updateIcon(it: String?) {
        if (it.isNullOrEmpty()) {
            chooseSceneAdapter.setSelectedPosition(0)
        } else {
            if (it.startsWith("icon_")) {
                chooseSceneAdapter.setCheckedIcon(it)
                viewModel.filePath = String.format("icon_%d", chooseSceneAdapter.getSelectedPosition())
            } else {
                chooseSceneAdapter.clearSelection()
                binding.ivImageFromGallery.show()
                val avatarUri = viewModel.avatarUri
                if (avatarUri != null) {
                    binding.ivImageFromGallery.loadUri(avatarUri)
                } else {
                    binding.ivImageFromGallery.loadImageUrl(it, null)
                }
                viewModel.filePath = it
            }
        }

    }

    private fun setupToolbar(title: String, textRight: String) {
        binding.ttToolbar?.setUpTitle(title)
        binding.ttToolbar?.setTextRight(textRight)
    }

    override fun addViewListener() {
        binding.apply {
            // Confirm needs a connection; without one only a toast appears and the screen stays
            // open. A blank filePath skips applyFilePathToIcon, so the view model keeps its
            // current icon.
            this.confirmButton?.setOnClickListener {
                context?.let {
                    if (it.hasInternetConnection()) {
                        ivImageFromGallery.hide()
                        if (viewModel.filePath.isNotBlank()) {
                            viewModel.applyFilePathToIcon()
                        }
                        chooseSceneAdapter.clearSelection()
                        activity?.onBackPressed()
                    } else {
                        context?.let {
                            it.showDefaultToast(getString(R.string.error_have_no_internet))
                        }
                    }
                }
            }
            chooseFromGallery.setOnClickListener {
                openGallery()
            }
            clTakePicture.setOnClickListener {
                imageUri = createImageUri()
                checkPermissionAndLaunchCamera()
            }
            cancelButton?.setOnClickListener {
                // Remove a photo taken with the camera before discarding the choice
                activity?.let { hostActivity ->
                    val avatarUri = viewModel.avatarUri
                    // Only the photo created through imageUri is passed for deletion; a gallery
                    // pick never is. The deletion runs in a coroutine and does not block the back
                    // navigation below.
                    if (::imageUri.isInitialized && avatarUri == imageUri) {
                        lifecycleScope.launch {
                            deletePhotoUri(avatarUri, hostActivity.contentResolver,
                                    intentSenderLauncher)
                        }
                    }
                }

                // Clearing both fields keeps a cancelled choice from being applied later.
                viewModel.filePath = ""
                viewModel.avatarUri = null
                ivImageFromGallery.hide()
                chooseSceneAdapter.clearSelection()
                activity?.onBackPressed()
            }
            // The callback gets the grid position. It hides the photo preview and stores
            // "icon_<position>", but it leaves avatarUri unchanged.
            chooseSceneAdapter.onItemClick = {
                ivImageFromGallery.hide()
                selectIcon(it)
            }

            this.ttToolbar?.setOnClickBackPress {
                activity?.onBackPressed()
            }
        }

    }

    /**
     * Handles an image Uri passed in from the picker flow. showImage records it as avatarUri, and
     * getRealPath supplies the file path.
     */
    override fun onUriReceiver(uri: Uri) {
        super.onUriReceiver(uri)
        showImage(uri)
        activity?.let { context ->
            viewModel.filePath = getRealPath(uri, context)
            viewModel.failureCount = 1
        }
    }

    /**
     * Writes avatarUri itself, so every caller that shows an image also makes it the current
     * avatar and unchecks any icon.
     */
    fun showImage(uri: Uri) {
        viewModel.avatarUri = uri
        chooseSceneAdapter.clearSelection()
        binding.ivImageFromGallery.visibility = View.VISIBLE
        binding.ivImageFromGallery.loadUri(uri)

    }

    /**
     * The name follows the yyyyMMdd_HHmmss pattern, so two calls in the same second reuse one file
     * name. Only the parent directories are created here; the camera app writes the file. The
     * authority is the package name plus ".fileprovider", and it must match a FileProvider
     * declared for the app, or getUriForFile throws.
     */
    fun createImageUri(): Uri {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = "$timeStamp.jpg"
        val storage = File(
                Environment.getExternalStorageDirectory(),
                "/Android/media/" + context?.packageName + "/" + fileName
        )
        storage.parentFile?.mkdirs()
        return FileProvider.getUriForFile(
                requireContext(),
                context?.packageName + ".fileprovider", storage
        )
    }

    /**
     * Shows a four-column grid with the first icon selected until an observer reports the real
     * icon.
     */
    override fun onCommonViewLoaded() {
        gridLayoutManager.spanCount = 4
        binding.rvIconAvailable.layoutManager = gridLayoutManager
        binding.rvIconAvailable.adapter = chooseSceneAdapter
        binding.rvIconAvailable.isNestedScrollingEnabled = false
        binding.ttToolbar?.show()
        setupToolbar(getString(R.string.fragment_add_scene_choose_icon), "")
        chooseSceneAdapter.setSelectedPosition(0)
    }

    fun selectIcon(resourcePosition: Int) {
        viewModel.filePath = String.format("icon_%d", resourcePosition)
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    /**
     * The injected adapter and layout manager outlive the view, so they are detached first to stop
     * them holding the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.rvIconAvailable.adapter = null
        binding.rvIconAvailable.layoutManager = null
        super.onDestroyView()
    }
}
