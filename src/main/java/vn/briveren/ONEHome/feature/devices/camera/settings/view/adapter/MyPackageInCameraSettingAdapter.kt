/*
 * RecyclerView adapter for the data packages shown in camera settings, with single selection. The
 * base adapter asks for one view holder per list state: package rows, an empty state with a store
 * button, and a loading row; no error row is given. Selection uses two pieces of state together:
 * the adapter-wide selectedId and each item's own selected flag. A tap flips the flag, reports it
 * through onItemClick, stores the id, and rebinds every row so that only the tapped row stays
 * highlighted.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ItemMyPackageInSettingBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.databinding.LayoutMyPackageEmptyBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

class MyPackageInCameraSettingAdapter : BaseRecycleAdapter<MyDataPackageResponse>() {
    /**
     * Gets the item's new selected flag and the item on each tap; the isInitialized check means
     * taps made before this is assigned still update the selection.
     */
    lateinit var onItemClick: (Boolean, MyDataPackageResponse) -> Unit
    /**
     * Id of the last tapped package, starting at 0L before any tap; bindData compares it against
     * each item's id.
     */
    private var selectedId = 0L
    var onGoToStoreClick: (() -> Unit)? = null

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MyPackageViewHolder(
            ItemMyPackageInSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            LayoutMyPackageEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class MyPackageViewHolder(binding: ItemMyPackageInSettingBinding) :
        BaseViewHolder<ItemMyPackageInSettingBinding>(binding) {

        @SuppressLint("ResourceAsColor")
        override fun bindData(position: Int) {
            val item = itemList[position]
            val context = itemView.context
            binding.apply {
                typePackage.text = item.name
                // Pads to two digits, e.g. a storageTime of 7 shows "07".
                numberDateStorage.text = String.format("%02d", item.storageTime)
                // A null label leaves the current text of packageCode unchanged.
                item.subscriptionIdLabel?.let {
                    packageCode.text = it
                }
                // Any subscription type other than prepaid or postpaid shows empty text.
                subTypeValue.text = when (item.subscriptionType) {
                    Constant.SubscriptionType.TYPE_PRE_PAY.type -> {
                        context.getText(R.string.subscription_prepaid)
                    }

                    Constant.SubscriptionType.TYPE_POST_PAID.type -> {
                        context.getText(R.string.subscription_postpaid)
                    }

                    else -> ""
                }
                // Values 0, 1 and 2 choose the day, month or year unit inside the storage label;
                // any other value leaves the text as it was.
                when (item.storageTimeType) {
                    0 -> {
                        storageTimeType.text = context.getString(
                            R.string.activity_data_package_label_date_of_storage,
                            context.getString(R.string.activity_data_package_info_tv_day)
                        )
                    }

                    1 -> {
                        storageTimeType.text = context.getString(
                            R.string.activity_data_package_label_date_of_storage,
                            context.getString(R.string.activity_data_package_info_tv_month)
                        )
                    }

                    2 -> {
                        storageTimeType.text = context.getString(
                            R.string.activity_data_package_label_date_of_storage,
                            context.getString(R.string.activity_data_package_info_tv_year)
                        )
                    }
                }
                val usedCount = String.format("%02d", item.currentNumberOfDevice)
                val totalCount = String.format("%02d", item.originalNumberOfDevice)
                // For example, 1 used of 4 devices reads "01/04".
                val cameraCountText = "$usedCount/$totalCount"
                numberOfCamera.text = cameraCountText
                // A row is highlighted only when it is the last tapped id and its flag is still
                // true; every other row has its flag cleared here, which is how one selection
                // drops the others after a rebind.
                if (selectedId != item.id || !item.selected) {
                    item.selected = false
                    checkedIcon.setImageResource(R.drawable.ic_unchecked)
                    // Padding and background are reset explicitly so a recycled view does not keep
                    // the selected look.
                    packageContainer.setPadding(0, 0, 0, 0)
                    packageContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_13dp)

                } else {
                    item.selected = true
                    checkedIcon.setImageResource(R.drawable.ic_checked)
                    val padding = dpToPx(1.5f)
                    packageContainer.setPadding(padding, 0, 0, 0)
                    packageContainer.setBackgroundResource(R.drawable.shape_bg_border_blue_radius_13dp)
                }
            }
            itemView.setOnClickListener {
                // Tapping the highlighted row again sets its flag to false, so the next bind shows
                // it unchecked even though selectedId still matches.
                item.selected = !item.selected
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item.selected, item)
                }
                // The !! throws NullPointerException if the item has no id.
                selectedId = item.id!!
                // A full rebind is needed because the other rows clear their flags only inside
                // bindData.
                notifyDataSetChanged()
            }
        }
    }

    inner class EmptyViewHolder(binding: LayoutMyPackageEmptyBinding) :
        BaseViewHolder<LayoutMyPackageEmptyBinding>(binding) {
        override fun bindData(position: Int) {
            binding.apply {
                // The callback is read at click time, so it may be assigned after the row is
                // bound.
                btnGoToStore.setOnSafeClickListener {
                    onGoToStoreClick?.invoke()
                }
            }
        }
    }

    inner class LoadingViewHolder(binding: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(binding) {
        /**
         * The loading row has no data to bind.
         */
        override fun bindData(position: Int) {

        }
    }
}
