/*
 * Shows the user's data packages as rows, each with the package name, zero-padded storage time,
 * subscription label and type, and a status block. The status block is chosen from item.active and
 * sets the colour of the dot and status text, the camera-count format and label, and the
 * visibility of the contact and re-register buttons. A separate empty-state holder shows a fixed
 * image and message. addPackages appends more packages and announces only the inserted range. Row
 * taps go to onItemClick and contact-button taps go to onClickContact, each only if it has been
 * assigned.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ItemMyPackageBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyHaveImageBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.setImageTint
import vn.briveren.ONEHome.utils.extension.show

class MyPackageGcsRegisterAdapter(var fragmentActivity : FragmentActivity) :
    BaseRecycleAdapter<MyDataPackageResponse>() {
    /**
     * Both callbacks are optional. Each click handler checks isInitialized first, so a tap does
     * nothing while its callback is unset.
     */
    lateinit var onItemClick: ((MyDataPackageResponse) -> Unit)
    lateinit var onClickContact: (() -> Unit)

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemMyPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyPackageViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view =
            LayoutEmptyHaveImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(view)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Appends at the end and notifies only the new range. For example, 5 existing items plus 3 new
     * ones give notifyItemRangeInserted(5, 3); an empty list notifies a range of 0.
     */
    fun addPackages(listPackage: List<MyDataPackageResponse>) {
        val positionStart = itemList.size
        itemList.addAll(listPackage)
        notifyItemRangeInserted(positionStart, itemList.size - positionStart)
    }
    inner class EmptyViewHolder(binding: LayoutEmptyHaveImageBinding) :
        BaseViewHolder<LayoutEmptyHaveImageBinding>(binding) {
        /**
         * The position is ignored: the same image and message are set on every bind.
         */
        override fun bindData(position: Int) {
            binding.apply {
                ivEmpty.setImageResource(R.drawable.ic_empty_list_package)
                tvEmpty.text = itemView.context.getText(R.string.activity_data_package_label_empty_list_package)
            }
        }

    }
    inner class MyPackageViewHolder(binding: ItemMyPackageBinding) :
        BaseViewHolder<ItemMyPackageBinding>(binding) {
        @SuppressLint("ResourceAsColor")
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                tvTypePackage.text = item.name
                // Zero-padded to at least two digits, e.g. 7 shows as 07 and 30 as 30.
                tvNumberDateStorage.text = "%02d".format(item.storageTime)
                val context = itemView.context
                val label = item.subscriptionIdLabel
                // tvExpValue and tvSubsType are nullable in the binding, so they are set only when
                // the inflated layout contains them. A null label leaves tvExpValue's text as it
                // was.
                if(label != null){
                    tvExpValue?.text = String.format(label)
                }
                // An unrecognised subscription type clears the text.
                when (item.subscriptionType) {
                    Constant.SubscriptionType.TYPE_PRE_PAY.type -> {
                        tvSubsType?.text = context.getText(R.string.subscription_prepaid)
                    }
                    Constant.SubscriptionType.TYPE_POST_PAID.type -> {
                        tvSubsType?.text = context.getText(R.string.subscription_postpaid)
                    }
                    else -> {
                        tvSubsType?.text = ""
                    }
                }
                // The unit word for day, month or year is inserted into one shared label string.
                // Any other storageTimeType sets no text.
                when (item.storageTimeType) {
                    0 -> {
                        tvStorageTimeType.text = context.getString(R.string.activity_data_package_label_date_of_storage, context.getString(R.string.activity_data_package_info_tv_day));
                    }
                    1 -> {
                        tvStorageTimeType.text = context.getString(R.string.activity_data_package_label_date_of_storage, context.getString(R.string.activity_data_package_info_tv_month));
                    }
                    2 -> {
                        tvStorageTimeType.text = context.getString(R.string.activity_data_package_label_date_of_storage, context.getString(R.string.activity_data_package_info_tv_year));
                    }
                }
                when {
                    // Active: green dot and text, tvExpValue shown, and makeInvisible called on
                    // both buttons.
                    item.active == Constant.MyPackageStatus.STATUS_ACTIVE.status -> {
                        tvNumberOfCamera.text =
                            "%02d".format(item.currentNumberOfDevice) + "/" + "%02d".format(item.originalNumberOfDevice);
                        ivDotRegisterState.setImageTint(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.green_light
                            )
                        );
                        tvRegisterState.text = context.getString(R.string.fragment_my_package_textview_active_state);
                        tvRegisterState.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.green_light
                            )
                        );
                        tvLabelNumberOfCamera.text = context.getString(R.string.used_camera)
                        tvExpValue?.show();
                        btnContact.makeInvisible()
                        btnReRegister.makeInvisible()
                    }
                    // Canceled: red dot and text, and makeInvisible called on both buttons.
                    // tvExpValue's visibility is not set here.
                    item.active == Constant.MyPackageStatus.STATUS_CANCELED.status -> {
                        tvNumberOfCamera.text =
                            "%02d".format(item.currentNumberOfDevice) + "/" + "%02d".format(item.originalNumberOfDevice);
                        ivDotRegisterState.setImageTint(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.light_red
                            )
                        );
                        tvRegisterState.text = context.getString(R.string.fragment_my_package_textview_canceled_state);
                        tvRegisterState.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.light_red
                            )
                        );
                        tvLabelNumberOfCamera.text = context.getString(R.string.used_camera);
                        btnContact.makeInvisible()
                        btnReRegister.makeInvisible()
                    }
                    // Out of date: yellow dot and text, and tvExpValue shown. Only btnReRegister
                    // gets makeInvisible; btnContact keeps its current state, and its taps reach
                    // onClickContact.
                    item.active == Constant.MyPackageStatus.STATUS_OUT_OF_DATE.status -> {
                        tvNumberOfCamera.text = "%02d".format(item.originalNumberOfDevice);
                        ivDotRegisterState.setImageTint(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.dark_yellow
                            )
                        );
                        tvRegisterState.text = context.getString(R.string.fragment_my_package_textview_out_of_date_state);
                        tvRegisterState.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.dark_yellow
                            )
                        );
                        tvLabelNumberOfCamera.text = context.getString(R.string.cap_camera);
                        tvExpValue?.show();
                        btnReRegister.makeInvisible()
                    }
                    // Failed extension or registration leaves the item views unchanged
                    item.active == Constant.MyPackageStatus.STATUS_FAIL_TO_EXTEND.status -> {
                    }
                    item.active == Constant.MyPackageStatus.STATUS_FAIL_TO_REGISTER.status -> {
                    }
                    // Waiting for confirmation uses the same yellow and capacity count as
                    // out-of-date but its own status text, and does not set tvExpValue or
                    // btnContact.
                    item.active == Constant.MyPackageStatus.STATUS_WAIT_TO_CONFIRM.status -> {
                        tvNumberOfCamera.text = "%02d".format(item.originalNumberOfDevice);
                        ivDotRegisterState.setImageTint(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.dark_yellow
                            )
                        );
                        tvRegisterState.text = context.getString(R.string.fragment_my_package_textview_waiting_state);
                        tvRegisterState.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.dark_yellow
                            )
                        );
                        btnReRegister.makeInvisible()
                        tvLabelNumberOfCamera.text = context.getString(R.string.cap_camera);
                    }
                    // Pause: grey dot and text, tvExpValue shown, and makeInvisible called on
                    // btnReRegister only.
                    item.active == Constant.MyPackageStatus.STATUS_PAUSE.status -> {
                        tvNumberOfCamera.text =
                            "%02d".format(item.currentNumberOfDevice) + "/" + "%02d".format(item.originalNumberOfDevice);
                        ivDotRegisterState.setImageTint(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.greyLight
                            )
                        );
                        tvRegisterState.text = context.getString(R.string.fragment_my_package_textview_pause_state);
                        tvRegisterState.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.greyLight
                            )
                        );
                        tvExpValue?.show();
                        btnReRegister.makeInvisible()
                        tvLabelNumberOfCamera.text = context.getString(R.string.used_camera)
                    }
                }
                // Attached on every bind whatever the status, replacing any listener from an
                // earlier bind of this holder.
                btnContact.setOnClickListener {
                    if (::onClickContact.isInitialized) {
                        onClickContact();
                    }
                }

            }
            // Captures the bound item rather than the position, so the callback receives the
            // object that was shown when the row was bound.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized) {
                    onItemClick(item)
                }
            }
        }
    }

}
