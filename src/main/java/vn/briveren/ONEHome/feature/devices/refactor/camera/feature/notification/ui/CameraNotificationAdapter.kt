/*
 * Feeds a RecyclerView with camera notification history: date header rows and notification rows
 * come from one itemList, and a single loading, error or empty row is chosen by the list state.
 * submitList replaces the list and sets that state, getItemViewType turns state and modelType into
 * view type codes, and onCreateViewHolder turns those codes into holders. A notification row looks
 * for its thumbnail in memory, then in a saved file. Failing both, it loads from the image URL and
 * parks a callback under the notification id. updateThumbnail later stores the bitmap on the item
 * and fires that callback, so a row still bound to that id gets the image without a full refresh.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.makeramen.roundedimageview.RoundedImageView
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.ItemCameraNotificationBinding
import vn.briveren.ONEHome.databinding.ItemCameraNotificationDatetimeBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadBitmap
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * rxFileManager is used only to look up a saved image file for a notification id while binding.
 */
class CameraNotificationAdapter(private val rxFileManager: RxFileManager) :
    BaseRecycleAdapter<BaseModelNotification>() {

    /**
     * Must be assigned before any notification row whose type is not 38 is clicked; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (NotificationResponse) -> Unit

    // Lưu trữ tạm callback chờ ảnh theo id thông báo nếu chưa có sẵn Bitmap
    private val pendingImageCallbacks = LinkedHashMap<Long?, (Bitmap) -> Unit>()

    inner class NotificationViewHolder(viewBinding: ItemCameraNotificationBinding) :
        BaseViewHolder<ItemCameraNotificationBinding>(viewBinding) {

        // Id of the item this holder currently shows. Parked callbacks compare against it, so a
        // recycled holder that now shows another item ignores a late image.
        private var boundId: Long? = null

        // Bind dữ liệu lịch sử thông báo
        override fun bindData(position: Int) {
            // Relies on every row routed to view type 200 being a NotificationResponse; any other
            // model there throws ClassCastException.
            val notificationResponse = itemList[position] as NotificationResponse
            boundId = notificationResponse.id
            val content = notificationResponse.contents
            val contentTimestamp =
                TimeUtil.formatTimestamp(content?.timeStamp, "HH:mm:ss")
            // Joins time and message with one space, e.g. a timestamp formatted as 08:15:30 and
            // msg Motion give "08:15:30 Motion".
            val contentRecord = String.format(
                "%s %s", contentTimestamp,
                content?.msg
            )
            binding.tvNotificationMessage.text = contentRecord
            // Set on every bind because holders are recycled and would otherwise keep another
            // item's selection.
            itemView.isSelected = notificationResponse.isSelected
            // 1: thông báo mới
            if (notificationResponse.isNew == 1) {
                binding.containerLayout.setBackgroundResource(R.color.primary_20)
            } else {
                // Resource 0 clears the highlight, which a recycled row may still carry from a new
                // item.
                binding.containerLayout.setBackgroundResource(0)
            }

            // Result is null when the item has no imageFile and no saved file is found for its id.
            val bitmap = notificationResponse.imageFile ?: run {
                val imageFile = rxFileManager.findNotificationFile(notificationResponse.id)
                imageFile?.path?.let { BitmapFactory.decodeFile(it) }
            } // Nếu chưa có ảnh trong bộ nhớ thì đọc từ file đã lưu.

            val ivNotification = binding.ivNotificationContent
            // Hiển thị ảnh lưu cục bộ nếu có, nếu không thì chờ ảnh cập nhật và tải ảnh từ đường dẫn.
            if (bitmap != null) {
                // A ready bitmap makes any parked callback for this id unnecessary, so it is
                // dropped.
                pendingImageCallbacks.remove(notificationResponse.id)
                ivNotification.loadBitmap(bitmap,
                    R.drawable.ic_notification_error_image
                )
            } else {
                // Keyed by id, so a later bind of the same id replaces an earlier callback and
                // only the holder bound last can receive the image.
                pendingImageCallbacks[notificationResponse.id] = { bmp ->
                    if (boundId == notificationResponse.id) setThumbnailImage(ivNotification, bmp)
                }
                ivNotification.loadImagePath(notificationResponse.contents?.imageUrl,
                    R.drawable.ic_notification_error_image
                )
            }

            bindNotificationIcon(notificationResponse)
            // The listener captures this bind's position and item; the next bind replaces it.
            itemView.setOnSafeClickListener {
                onNotificationClick(position, notificationResponse)
            }
        }
        // Maps the type code to an icon, with type 66 asking the item for its own icon. A null or
        // unmapped type hides both icon and content image through updateContentVisibility.
        fun bindNotificationIcon(notificationResponse: NotificationResponse) {
            val type = notificationResponse.type
            val typeIcon = when (type) {
                1 -> R.drawable.ic_motion_detection_on
                29 -> R.drawable.ic_motion_detection_human
                65 -> R.drawable.ic_camera_noti_forbidden
                99 -> R.drawable.ic_camera_noti_danger
                100 -> R.drawable.ic_camera_noti_safe
                101 -> R.drawable.ic_camera_noti_fire
                34 -> R.drawable.ic_motion_detection_vehicle
                32 -> R.drawable.ic_motion_detection_kid
                2 -> R.drawable.ic_detect_sound
                38 -> R.drawable.ic_noti_doorbell_calling
                41 -> R.drawable.ic_call_coming
                66 -> notificationResponse.getVoiceCallIcon()
                46 -> R.drawable.ic_full_battery
                47 -> R.drawable.ic_weak_battery
                39, 43 -> R.drawable.ic_threshold_temperature
                40, 44 -> R.drawable.ic_threshold_humidity
                else -> null
            }
            if(typeIcon != null) {

            binding.ivMotionDetection.setImageResource(typeIcon)
            updateContentVisibility(true, type)
            } else {
                updateContentVisibility(false, type)
            }
        }

        // The getter builds a new lambda on each read. It clears the new flag on the item at the
        // clicked position, so the highlight goes away on the next bind, then passes the item to
        // onItemClick unless its type is 38.
        private val onNotificationClick: (Int, NotificationResponse) -> Unit
            get() = { position: Int, notificationResponse: NotificationResponse ->
                val newNotification = itemList[position] as? NotificationResponse
                newNotification?.apply {
                    if (isNew != 0) {
                        isNew = 0
                    }
                }
                when (notificationResponse.type) {
                    // Nếu là chuông cửa thì ko hiển thị chi tiết sự kiện

                    38 -> {
                        // Không thực hiện gì cả
                    }

                    else -> onItemClick.invoke(notificationResponse)
                }
            }

        // With an icon, the row shows the content image except for types 38, 39, 40, 43 and 44,
        // and uses an 8dp bottom text margin. Without an icon, both images hide and the margin
        // grows to 16dp. Height is reset to WRAP_CONTENT either way.
        private fun updateContentVisibility(isShowImage: Boolean, type: Int?) {
            if (isShowImage) {
                // Hiển thị icon trạng thái sự kiện
                binding.ivMotionDetection.show()

                // Chỉ hiển thị hình ảnh sự kiện nếu không phải là sự kiện chuông cửa và cảm biến
                if (type == 38 ||
                    type == 39 ||
                    type == 43 ||
                    type == 40 ||
                    type == 44
                ) {
                    binding.ivNotificationContent.hide()
                } else {
                    binding.ivNotificationContent.show()
                }
                // Thay đổi margin bottom
                binding.tvNotificationMessage.setMarginsDp(bottomMarginDp = 8)

                // Thay đổi chiều cao root layout
                binding.root.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // Ẩn cả icon và image
                binding.ivMotionDetection.hide()
                binding.ivNotificationContent.hide()

                // Thay đổi margin bottom
                binding.tvNotificationMessage.setMarginsDp(bottomMarginDp = 16)

                // Thay đổi chiều cao root layout
                binding.root.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

            }
        }

        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout.
        private fun View.setViewHeight(height: Int) {
            val layoutParams = this.layoutParams
            layoutParams.height = height
            this.layoutParams = layoutParams
        }

        // Used by the parked callback to draw a late bitmap with the same error fallback that bind
        // uses.
        private fun setThumbnailImage(view: RoundedImageView, bitmap: Bitmap) {
            view.loadBitmap(bitmap, R.drawable.ic_notification_error_image)
        }
    }

    inner class NotificationDateTimeViewHolder(viewBinding: ItemCameraNotificationDatetimeBinding) :
        BaseViewHolder<ItemCameraNotificationDatetimeBinding>(viewBinding) {

        override fun bindData(position: Int) {
            // Rows with modelType 0 are cast to DateTimeObject, and its label is built with the
            // row's context.
            val dateTime = itemList[position] as DateTimeObject
            binding.tvDatetime.text = dateTime.dateDisplayed(itemView.context)
        }
    }

    /**
     * Nested rather than inner because it needs no adapter state; it always shows the
     * trouble_shooting_failed string.
     */
    class ErrorViewHolder(
        viewHolderDefaultBinding: ItemDefaultBinding
    ) : BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.trouble_shooting_failed)
        }
    }

    /**
     * Only the layout is shown, so bind has nothing to set.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    fun setNotificationViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCameraNotificationBinding.inflate(layoutInflater, parent, false)
        return NotificationViewHolder(binding)
    }

    fun setNotificationDateTimeViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemCameraNotificationDatetimeBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return NotificationDateTimeViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<BaseModelNotification>) {
        itemList.clear()
        itemList.addAll(list)
        // An empty list switches to STATE_EMPTY so getItemViewType yields the single empty row;
        // any items give STATE_SUCCESS.
        _typeRecycleView = if (list.isEmpty()) {
            StateRecycleView.STATE_EMPTY
        } else {
            StateRecycleView.STATE_SUCCESS
        }
        // Redraws every row, since both the whole list and possibly the state have changed.
        notifyDataSetChanged()
    }

    // Cập nhật ảnh cho item đang chờ ảnh có notificationId tương ứng
    fun updateItem(notificationId: Long?, bitmap: Bitmap) {
        // Calls the parked callback for this id, if one exists; the callback itself skips drawing
        // when its holder now shows another item.
        pendingImageCallbacks[notificationId]?.invoke(bitmap)
    }
    fun updateThumbnail(id: Long?, thumbnail: Bitmap) {
        // Saving the bitmap on the item lets later binds find it in memory without disk or
        // network. An id not in the list still fires any pending callback.
        val item = itemList.firstOrNull { it is NotificationResponse && it.id == id }
        (item as? NotificationResponse)?.imageFile = thumbnail
        updateItem(id, thumbnail)
    }

    override fun getItemViewType(position: Int): Int {
        // In STATE_SUCCESS, modelType 0 gives 100 (date header) and any other value gives 200
        // (notification). The other states ignore position and give one code each.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_SUCCESS ->
                if (itemList[position].modelType == 0) 100
                else 200

            StateRecycleView.STATE_EMPTY -> 4
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the loading, error or empty holder can appear;
        // with items, the count is the list size whatever the state.
        return if (itemList.isEmpty()) 1 else itemList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Codes not listed fall back to the empty holder.
        return when (viewType) {
            1 -> setErrorViewHolder(parent)
            4 -> setEmptyViewHolder(parent)
            100 -> setNotificationDateTimeViewHolder(parent)
            0 -> setLoadingViewHolder(parent)
            200 -> setNotificationViewHolder(parent)
            else -> setEmptyViewHolder(parent)
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemEmptyBinding.inflate(layoutInflater, parent, false)
        val view = EmptyViewHolder(
            binding,
            contentEmpty = parent.context.getString(R.string.notification_adapter_empty_list),
            imageEmpty = R.drawable.ic_no_notification,
            sizeIcon = 130f
        )
        // Adds 32dp above the empty icon, which is sized 130f.
        view.binding.ivEmpty.setMarginsDp(topMarginDp = 32)
        return view
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorViewHolder(binding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutListLoadingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadingViewHolder(binding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }
}
