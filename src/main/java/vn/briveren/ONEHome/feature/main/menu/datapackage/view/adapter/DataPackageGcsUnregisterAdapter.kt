/*
 * Shows data packages that are not yet registered as a list, with a fixed image and message when
 * the list is empty and no error or loading rows. addPackages appends rows to the base adapter's
 * itemList and signals only the inserted range, and NormalViewHolder reads each row back by
 * position. A package-for-you label appears on the first row only. Taps on a row, its register
 * button and its contact button go to three lateinit callbacks, and each tap is ignored while its
 * callback is unset.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.databinding.ItemDataPackageGcsBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyHaveImageBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@StabilityInferred(parameters = 0)
class DataPackageGcsUnregisterAdapter(
    var activity: FragmentActivity
) : BaseRecycleAdapter<DataPackageResponse>() {

    /**
     * Each of these three callbacks is checked with isInitialized before it is invoked, so the
     * screen may leave any of them unassigned.
     */
    lateinit var onClickDataPackage: ((DataPackageResponse) -> Unit)
    lateinit var onClickRegisterDataPackage: ((DataPackageResponse) -> Unit)
    lateinit var onClickContact: (() -> Unit)

    fun addPackages(listPackage: List<DataPackageResponse>) {
        // Inserting from the old size keeps existing rows in place; for example 2 rows plus a
        // batch of 3 notifies positions 2 to 4, and an empty batch notifies a range of 0.
        val startPos = itemList.size
        itemList.addAll(listPackage)
        val newItemCount = itemList.size - startPos
        notifyItemRangeInserted(startPos, newItemCount)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            binding = LayoutEmptyHaveImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            binding = ItemDataPackageGcsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class EmptyViewHolder(binding: LayoutEmptyHaveImageBinding) :
        BaseViewHolder<LayoutEmptyHaveImageBinding>(binding) {
        override fun bindData(position: Int) {
            with(binding) {
                ivEmpty.setImageResource(R.drawable.ic_empty_list_package)
                tvEmpty.text =
                    itemView.context.getText(R.string.activity_data_package_label_empty_list_package)
            }
        }
    }

    inner class NormalViewHolder(binding: ItemDataPackageGcsBinding) :
        BaseViewHolder<ItemDataPackageGcsBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The label is shown or hidden on every bind because a recycled row may have been the
            // first row before.
            if (position == 0) {
                binding.tvPackageForYou.show()
            } else {
                binding.tvPackageForYou.hide()
            }

            binding.tvTypePackage.text = item.name
            // %02d pads to two digits, so 5 becomes 05 and 12 stays 12.
            binding.tvNumberOfCamera.text = String.format("%02d", item.numberOfDevice)
            binding.tvNumberDateStorage.text = String.format("%02d", item.storageTime)

            with(itemView.context) {
                // Values 0, 1 and 2 pick day, month and year for the storage label; any other
                // value leaves the label untouched.
                when (item.storageTimeType) {
                    0 -> {
                        binding.tvStorageTimeType.text = getString(
                            R.string.activity_data_package_label_date_of_storage,
                            getString(R.string.activity_data_package_info_tv_day)
                        )
                    }

                    1 -> {
                        binding.tvStorageTimeType.text = getString(
                            R.string.activity_data_package_label_date_of_storage,
                            getString(R.string.activity_data_package_info_tv_month)
                        )
                    }

                    2 -> {
                        binding.tvStorageTimeType.text = getString(
                            R.string.activity_data_package_label_date_of_storage,
                            getString(R.string.activity_data_package_info_tv_year)
                        )
                    }
                }
            }
            // container and btnContact are nullable in the binding, so each call is skipped when
            // the inflated layout has no such view; hiddenPayment 1 hides container, and any other
            // value hides btnContact and shows container.
            if (item.hiddenPayment == 1) {
                binding.container?.hide()
            } else {
                binding.btnContact?.hide()
                binding.container?.show()
            }

            // setOnClickListener replaces the listener from the previous bind, so only the current
            // row's action runs.
            binding.btnContact?.setOnClickListener {
                if (this@DataPackageGcsUnregisterAdapter::onClickContact.isInitialized) {
                    onClickContact.invoke()
                }
            }

            // debounce emits only after 300 ms with no further tap, so a burst of taps registers
            // once with the last item bound. observeOn brings the event back to the main thread
            // because debounce emits on a background scheduler.
            binding.btnRegisterPackage.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@DataPackageGcsUnregisterAdapter::onClickRegisterDataPackage.isInitialized) {
                        onClickRegisterDataPackage.invoke(item)
                    }
                }

            // Whole-row taps use the same 300 ms debounce and open the bound package through
            // onClickDataPackage.
            itemView.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@DataPackageGcsUnregisterAdapter::onClickDataPackage.isInitialized) {
                        onClickDataPackage.invoke(item)
                    }
                }
        }
    }
}
