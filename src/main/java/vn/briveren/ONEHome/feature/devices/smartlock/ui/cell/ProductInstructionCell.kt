/*
 * Shows a smart-lock settings row titled with the user guides string that opens an FAQ screen,
 * built as a SmartLockViewModel subclass that also implements IArcherCell. onCreateView inflates
 * the row, and onBindView rebinds it, styles it, requests device details and starts observing
 * faqUrl against the current FragmentActivity. At bind time the row is hidden if faqUrl is null or
 * empty, and later faqUrl values hide or show it again. A click finds the current activity again
 * and opens the FAQ page with the device's model code and the current faqUrl value.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.homepage.getAppColor
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.devices.smartlock.viewmodel.SmartLockViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.manager.OHActivityManager

class ProductInstructionCell : SmartLockViewModel(), IArcherCell {
    /**
     * Set in onBindView and read by hideCell and showCell; because it is lateinit, calling either
     * of them before the first bind throws.
     */
    lateinit var binding: FragmentCustomItemCellBinding
    /**
     * Kept so a repeated bind can detach the previous observer before adding a new one, so faqUrl
     * does not end up driving several observers at once.
     */
    private var faqUrlObserver: Observer<String?>? = null

    override fun onCreate(context: Context?) {}

    override suspend fun show(): Boolean = true


    override fun onCreateView(parent: ViewGroup): View {
        // This local binding only supplies the root view; the class property is assigned later in
        // onBindView from that same view.
        val binding =
            FragmentCustomItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }


    override fun onBindView(view: View): IThingBaseData? {
        binding = FragmentCustomItemCellBinding.bind(view)
        styleCell(binding)
        bindListeners(binding)
        // Hide the entry until an FAQ URL is available
        if (faqUrl.value.isNullOrEmpty()) {
            hideCell()
        }
        return null
    }

    private fun hideCell() {
        binding.icsCell.hide()
    }

    private fun styleCell(binding: FragmentCustomItemCellBinding) {
        binding.icsCell.run {
            colorArrowRight = getAppColor(R.color.gray_70)
            setTitle(rootView.context.getString(R.string.user_guides))
            setTextStatusVisible(false)
            styleTextStatus = R.style.ThingCommonDialogButtonStyle_Secondary_Neutral
            styleTitleStatus = R.style.ThingCommonActionSheetButtonStyle
        }
    }

    private fun bindListeners(binding: FragmentCustomItemCellBinding) {
        // When details arrive, the first device becomes the cell's device and its category is
        // loaded; an empty list changes nothing.
        getDeviceDetail { listDevice ->
            onDeviceListLoaded(cell = this, listDevice)
        }

        (OHActivityManager.getInstance().currentActivity as? FragmentActivity)?.also { activity ->
            faqUrlObserver?.let { faqUrl.removeObserver(it) }
            // The branches differ from the bind-time check: an empty string hides the row, but
            // null goes to showCell, because url?.isEmpty() == true is false for null.
            val observer = Observer<String?> { url ->
                activity.lifecycleScope.launch {
                    if (url?.isEmpty() == true) {
                        hideCell()
                    } else {
                        showCell()
                    }
                }
            }
            faqUrlObserver = observer
            // The observer is tied to the activity's lifecycle, so it stops receiving values once
            // that activity is destroyed.
            faqUrl.observe(activity, observer)
        }
        binding.icsCell.setOnSafeClickListener {
            onCellClicked(cell = this, binding)
        }
    }

    private fun showCell() {
        binding.icsCell.show()
    }

    fun openFaq(activity: FragmentActivity, binding: FragmentCustomItemCellBinding) {
        val url = faqUrl.value
        // A null modelCode is passed as an empty string, the URL is passed as read and may be
        // null, and the title reuses the row's label.
        OHFAQActivity.startFaqActivity(
            activity,
            device.modelCode ?: "",
            url,
            true,
            binding.icsCell.rootView.context.getString(R.string.user_guides)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    companion object {
        /**
         * Does nothing if there is no current activity or it is not a FragmentActivity.
         */
        fun onCellClicked(
            cell: ProductInstructionCell,
            binding: FragmentCustomItemCellBinding,
        ) {
            (OHActivityManager.getInstance().currentActivity as? FragmentActivity)?.also { activity ->
                cell.openFaq(activity, binding)
            }
        }

        fun onDeviceListLoaded(
            cell: ProductInstructionCell,
            listDevice: List<DeviceResponse>,
        ) {
            if (listDevice.isNotEmpty()) {
                cell.device = listDevice.first()
                cell.loadDevicesCategory()
            }
        }
    }

}
