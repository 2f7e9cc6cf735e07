/*
 * Shows the ringtone list in a RecyclerView, plays a preview of the tapped ringtone, and records
 * its number in the activity-scoped AddAlertViewModel. The adapter's select callback drives both
 * playback and the view model update. Playback stops when the save button state turns true or on
 * back press, and the player is released on destroy.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui

import android.media.MediaPlayer
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.Timbre
import vn.briveren.ONEHome.databinding.FragmentAlertBuzzerBinding
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.TimbreAdapter
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel
import vn.briveren.ONEHome.utils.TimbreUtil

@AndroidEntryPoint
class AlertTimbreFragment : BaseFragment<FragmentAlertBuzzerBinding, AddAlertViewModel>() {
    private var mediaPlayer : MediaPlayer? = null
    @Inject
    lateinit var linearLayoutManagerForRingtone: LinearLayoutManager
    @Inject
    lateinit var mTimbreAdapter: TimbreAdapter

    private fun onSelectedRingtone(it: Timbre) {
        // Frees the previous preview first so only one player holds audio resources at a time.
        mediaPlayer?.release()
        // Stores the number TimbreUtil maps from the resource id, not the raw resource id.
        viewModel.setTimbreId(TimbreUtil.findTimbreNumber(it.id, requireContext()))
        // MediaPlayer.create returns null when the resource cannot be prepared, hence the
        // safe-call start.
        mediaPlayer = MediaPlayer.create(context, it.id)
        mediaPlayer?.start()
    }

    override fun addDataObserver() {
        viewModel.getSaveButtonState().observe(this) {
            if(it) mediaPlayer?.stop()
        }
    }

    override fun addViewListener() {
        binding.topToolbar.setOnClickBackPress {
            mediaPlayer?.stop()
            activity?.onBackPressed()

        }
        mTimbreAdapter.onSelectItem = {
            onSelectedRingtone(it)
        }
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        // Clearing the field keeps later stop calls from touching a released player.
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Scoped to the host activity, so the chosen timbre is kept after this fragment closes.
     */
    override val viewModel: AddAlertViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAlertBuzzerBinding =
        FragmentAlertBuzzerBinding.inflate(layoutInflater)

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override val tagFragment: String
        get() = AlertTimbreFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        binding.rvListRingtone.apply {
            adapter = mTimbreAdapter
            layoutManager = linearLayoutManagerForRingtone
        }

        // Marks the previously chosen timbre before the list is submitted.
        viewModel.timbreLiveData.value?.let {
            mTimbreAdapter.setSelectedRingtone(it)
        }
        mTimbreAdapter.submitList(TimbreUtil.getTimbreList(requireContext()))
    }

    companion object {
        @JvmStatic
        fun newInstance() = AlertTimbreFragment()
    }
}
