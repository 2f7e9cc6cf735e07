/*
 * Lets the user either pick an existing light group or type a new group name, and shares its view
 * model with the host activity so the choice lands in state that other screens can read. On load
 * it requests the group list and shows it in the list view. Tapping a group empties the name field
 * and records that group's id, while focusing the name field calls the adapter's clearPickGroup.
 * Pressing done stores a non-blank typed name with group id 0 and then calls saveLightGroup, whose
 * result either stops the loading state or shows a failure toast.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentChooseNewGroupLightBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class ChooseNewGroupLightFragment
    : BaseFragment<FragmentChooseNewGroupLightBinding, ListLightsInGroupViewModel>() {

    override val tagFragment get(): String {
        return ChooseNewGroupLightFragment::class.java.simpleName
    }

    // Scoped to the activity, so every fragment in that activity that uses activityViewModels gets
    // this same instance and its group id and name.
    private val sharedViewModel: ListLightsInGroupViewModel by activityViewModels()
    override val viewModel: ListLightsInGroupViewModel
        get() = sharedViewModel

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var setGroupLightingAdapter: SetGroupLightingAdapter

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseNewGroupLightBinding {
        return FragmentChooseNewGroupLightBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            tvAddGroup.text = this@ChooseNewGroupLightFragment.context?.getString(R.string.fragment_setting_child_devices_create_group)
            with(recycleViewGroup) {
                adapter = setGroupLightingAdapter
                layoutManager = linearLayoutManager
            }
            // Typing a name and picking a group exclude each other: focusing here clears the
            // adapter's pick, and picking a group empties this field.
            edtGroupName.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setGroupLightingAdapter.clearPickGroup()
                }
            }
            viewModel.getListGroupLighting()
        }
    }

    override fun addViewListener() {
        setGroupLightingAdapter.onClickItemGroup = this::onClickItemGroup
        binding.tbChooseGroup.run {
            setOnClickTextRight {
                clickDone()
            }
            setOnClickBackPress {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    private fun clickDone() {
        // The name is trimmed first, so a name of only spaces counts as blank and leaves any
        // picked group id untouched.
        with(binding.edtGroupName.text.toString().trim()) {
            if (this.isNotBlank()) {
                // Resets any id set by picking a group, so the saved state holds the typed name
                // together with id 0.
                viewModel.setGroupId(0L)
                viewModel.setNewNameLightGroup(this.toString())
            }
        }
        // Runs even when the name is blank, saving with whatever group id was last picked.
        viewModel.saveLightGroup()
    }

    fun onClickItemGroup(group: DeviceResponse, checkId: Long) {
        binding.edtGroupName.setText("")
        // A group whose id is null leaves the previously set id in place.
        group.id?.let {
            viewModel.setGroupId(it.toLong())
        }
    }


    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            this.groupListLiveData.observe(this@ChooseNewGroupLightFragment) {
                // An empty list only hides the list view and is not submitted, so the adapter
                // keeps any items it already held.
                if (it.isEmpty()) {
                    binding.recycleViewGroup.visibility = View.GONE
                } else {
                    setGroupLightingAdapter.submitList(it)
                }
            }
            // A true result only turns loading off; a false result shows the move-failure message.
            resultLiveData.observe(this@ChooseNewGroupLightFragment) { isMove ->
                if (isMove) {
                    onLoading(false)
                } else {
                    context?.showDefaultToast(getString(R.string.activity_list_lights_in_group_move_lights_failure))
                }
            }
        }
    }



    companion object {
        fun newInstance() = ChooseNewGroupLightFragment()
    }
}
