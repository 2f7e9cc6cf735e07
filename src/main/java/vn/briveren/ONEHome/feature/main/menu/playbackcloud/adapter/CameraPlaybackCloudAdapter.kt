/*
 * Shows a list of camera responses as rows in the device-camera item layout, with a normal row
 * type only, since the empty, loading and error factories return null. Each bind hides the on/off
 * button and state text, shows the room name and writes the camera name. It then clears the old
 * thumbnail and picks a bundled indoor or outdoor image from the model code. Row taps are
 * debounced and passed to onClickItem, which the owner must assign.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.databinding.ItemDeviceCameraBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class CameraPlaybackCloudAdapter : BaseRecycleAdapter<CameraPlaybackCloudResponse>() {

    /**
     * Set by the owning screen. Until it is assigned, the isInitialized check drops taps instead
     * of throwing.
     */
    lateinit var onClickItem: (CameraPlaybackCloudResponse) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemDeviceCameraBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * This adapter supplies no holder for the empty state, and the loading and error factories
     * below do the same.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(binding: ItemDeviceCameraBinding) :
        BaseViewHolder<ItemDeviceCameraBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.btnOnOff.hide()
            binding.tvState.hide()
            binding.tvRoomName.show()

            binding.tvDeviceName.text = item.name

            // Holders are recycled, so the previous row's image is cleared first. A null or
            // unmatched model code then leaves the thumbnail blank rather than showing another
            // camera's picture.
            Glide.with(itemView).clear(binding.ivDeviceThumb)
            item.modelCode?.let {
                loadModelImage(it)
            }

            // Debounce emits only after 300 ms with no further tap. For example, taps at 0 and 200
            // ms give one callback near 500 ms. It emits on a background timer, hence the switch
            // back to the main thread.
            itemView.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (::onClickItem.isInitialized)
                        onClickItem(item)
                }
        }

        fun loadModelImage(modelCode: String) {
            // Indoor model codes map to the indoor drawable and outdoor ones to the outdoor
            // drawable. Codes not listed load nothing.
            when (modelCode) {
                Constant.DeviceModel.CameraIndoor.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_indoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.CameraOutdoor.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_outdoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.VNPTCameraOutdoor.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_outdoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.VNPTCameraIndoor.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_indoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.VNPTCameraIndoor180.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_indoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.VNPTCameraOutdoor181.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_outdoor)
                        .into(binding.ivDeviceThumb)
                }

                Constant.DeviceModel.VNPTCameraIndoor182.value -> {
                    Glide.with(itemView)
                        .load(R.drawable.img_camera_indoor)
                        .into(binding.ivDeviceThumb)
                }
            }
        }
    }

}
