/*
 * Lists the mesh devices of the gateway held by the activity-scoped dashboard view model, and
 * sends taps on a row to a detail fragment and taps on the toolbar's first action to one of two
 * add activities. Setup hides the list and shows loading, then the observers registered in
 * addDataObserver fill or clear the list. The last tapped position, kept in selectedPosition,
 * connects a tap in onClickDeviceItem to the later removal of that row when a delete-mesh result
 * arrives.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.FragmentDeviceListBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter.WifiMeshAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class WifiMeshListFragment : Hilt_WifiMeshListFragment<FragmentDeviceListBinding, IGateWifiDashBoardViewModel>() {

  companion object {
    @JvmStatic
    fun newInstance(): WifiMeshListFragment {
      val fragment = WifiMeshListFragment()
      return fragment
    }
  }

  @Inject
  lateinit var linearLayoutManager: LinearLayoutManager

  @Inject
  lateinit var wifiMeshAdapter: WifiMeshAdapter

  /**
   * Index of the last tapped row; it starts at 0, so a delete result that arrives before any tap
   * removes the first row.
   */
  private var selectedPosition = 0

  override val tagFragment get(): String {
    return WifiMeshListFragment::class.java.simpleName
  }

  /**
   * Scoped to the host activity, so device and meshData are shared with its other
   * fragments.
   */
  override val viewModel: IGateWifiDashBoardViewModel by activityViewModels()

  override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDeviceListBinding {
    return FragmentDeviceListBinding.inflate(layoutInflater)
  }

  override fun addViewListener() {
    with(binding.toolbar) {
      setOnClickBackPress(requireActivity()::onBackPressed)
      setOnClickFirstPress { validateAndAddMesh() }
    }

    wifiMeshAdapter.onClickItem = { position, wifiDevice ->
      onClickDeviceItem(position, wifiDevice)
    }

    // Whatever mesh data the adapter reports is copied into the shared view model.
    wifiMeshAdapter.onSetControllerData = { meshData ->
      viewModel.copyMeshInfo(meshData)
    }
  }

  override fun onCommonViewLoaded() {
    shouldClearDisposable = false
    with(binding) {
      llDeviceList.hide()
      cvListMesh.hide()
      with(rvDevices) {
        layoutManager = linearLayoutManager
        adapter = wifiMeshAdapter
      }
      // The list stays hidden and loading stays on until displayMeshList runs and calls
      // onLoading(false).
      onLoading(true)
    }
  }

  override fun addDataObserver() {
    super.addDataObserver()

    // Captures the binding once so the observer lambdas below use this reference.
    val binding = binding
    with(viewModel) {
      // A true value shows an empty list in error mode; a false value fetches devices again, and
      // device?.id!! throws if either the device or its id is null.
      deviceOffline.observe(this@WifiMeshListFragment) { isReload ->
        if (isReload) {
          displayMeshList(arrayListOf(), true)
        } else {
          fetchMeshDevice(device?.id!!)
        }
      }
      // A null emission throws here.
      devicesLiveData.observe(this@WifiMeshListFragment) { deviceFeedback ->
        displayMeshList(deviceFeedback!!)
      }
      // Only the DeleteMeshOff value acts: the count becomes topoInfo size plus one (3 entries
      // show 4), and the row at selectedPosition is removed even when topoInfo is null.
      ledStateLiveData.observe(this@WifiMeshListFragment) { triple ->
        if (triple.first == Constant.MeshUpdate.DeleteMeshOff.value) {
          device?.igateProperties?.topoInfo?.let { topoInfoList ->
            binding.tvDeviceNumber.text = getString(R.string.number_mesh_mre_found, topoInfoList.size + 1)
          }
          wifiMeshAdapter.removeItemAt(selectedPosition)
        }
      }
    }
  }

  /**
   * validate và nhảy tới activity thêm mesh
   */
  private fun validateAndAddMesh() {
    // Checks run in order: mesh connected, nodeNum of at most 10, enable not zero, authenMode not
    // "open"; if nodeNum, enable or authenMode is null, control falls through to the
    // trouble-shooting toast at the end.
    with(viewModel) {
      if (!isMeshConnected()) {
        setErrorString(getString(R.string.validate_add_child_local))
        return
      }
      val nodeNum = meshData?.nodeNum
      if (nodeNum != null) {
        if (nodeNum.toInt() > 10) {
          activity?.showDefaultToast(getString(R.string.exceed_device_number_in_network))
          return
        }
        val enable = meshData?.enable
        if (enable != null) {
          // Parsed through Float so that a value such as "0.0" also counts as disabled.
          if (enable.toFloat().toInt() == 0) {
            setErrorString(getString(R.string.disable_5ghz_band))
            return
          }
          val authenMode = meshData?.authenMode
          if (authenMode != null) {
            if (authenMode == "open") {
              setErrorString(getString(R.string.enable_authen_password_5G))
              return
            }
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_DEVICE", device)

            // Without a mesh device type, fall back to the type reported by the gateway
            val deviceType = meshData?.deviceType
            // The mesh data's deviceType wins whenever present; if both types are null the result
            // is false and the MRE flow opens.
            val isOntOnly = if (deviceType != null) {
              deviceType.toInt() == Constant.IGateWifiType.IGateWifiONTOnly.value
            } else {
              device?.igateProperties?.deviceType == Constant.IGateWifiType.IGateWifiONTOnly.value
            }

            if (isOntOnly) {
              // If the host is not IGateWifiDashBoardActivity, nothing opens, but the method still
              // returns without the toast.
              if (activity is IGateWifiDashBoardActivity) {
                (activity as IGateWifiDashBoardActivity).openActivityForResult(AddCapActivity::class.java, bundle)
              }
            } else {
              if (activity is IGateWifiDashBoardActivity) {
                (activity as IGateWifiDashBoardActivity).openActivityForResult(AddMreActivity::class.java, bundle)
              }
            }
            return
          }
        }
      }
      activity?.showDefaultToast(getString(R.string.trouble_shooting_failed))
    }
  }

  /**
   * Hiển thị thông tin chi tiết của thiết bị mesh
   */
  private fun onClickDeviceItem(position: Int, wifiDevice: BaseModelMeshONTType) {
    // Remembered so a later DeleteMeshOff result removes this row.
    selectedPosition = position

    with(viewModel) {
      // There is no else branch, so any other model type only updates selectedPosition.
      when (wifiDevice) {
        is MeshData -> {
          val parent = wifiDevice
          // Only EW12ST and EW30SX models are bound before the detail fragment opens; other models
          // open it directly.
          if (parent.modelName == Constant.MeshModel.EW12ST.value || parent.modelName == Constant.MeshModel.EW30SX.value) {
            bindDevice(parent.serialNumber.toString(), parent.modelName.toString())
          }
          if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).addFragment(
              WifiMeshInfoFragment.newInstance(position, wifiDevice),
              false
            )
          }
        }
        is MeshChild -> {
          val child = wifiDevice
          if (child.nodeModel == Constant.MeshModel.EW12ST.value || child.nodeModel == Constant.MeshModel.EW30SX.value) {
            bindDevice(child.nodeSerial.toString(), child.nodeModel.toString())
          }
          // A child goes in as the third argument, with null for the parent slot.
          if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).addFragment(
              WifiMeshInfoFragment.newInstance(position, null, child),
              false
            )
          }
        }
      }
    }
  }

  /**
   * Hiển thị danh sách mesh
   */
  private fun displayMeshList(meshList: List<BaseModelMeshONTType>, isError: Boolean = false) {
    // Error mode hides both containers while still submitting the list and updating the count.
    if (isError) {
      with(binding) {
        llDeviceList.hide()
        cvListMesh.hide()
      }
    } else {
      with(binding) {
        llDeviceList.show()
        cvListMesh.show()
      }
    }

    // Replaces the adapter contents; in error mode this is the empty list, so the count reads 0.
    wifiMeshAdapter.submitList(meshList)
    binding.tvDeviceNumber.text = getString(R.string.number_mesh_mre_found, meshList.size)
    // Ends the loading state started in onCommonViewLoaded.
    onLoading(false)
  }

  override fun onViewLandscapeLoaded() {}

  override fun onViewPortraitLoaded() {}
}
