/*
 * Hosts the notification screen. It places a NotificationFragment in the frame container and
 * switches the header between a normal state and a selection state. The edit and cancel buttons
 * drive that switch, and EventBus posts of EventFromMainToNotification announce edit mode and
 * select-all to their subscribers. Delete requests go straight to the hosted fragment. The
 * notification button asks the view model to update the setting, and the view model's result
 * LiveData then sets the bell icon and may show a toast. enterSelectionMode and exitSelectionMode
 * must stay paired, since both change the same header buttons, bottom toolbar, content anchoring
 * and view-model edit flag.
 */
package vn.briveren.ONEHome.feature.main.notification.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.EventFromMainToNotification
import vn.briveren.ONEHome.databinding.ActivityNotificationBinding
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.manager.OHNetworkManager
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom

/**
 * The base class supplies binding, dataManager, isTablet, openActivity and the lifecycle hooks
 * overridden here.
 */
@AndroidEntryPoint
class NotificationActivity :
    Hilt_NotificationActivity<ActivityNotificationBinding, NotificationActivityViewModel>() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity; the viewModel override
     * below hands it to the base class.
     */
    private val viewModelDelegate: NotificationActivityViewModel by viewModels()

    override fun addViewListener() {
        bindBackButton()
        bindEditButtons()
        bindNotificationButton()
        bindDeleteListener()
    }

    private fun bindBackButton() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    fun bindEditButtons() {
        // Entering edit mode requires a network connection
        with(OHNetworkManager) {
            // The with block brings the setOnClickWithInternetCheck extension into scope; the
            // event announces update mode before the local UI changes.
            binding.btnActionEdit.attachDefaultFeedback().setOnClickWithInternetCheck {
                EventBus.getDefault().post(EventFromMainToNotification(isUpdateMode = true))
                binding.tvCancel.visibility = View.VISIBLE
                enterSelectionMode()
            }
        }
        // Cancel undoes all that the edit button set up, including clearing the stored selection.
        binding.tvCancel.attachDefaultFeedback().setOnClickListener { exitSelectionMode() }
        // The toolbar's select-all toggle is only forwarded as an event; no selection is kept in
        // this activity.
        binding.toolbarBottomSelected.onClickSelectAllNotification = { isSelectAll ->
            EventBus.getDefault().post(EventFromMainToNotification(isSelectedAll = isSelectAll))
        }
    }

    fun bindNotificationButton() {
        binding.btnActionNotification.attachDefaultFeedback().setOnClickListener {
            viewModel.updateNotificationSetting()
        }
    }

    fun bindDeleteListener() {
        // The delete is a no-op if the container holds no NotificationFragment.
        binding.toolbarBottomSelected.onclickDeleteNotification = {
            findNotificationFragment()?.onDeleteNotification()
        }
    }

    override fun onViewPortraitLoaded() {
        /*no-op*/
    }

    override fun onViewLandscapeLoaded() {
        /*no-op*/
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets keep the default orientation and phones are locked to portrait; this is set
        // before the base onCreate runs.
        requestedOrientation = if (isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // The fragment manager restores its fragments after recreation, so this check keeps a
        // second list from being added.
        if (this.supportFragmentManager.findFragmentById(R.id.frame_container) == null) {
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, NotificationFragment.newInstance())
                .commit()
        }
        applyWindowInsetsToViews(R.id.rl_bottom_group_view, R.id.nav_header_main)

        setupToolbar()
        setBottomViewVisible(false)
        viewModel.postResult(true)
    }

    override val viewModel: NotificationActivityViewModel
        get() = viewModelDelegate

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel
        observeViewModel()
    }

    /**
     * The detail activity has to read the id under the same "policy_id" key.
     */
    fun openFirmwareDetail(policyId: Long) {
        openActivity(
            DetailNotificationFirmwareActivity::class.java,
            Bundle().apply {
                putLong("policy_id", policyId)
            },
        )
    }

    /**
     * Hides the back, edit and notification buttons, shows the bottom toolbar in notification
     * mode, sets the view model's edit flag and anchors the content above the bottom group.
     */
    fun enterSelectionMode() {
        binding.apply {
            toolbarBottomSelected.applyBottomType(EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION)
            viewModel.setEditMode(true)
            toolbarBottomSelected.show()
            btnBack.hide()
            btnActionEdit.hide()
            btnActionNotification.hide()
            toolbarBottomSelected.setBackgroundColor(getColorCompat(R.color.light_blue))

            setBottomViewVisible(true)
        }
    }

    /**
     * Restores the header, resets the edit icon, clears the selection held by dataManager, then
     * clears select-all and the edit flag.
     */
    fun exitSelectionMode() {
        binding.apply {
            tvCancel.hide()
            toolbarBottomSelected.hide()
            btnBack.show()
            btnActionEdit.show()
            btnActionNotification.show()
        }
        setBottomViewVisible(false)
        binding.btnActionEdit.setImageResource(R.drawable.ic_white_edit)
        dataManager.resetNotificationSelection()
        hideToolbarBottomSelected()
    }

    fun hideToolbarBottomSelected() {
        binding.toolbarBottomSelected.apply {
            bottomBinding.selectedAllNotificationView.setSelected(false)
            setTextSelectedAllNotification(false)
        }
        // Posts an event with both constructor flags false.
        EventBus.getDefault().post(EventFromMainToNotification(false, false))

        viewModel.setEditMode(false)
    }

    /** Show or hide bottom view. */
    fun setBottomViewVisible(isBottomViewVisible: Boolean) {
        binding.rlBottomGroupView.visibility = if (isBottomViewVisible) View.VISIBLE else View.GONE
        // Each branch removes the opposite rule before adding its own, so RelativeLayout never
        // holds both ABOVE and ALIGN_PARENT_BOTTOM. When the bottom group is shown, the content
        // ends above it and is not covered; when it is hidden, the content reaches the parent's
        // bottom.
        binding.constraintLayoutMain.updateLayoutParams<RelativeLayout.LayoutParams> {
            if (isBottomViewVisible) {
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ABOVE, R.id.rl_bottom_group_view)
                binding.rlBottomGroupView.visibility = View.VISIBLE
            } else {
                removeRule(RelativeLayout.ABOVE)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                binding.rlBottomGroupView.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        binding.apply {
            root.setPadding(0, 0, 0, 0)
            toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The top margin equals the status bar height, so the toolbar sits below the
                // status bar after the root padding is zeroed.
                topMargin = ScreenUtils.getStatusBarHeight(applicationContext)
            }
            tvTitle.text = getString(R.string.notification)
        }
    }

    fun observeViewModel() {
        // Each result is a pair of the enabled flag and a loading-finished flag; the icon is
        // updated in both cases.
        viewModel.observeResult().observe(this) { (isEnable, isLoadingFinish) ->
            binding.btnActionNotification.setImageResource(
                if (isEnable) {
                    R.drawable.ic_notification_white_new
                } else {
                    R.drawable.ic_non_notification_white
                },
            )

            // When the loading-finished flag is set, the icon changes but no toast is shown.
            if (isLoadingFinish) return@observe

            val warningMessage = this.getString(
                if (isEnable) {
                    R.string.turn_on_push_noti
                } else {
                    R.string.turn_off_push_noti
                },
            )
            this.showDefaultToast(warningMessage)
        }
    }

    fun findNotificationFragment(): NotificationFragment? {
        // The safe cast gives null when the container is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.frame_container) as? NotificationFragment
    }
}
