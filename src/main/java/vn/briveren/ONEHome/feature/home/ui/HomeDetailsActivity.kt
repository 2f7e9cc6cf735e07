/*
 * Shows one home's details and its rooms, and lets the user edit, delete or leave that home. The
 * picked home arrives as a parcelable in the launching intent's bundle and is handed to
 * HomeViewModel in onCommonViewLoaded. Observers registered in addDataObserver then redraw the
 * header, switch the delete and leave buttons by the sharing flag, and fill the room list.
 * Deleting takes two steps: the button asks the view model for a sharing status, and only some
 * status values open the confirm dialog. Result codes 1001 and 1002 are returned after a delete or
 * leave signal, and edits coming back from HomeEditActivity are merged into the current home.
 */
package vn.briveren.ONEHome.feature.home.ui

import vn.briveren.ONEHome.core.base.BaseActivity
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.ActivityHomeDetailsBinding
import vn.briveren.ONEHome.feature.home.adapter.RoomInHomeDetailsAdapter
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class HomeDetailsActivity :
    BaseActivity<ActivityHomeDetailsBinding, HomeViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var roomAdapter: RoomInHomeDetailsAdapter

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Holds the debounced leave-button subscription so that onDestroy can dispose it; otherwise
     * the subscription would outlive the activity it refers to.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityHomeDetailsBinding =
        ActivityHomeDetailsBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        // Result 1001 is set and the screen closes only when the delete signal is true; false
        // emissions are ignored.
        viewModel.getDeleteHomeLiveData().observe(this) {
            if (it) {
                setResult(1001)
                finish()
            }
        }
        // Same pattern for leaving, with result 1002.
        viewModel.getLeaveHomeStatus().observe(this) {
            if (it) {
                setResult(1002)
                finish()
            }
        }

        viewModel.getCurrentHomeLiveData().observe(this) { currentHome ->
            binding.tvHomeName.text = currentHome.name
            binding.ivImageHome.loadImageUrl(
                currentHome.avatar,
                R.drawable.ic_home_default
            )
            binding.tvDevicesCount.text = getString(
                R.string.detail_home_activity_text_count_devices,
                currentHome.numberOfDevice
            )
            // A shared home shows only Leave and an unshared one shows only Delete, so exactly one
            // of the two buttons is visible.
            binding.btnDeleteHome.run {
                if (currentHome.sharing) hide() else show()
            }
            binding.btnLeaveHome.run {
                if (currentHome.sharing) show() else hide()
            }
        }
        viewModel.getRoomNameList().observe(this) {
            // An empty list goes to setEmpty instead of submitList.
            if (it.isEmpty()) {
                roomAdapter.setEmpty()
            } else {
                roomAdapter.submitList(it)
            }
        }

        viewModel.getSharingStatus().observe(this) {
            // Statuses 0 and 1 each end with a toast; any other value, for example 2, opens the
            // confirm dialog whose positive button calls deleteHome.
            when (it) {
                0 -> {
                    showDefaultToast(getString(R.string.error_common_action_denied))
                }
                1 -> {
                    showDefaultToast(getString(R.string.detail_home_activity_text_cannot_delete_home))
                }
                else -> {
                    DialogView.showConfirmDialog(
                        this,
                        title = getString(R.string.detail_home_activity_text_delete_home),
                        message = getString(R.string.detail_home_activity_delete_home_description),
                        onPositive = { viewModel.deleteHome() }
                    )
                }
            }
        }
    }

    override fun addViewListener() {
        binding.tbHomeDetail
            .setOnClickFirstPress {
                // Editing is refused if either the data manager reports sharing or the current
                // home is shared; a null current home counts as not shared.
                if (dataManager.isSharing() || viewModel.getCurrentHomeLiveData().value?.sharing == true) {
                    showLongToast(
                        getString(R.string.error_common_action_denied)
                    )
                } else {
                    Bundle().apply {
                        // Uses the same key that onCommonViewLoaded reads, so the edit screen
                        // receives the home in the same form.
                        putParcelable("key_picked_home", viewModel.getCurrentHomeLiveData().value)
                    }.run {
                        openActivityForResult(HomeEditActivity::class.java, this)
                    }
                }
            }
        binding.tbHomeDetail.setOnClickBackPress(this::onBackPressed)

        binding.btnDeleteHome.setOnClickListener {
            viewModel.checkSharingStatus()
        }

        // debounce emits only after 300 ms with no further click, so a burst of taps opens one
        // dialog; debounce delivers on a background scheduler, which is why observeOn switches to
        // the main thread before the dialog is shown.
        binding.btnLeaveHome
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DialogView.showConfirmDialog(
                    this,
                    getString(R.string.detail_home_activity_text_leave_home),
                    getString(R.string.detail_home_activity_leave_home_description),
                    onPositive = { viewModel.leaveHome() }
                )
            }.also { clickDisposables.add(it) }
    }

    override fun onBackPressed() {
        // The result is set before finishing so that the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
        super.onBackPressed()
    }

    override fun onCommonViewLoaded() {
        // If the bundle or the home is absent, the view model gets no current home and the header
        // observers have nothing to draw.
        intent.getBundleExtra("KEY_BUNDLE")?.getParcelable<HomeResponse>("key_picked_home")
            ?.run { viewModel.setCurrentHome(this) }
        binding.tbHomeDetail.setUpTitleGravity(Gravity.CENTER)
        binding.rcvRoom.run {
            layoutManager = linearLayoutManager
            adapter = roomAdapter
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onDestroy() {
        // Disposes the leave-button subscription before the activity is torn down.
        clickDisposables.clear()
        super.onDestroy()
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        // Only a RESULT_OK result carrying a HomeUpdateRequest under "key_update_home" updates the
        // current home; cancelled results or results without data change nothing.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            (if (activityResult.data !== null) activityResult.data?.getParcelableExtra<HomeUpdateRequest>("key_update_home") else null)
                ?.let { viewModel.updateCurrentHomeFields(it) }
        }
    }
}
