/*
 * Provides a settings-list row for a smart lock that opens a FAQ screen for the device's model
 * when tapped. Like the firmware row, it extends SmartLockViewModel, so the device it passes on
 * comes from the inherited field. onCreateView inflates the row, and onBindView then styles it and
 * registers two things. A device-detail callback stores the first returned device, and a click
 * handler reads that device's model code when it launches the FAQ activity.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.homepage.getAppColor
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.devices.smartlock.viewmodel.SmartLockViewModel
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.OHActivityManager

class FrequentlyAskedQuestionsCell : SmartLockViewModel(), IArcherCell {

    companion object {
        private fun FrequentlyAskedQuestionsCell.setupListeners(binding: FragmentCustomItemCellBinding) {
            // The fetched device is not displayed; it is kept only so that a later tap can pass
            // its model code. An empty list leaves device as it was.
            getDeviceDetail {
                if (it.isNotEmpty()) {
                    device = it.first()
                }
            }
            // Nothing opens unless the app's current activity is a FragmentActivity, which then
            // serves as the launch context.
            binding.icsCell.setOnSafeClickListener {
                (OHActivityManager.getInstance().currentActivity as? FragmentActivity)?.let { activity ->
                    openFaqScreen(activity)
                }

            }
        }

        private fun FrequentlyAskedQuestionsCell.styleItem(binding: FragmentCustomItemCellBinding) {
            binding.icsCell.apply {
                colorArrowRight = getAppColor(R.color.gray_70)
                setTitle(rootView.context.getString(R.string.fragment_question_answer))
                // The status text is hidden, so this row shows only a title and an arrow.
                setTextStatusVisible(false)
                styleTextStatus = R.style.ThingCommonDialogButtonStyle_Secondary_Neutral
                styleTitleStatus = R.style.ThingCommonActionSheetButtonStyle
            }
        }
    }

    /**
     * Always true, so the host always lists this cell.
     */
    override suspend fun show(): Boolean {
        return true
    }

    /**
     * This and the lifecycle and result callbacks below are no-ops for this cell.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onPause() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onResume() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onCreate(context: Context?) {

    }

    /**
     * Styling runs before the listeners are attached, and no data bean is tied to the bound row.
     */
    override fun onBindView(view: View): IThingBaseData? {
        val binding = FragmentCustomItemCellBinding.bind(view)
        styleItem(binding)
        setupListeners(binding)
        return null
    }

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false because the host adds the returned root view itself.
        val binding = FragmentCustomItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    /**
     * A null model code is sent as an empty string, and isQAScreen is always passed as true.
     */
    private fun openFaqScreen(activity: FragmentActivity) {
        OHFAQActivity.startFaqActivity(
            context = activity,
            modelCode = device.modelCode.orEmpty(),
            faqUrl = "https://products.example/question",
            isQAScreen = true
        )
    }

}
