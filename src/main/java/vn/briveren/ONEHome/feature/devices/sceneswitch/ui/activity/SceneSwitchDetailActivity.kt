/*
 * Hosts the detail screen for a scene switch: a row of numbered buttons and a ViewPager2 with one
 * ListSceneFragment per switch, kept in step in both directions. The view model drives the screen
 * through LiveData: device info fills the toolbar, navigation events replace the content with
 * settings, scene-selection or assign-scene fragments, and action events pop or report errors.
 * Edit mode, toggled through the view model, changes the toolbar into a delete bar and freezes
 * paging. Launch extras read in onCreate start the detail and rule loads, and the origin screen
 * decides what back does at the root.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.SceneSwitch
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.databinding.ActivitySceneSwitchDetailBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.AddSceneSwitchPagerAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ButtonSwitchAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.AssignSceneFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectActionFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSwitchSettingsFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.DeleteAssignSceneActionState
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailActionState
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setSwitchLayoutManager
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SceneSwitchDetailActivity :
    Hilt_SceneSwitchDetailActivity<ActivitySceneSwitchDetailBinding, SceneSwitchDetailViewModel>() {

    @Inject
    lateinit var buttonSwitchAdapter: ButtonSwitchAdapter

    /**
     * Origin tag from the launch bundle; the empty default means back falls through to the normal
     * behaviour.
     */
    private var goFromScreen = ""

    override val viewModel: SceneSwitchDetailViewModel by viewModels()
    /**
     * Source of switchCount, and so of how many buttons and pages get built; it still holds its
     * default when onCommonViewLoaded runs.
     */
    private var sceneSwitch = SceneSwitch()


    /**
     * Keeps the button row and title in step when the user swipes, since a swipe never goes
     * through setCurrentPage.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            buttonSwitchAdapter.selectItem(position)
            updateButtonTitle(position)
        }
    }

    /**
     * Fragment now in the content root, or null if there is none; back handling and success
     * popping check its type.
     */
    private val currentFragment
        get() = supportFragmentManager
            .findFragmentById(android.R.id.content)

    private val switchCount
        get() = sceneSwitch.switchCount

    /**
     * Edit mode is switched off before the Delete state is posted, so the toolbar is already back
     * to normal when the delete runs.
     */
    private fun confirmDeleteAssignScene() {
        viewModel.setEditMode(false)
        viewModel.postDeleteAssignSceneState(DeleteAssignSceneActionState.Delete)
    }

    /**
     * Leaving with Cancel also ends edit mode, mirroring confirmDeleteAssignScene.
     */
    private fun cancelDeleteAssignScene() {
        viewModel.setEditMode(false)
        viewModel.postDeleteAssignSceneState(DeleteAssignSceneActionState.Cancel)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySceneSwitchDetailBinding {
        return ActivitySceneSwitchDetailBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    private fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    private fun registerPageListeners() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Button taps page the pager; the clicked position goes through toInt first, and the page
        // callback then updates selection and title again.
        buttonSwitchAdapter.itemClickListener = { position ->
            setCurrentPage(position.toInt())
        }
    }

    private fun setCurrentPage(position: Int) {
        binding.viewPager.currentItem = position
        updateButtonTitle(position)
    }

    private fun setSwitchClickable(editMode: Boolean) {
        // The overlay takes clicks only while editing, and lets them through otherwise.
        binding.disabledOverlay.isClickable = editMode
    }

    private fun updateButtonTitle(position: Int) {
        // Title numbers from one, so page position 0 shows button 1.
        binding.buttonSwitchNameText.text =
            getString(R.string.child_button_no, (position + 1).toString())
    }

    private fun setViewPagerUserInputEnabled(editMode: Boolean) {
        // Swiping is turned off in edit mode and back on when edit mode ends.
        binding.viewPager.isUserInputEnabled = editMode.not()
    }

    private fun updateHeaderInfo(device: DeviceResponse?) {
        binding.toolbar.setUpBigTitle(device?.name)
        // A null device or a missing room name falls back to the other-room string.
        binding.toolbar.setUpSmallTitle(device?.roomName ?: getString(R.string.other_room))
    }

    private fun updateEditModeUi(isEditMode: Boolean) {
        binding.toolbar.apply {
            if (isEditMode) {
                // Edit mode swaps the back arrow for a close icon, shows the delete text and hides
                // the settings icon; leaving clears the text and restores both.
                setTextRight(getString(R.string.bottom_selected_bar_text_delete))
                setupLeftIcon(R.drawable.ic_close)
                applyRightTextStyle()
                hideFirstRightIcon()
            } else {
                setTextRight("")
                setupLeftIcon(R.drawable.ic_back)
                showFirstRightIcon()
            }
        }
    }

    private fun setupSwitchList() {
        // The adapter gets the SceneSwitch before the layout manager is set and the labels are
        // submitted.
        buttonSwitchAdapter.updateSceneSwitch(sceneSwitch)
        binding.buttonSwitchList.apply {
            adapter = buttonSwitchAdapter
            setSwitchLayoutManager(sceneSwitch)
        }
        buttonSwitchAdapter.submitList(createSwitchLabels())
    }

    private fun setupPager() {
        val adapter = AddSceneSwitchPagerAdapter(
            this,
            createPagerFragments()
        )
        binding.viewPager.adapter = adapter
        // Each tab view is disabled, so the tab strip only shows which page is open and can't be
        // tapped.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.view.isEnabled = false
        }.attach()
    }

    private fun createSwitchLabels(): List<String> {
        // For switchCount 3 this gives "1", "2", "3"; a count of zero or less gives an empty range
        // and no buttons.
        return (1..switchCount).map { it.toString() }
    }

    private fun createPagerFragments(): List<ListSceneFragment> {
        // Page indices start at 1, matching the labels, so page position 0 holds ListSceneFragment
        // 1.
        return (1..switchCount).map { index ->
            ListSceneFragment.newInstance(index)
        }
    }

    private fun showDeleteAssignSceneDialog() {
        DeleteAssignSceneDialog().apply {
            onDeleteListener = {
                confirmDeleteAssignScene()
            }
        }.show(
            supportFragmentManager,
            DeleteAssignSceneDialog.tag()
        )
    }

    override fun addDataObserver() {
        // super runs first so the base class registers its own observers before these.
        super.addDataObserver()

        viewModel.getDevice().observe(this) {
            updateHeaderInfo(it)
        }

        viewModel.getNavigation().observe(this) { data ->
            when (data) {
                SceneSwitchDetailScreenNavigation.Detail -> {
                    // already in detail
                }

                SceneSwitchDetailScreenNavigation.Setting -> {
                    viewModel.logDeviceEvent(
                        event = "device_setting_clicked",
                        device = viewModel.getDevice().value
                    )
                    // Settings is added to the back stack, so onBackPressed can pop it by its tag
                    // later.
                    replaceFragment(SceneSwitchSettingsFragment(), true)
                }

                SceneSwitchDetailScreenNavigation.SelectScene -> {
                    val fragment = SceneSelectFragment.newInstance()
                    // The tag carries the update flag, so create and update entries of the same
                    // fragment get different tags.
                    replaceFragment(fragment, fragment.buildFragmentTag(), true)
                }

                SceneSwitchDetailScreenNavigation.SelectAction -> {
                    val fragment = SceneSelectActionFragment.newInstance()
                    replaceFragment(fragment, fragment.buildFragmentTag(), true)
                }

                SceneSwitchDetailScreenNavigation.AssignScene -> {
                    replaceFragment(AssignSceneFragment.newInstance(), true)
                }
            }
        }

        viewModel.actionEvent.observe(this) {
            when (it) {
                SceneSwitchDetailActionState.CreateAssignSceneSuccess,
                SceneSwitchDetailActionState.DeleteAssignSceneSuccess,
                SceneSwitchDetailActionState.UpdateAssignSceneSuccess -> {
                    // Popping only happens when AssignSceneFragment is on top, so a success event
                    // never pops some other screen.
                    if (currentFragment is AssignSceneFragment) {
                        popBackStack()
                    }
                }

                is SceneSwitchDetailActionState.CreateAssignSceneFailure -> {
                    // The retry lambda repeats the same request; only the gateway-offline dialog
                    // calls it, and every other error key just shows a toast.
                    this.showErrorDialog(it.error) {
                        viewModel.submitAssignScene()
                    }
                }

                is SceneSwitchDetailActionState.UpdateAssignSceneFailure -> {
                    this.showErrorDialog(it.error) {
                        viewModel.updateAssignScene()
                    }
                }

                is SceneSwitchDetailActionState.DeleteAssignSceneFailure -> {
                    this.showErrorDialog(it.error) {
                        // The retry reuses the rules carried by the failure event, so the same set
                        // is deleted again.
                        viewModel.deleteAssignScenes(it.rules)
                    }
                }
            }
        }

        viewModel.getEditMode().observe(this) { isEdit ->
            setSwitchClickable(isEdit)
            setViewPagerUserInputEnabled(isEdit)
            updateEditModeUi(isEdit)
        }

        // The delete text in the toolbar is enabled or disabled to match this flag, with 0.2f
        // passed along.
        viewModel.getDeleteEnabled().observe(this) { isEnable ->
            binding.toolbar.setTextRightEnabled(isEnable, 0.2f)
        }
    }


    override fun addViewListener() {
        binding.toolbar.apply {
            // The toolbar back arrow goes through onBackPressed, so it follows the same
            // fragment-aware rules as the system back.
            onBackPress = {
                onBackPressed()
            }
            onClickFirstPress = {
                viewModel.navigateTo(SceneSwitchDetailScreenNavigation.Setting)
            }
            // In edit mode the left icon is the close icon, so tapping it cancels the pending
            // delete.
            onClickLeftIcon = {
                cancelDeleteAssignScene()
            }
            onClickTextRight = {
                context?.run {
                    // Connectivity is checked before the confirm dialog; with no connection only a
                    // toast is shown and edit mode stays on.
                    if (context.hasInternetConnection()) {
                        showDeleteAssignSceneDialog()
                    } else {
                        showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                }
            }
        }
    }

    private fun showErrorDialog(
        error: ErrorResponse,
        listenerPositive: (() -> Unit),
    ) {
        // These three keys get specific feedback. Any other error key shows a general failure toast.
        when (error.errorKey) {
            "error.common.accessDenied" -> {
                showLongToast(content = getString(R.string.error_common_action_denied))
            }

            "error.rule.invalidRuleInOutput" -> {
                showLongToast(content = getString(R.string.trouble_shooting_failed))
            }

            "error.rule.gatewayOffline" -> {
                // Here the error params fill in the gateway name; Retry runs listenerPositive, and
                // Cancel leaves the assign screen if it is on top.
                DialogView.showConfirmDialog(
                    this,
                    message = getString(
                        R.string.gateway_name_is_offline,
                        "${error.params}"
                    ),
                    title = getString(R.string.notification),
                    negativeText = getString(R.string.common_cancel),
                    positiveText = getString(R.string.add_device_retry),
                    onPositive = listenerPositive,
                    onNegative = {
                        if (currentFragment is AssignSceneFragment) {
                            popBackStack()
                        }
                    },
                    isCancelable = true
                )
            }

            else -> {
                showLongToast(content = getString(R.string.trouble_shooting_failed))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras are optional; when the bundle is missing nothing is loaded.
        intent.getBundleExtra("KEY_BUNDLE")?.apply {
            // -1 marks a missing id, so the detail request only starts for a real id.
            getLong("key_device_id", -1L).takeIf { it != -1L }?.let {
                viewModel.getSceneSwitchDetail(sceneSwitchId = it)
            }
            getString("key_device_eui")?.let { viewModel.loadRules(it) }
            getString("GO_FROM_SCREEN")?.let { goFromScreen = it }
        }
    }

    override fun onCommonViewLoaded() {
        // The pager adapter must be set before listeners are registered, and the button list
        // before the pager so that page selection has items to select.
        setupSwitchList()
        setupPager()
        registerPageListeners()
    }

    override fun onDestroy() {
        // The callback is removed before super tears the activity down, so a late page event can't
        // touch the adapter or binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            currentFragment is AssignSceneFragment -> {
                // A single pop leaves the assign screen and returns to whatever was under it.
                popBackStack()
            }

            currentFragment is SceneSwitchSettingsFragment -> {
                // An inclusive pop by the settings tag removes settings and any entries pushed
                // above it in one step.
                supportFragmentManager.popBackStack(
                    SceneSwitchSettingsFragment().tagFragment, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

            goFromScreen == "FROM_PAIR_SCENE_SWITCH_AND_CURTAIN" -> {
                // After pairing, back clears the task and opens the main screen instead of going
                // back into the pairing flow.
                clearAllActivityAndOpenMain()
                finish()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun BaseFragment<*, *>.buildFragmentTag(): String {
        // With tag "X", this gives "X_true" or "X_false", and "X_null" when the assign-scene
        // LiveData has no value yet.
        val isUpdate = this@SceneSwitchDetailActivity.viewModel.getAssignSceneLive().value?.isUpdateWhenCreate
        return "%s_%s".format(tagFragment, isUpdate)
    }

}
