/*
 * Lets the user add or edit one curtain schedule: its name, the opening percentage, the start time
 * and the repeat days, with save and delete. The arguments from newInstance choose the add or edit
 * mode, and that mode sets the title, whether delete is shown, which save call runs and where the
 * starting percentage comes from. Edits in the view go straight into
 * CurtainScheduleDetailViewModel. Its rule LiveData fills the form, and its actionState LiveData
 * closes the screen once an add, update or delete succeeds. The device is taken from the
 * activity-scoped SmartCurtainDetailViewModel and passed down.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentCurtainTimerDetailBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.addTextValidator
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setTimeValueText
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleActionState
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleDetailViewModel
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.formatRepeatDays
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.setProgressChangedListener
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class CurtainTimerDetailFragment :
    Hilt_CurtainTimerDetailFragment<FragmentCurtainTimerDetailBinding, CurtainScheduleDetailViewModel>() {

    companion object {
        /**
         * curtainOpenPercentage is read back only in add mode; in edit mode the percentage comes
         * from the schedule itself.
         */
        fun newInstance(
            isAddNewSchedule: Boolean = false,
            schedule: RuleDevicesResponse? = null,
            curtainOpenPercentage: Int = 100
        ) = CurtainTimerDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("KEY_ADD_CURTAIN_SCHEDULE", isAddNewSchedule)
                putInt("KEY_CURTAIN_OPEN_PERCENTAGE", curtainOpenPercentage)
                putParcelable("key_selected_rule", schedule)
            }
        }
    }

    override val viewModel: CurtainScheduleDetailViewModel by viewModels()
    private val activityViewModel: SmartCurtainDetailViewModel by activityViewModels()

    override val tagFragment: String
        get() = CurtainTimerDetailFragment::class.java.canonicalName
            ?: CurtainTimerDetailFragment::class.java.simpleName

    @Inject
    lateinit var multiSelectionDaysAdapter: MultiSelectionDaysAdapter2

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCurtainTimerDetailBinding {
        return FragmentCurtainTimerDetailBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        updateTitleAndDelete()
        setupDaysRecycler()
        // With keyListener null the name field cannot be typed into and shows an ellipsis; the
        // focus listener in addViewListener turns typing on while the field has focus.
        binding.layoutTimerName.edtRuleName.editText.apply {
            ellipsize = TextUtils.TruncateAt.END
            keyListener = null
        }
    }

    /**
     * The adapter and layout manager are injected fields, so they outlive this view. Detaching
     * them lets setupDaysRecycler attach the same LinearLayoutManager to a new RecyclerView when
     * the view is rebuilt; RecyclerView refuses a layout manager that is still attached to another
     * one.
     */
    override fun onDestroyView() {
        binding.layoutTimerTimer.rvRepeatDays.apply {
            setAdapter(null)
            layoutManager = null
        }
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The schedule view model gets its device only through this observer, so it follows
        // whatever device the activity is showing.
        activityViewModel.getDeviceLiveData().observe(viewLifecycleOwner) { device ->
            viewModel.setDevice(device)
        }
        viewModel.rule.observe(viewLifecycleOwner) {
            bindSchedule(it)
        }
        // A success of any kind pops the screen. Every other state is ignored here.
        viewModel.actionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CurtainScheduleActionState.DeleteSuccess,
                CurtainScheduleActionState.UpdateSuccess,
                CurtainScheduleActionState.AddSuccess -> activity?.onBackPressed()
                else -> {}
            }
        }
        // Both this LiveData and the name validator callbacks set the toolbar save state, so the
        // one that fires last decides it.
        viewModel.saveEnabled.observe(viewLifecycleOwner) {
            setSaveEnabled(it)
        }
    }

    override fun addViewListener() {

        // While focused, the field becomes editable with no auto-capitalisation, the cursor moves
        // to the end and the keyboard opens. On blur the read-only, ellipsized state set in
        // onCommonViewLoaded comes back.
        binding.layoutTimerName.edtRuleName.setFocusChangeListener { view, hasFocus ->
            (view as? AppCompatEditText)?.let { editText ->
                if (hasFocus) {
                    editText.ellipsize = null
                    editText.keyListener = TextKeyListener(
                        TextKeyListener.Capitalize.NONE, false
                    )
                    editText.text?.let {
                        editText.setSelection(it.length)
                    }
                    activity?.let {
                        with(KeyboardExtension) { it.showKeyboard(editText) }
                    }
                } else {
                    editText.ellipsize = TextUtils.TruncateAt.END
                    editText.keyListener = null
                }
            }
        }

        binding.customToolbar.apply {
            setOnClickBackPress {
                activity?.onBackPressed()
            }
            setOnClickTextRight {
                // The same mode flag as in updateTitleAndDelete picks whether save creates a new
                // schedule or updates the one being edited.
                if (arguments?.getBoolean("KEY_ADD_CURTAIN_SCHEDULE") == true) {
                    viewModel.addSchedule()
                } else {
                    viewModel.updateSchedule()
                }
            }
        }

        binding.tvDelete.setOnSafeClickListener {
            showDeleteConfirmDialog()
        }

        binding.layoutTimerName.edtRuleName.apply {
            // 50 is the length limit passed to addTextValidator, with one callback each for empty,
            // too long and valid text.
            setMaxLength(Int.MAX_VALUE)
            setGravityTextError(8388611)
            addTextValidator(
                50,
                ::onTextEmptyListener,
                ::onTextTooLength,
                ::onTextValidListener
            )
        }

        binding.layoutTimerAction.seekBarOpenPercentage.setProgressChangedListener { progress ->
            binding.layoutTimerAction.tvCurtainOpenPercentage.text =
                getString(R.string.format_curtain_open_percent, progress)
            viewModel.setOpenPercentage(progress)
        }

        binding.layoutTimerTimer.tvTimeOn.setOnSafeClickListener {
            showTimePicker()
        }
    }

    /**
     * Even invalid text is pushed to the view model; only the save button state differs between
     * the three callbacks.
     */
    private fun onTextEmptyListener() {
        viewModel.setScheduleName(binding.layoutTimerName.edtRuleName.text.toString())
        setSaveEnabled(false)
    }

    private fun onTextTooLength() {
        viewModel.setScheduleName(binding.layoutTimerName.edtRuleName.text.toString())
        setSaveEnabled(false)
    }

    private fun onTextValidListener() {
        viewModel.setScheduleName(binding.layoutTimerName.edtRuleName.text.toString())
        setSaveEnabled(true)
    }

    /**
     * Fills every section of the form from the rule LiveData, using only the first time entry and
     * the first controlled device.
     */
    private fun bindSchedule(schedule: RuleDevicesResponse) {
        binding.layoutTimerName.edtRuleName.setText(schedule.name ?: getString(R.string.schedule_name_default))

        // Example: newInstance(true, null, 40) shows 40%. In edit mode a device value of "75"
        // shows 75%, and a missing or unparsable value shows 0. getInt already returns 0 for a
        // missing key, so the elvis here only covers null arguments.
        val openPercent = if (arguments?.getBoolean("KEY_ADD_CURTAIN_SCHEDULE") == true) {
            arguments?.getInt("KEY_CURTAIN_OPEN_PERCENTAGE") ?: 0
        } else {
            schedule.outPut.controlDevice.firstOrNull()?.device?.value?.parseIntOrNull() ?: 0
        }
        binding.layoutTimerAction.tvCurtainOpenPercentage.text =
            getString(R.string.format_curtain_open_percent, openPercent)
        binding.layoutTimerAction.seekBarOpenPercentage.setProgress(openPercent)

        binding.layoutTimerTimer.tvTimeOn.setTimeValueText(schedule.inPut.time.firstOrNull()?.start)
        // When there is no time entry the list is empty, so the label and the adapter get no
        // selected days.
        val dayOfWeek = schedule.inPut.time.firstOrNull()?.dayOfWeek ?: arrayListOf()
        binding.layoutTimerTimer.tvRepeat.text = dayOfWeek.formatRepeatDays(
            context = context,
            isToDay = viewModel.scheduleInfo.isStartTimeAfterNow()
        )
        multiSelectionDaysAdapter.setSelectedDays(dayOfWeek)
    }

    private fun setSaveEnabled(enable: Boolean) {
        binding.customToolbar.setStateRightActionText(enable)
    }

    /**
     * Runs from onCommonViewLoaded each time the view is created. The horizontal orientation is
     * set before the layout manager is attached.
     */
    private fun setupDaysRecycler() {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Each change of selection rewrites the repeat label and stores the days in the view
        // model. The label is built with isStartTimeAfterNow, so the same days can read
        // differently depending on the start time.
        multiSelectionDaysAdapter.setOnSelectDayOfWeek { days ->
            binding.layoutTimerTimer.tvRepeat.text = days.formatRepeatDays(
                context = context,
                isToDay = viewModel.scheduleInfo.isStartTimeAfterNow()
            )
            viewModel.setRepeatDays(repeatDay = days)
        }
        multiSelectionDaysAdapter.setEnable(true)
        binding.layoutTimerTimer.rvRepeatDays.run {
            layoutManager = linearLayoutManager
            setAdapter(multiSelectionDaysAdapter)
        }
        multiSelectionDaysAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
    }

    private fun updateTitleAndDelete() {
        if (arguments?.getBoolean("KEY_ADD_CURTAIN_SCHEDULE") == true) {
            binding.tvDelete.visibility = View.GONE
            binding.customToolbar.setUpTitle(getString(R.string.add_schedule))
            binding.customToolbar.setBackButtonImage(R.drawable.ic_close_ont)
        } else {
            binding.tvDelete.visibility = View.VISIBLE
            binding.customToolbar.setUpTitle(getString(R.string.edit_schedule))
            binding.customToolbar.setBackButtonImage(R.drawable.ic_back)
        }
    }

    /**
     * The picker starts at the start time stored in the view model, not at the text on screen.
     */
    private fun showTimePicker() {
        val activity = activity ?: return
        val startTime = viewModel.scheduleInfo.startTime
        DialogView.showTimePickerDialog(
            activity,
            startTime.hour,
            startTime.minute
        ) { hour, minute ->
            binding.layoutTimerTimer.tvTimeOn.setTimeValueText(
                TimeValue(hour, minute)
            )
            // The repeat label is rebuilt after setTimeOn, so isStartTimeAfterNow reads
            // scheduleInfo after the new start time has been passed in.
            viewModel.setTimeOn(TimeValue(hour, minute))
            viewModel.scheduleInfo.run {
                binding.layoutTimerTimer.tvRepeat.text = dayOfWeek.formatRepeatDays(
                    context = context,
                    isToDay = isStartTimeAfterNow()
                )
            }
        }
    }

    /**
     * If isSharing returns true, a denial toast is shown and no dialog opens. Otherwise confirming
     * calls deleteSchedule, and the DeleteSuccess observer closes the screen.
     */
    private fun showDeleteConfirmDialog() {
        if (dataManager.isSharing()) {
            val context = context ?: return
            context.showLongToast(
                getString(R.string.error_common_action_denied)
            )
            return
        }
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.fragment_scene_confirm_delete),
            getString(R.string.activity_add_timer_delete_schedule),
            getString(R.string.dialog_cancel),
            getString(R.string.home_activity_text_delete),
            onPositive = {
                viewModel.deleteSchedule()
            },
            onNegative = {},
            true
        )
    }
}
