/*
 * Renders one flat itemList that mixes date rows (DateTimeObject) and notification rows
 * (NotificationResponse), telling them apart by modelType. Clicks and bottom-bar events change
 * flags on the row models themselves (isSelected, isNew, confirmInvitation, imageFile, isFocused),
 * then either rebind the row or report the change through the listener and callbacks. editMode is
 * a single flag that every row reads when it is bound. The sticky-header methods let the
 * decoration draw the nearest date row above the scrolled rows.
 */
package vn.briveren.ONEHome.feature.main.notification.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.model.eventbus.EventFromMainToNotification
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.ItemDateTimeNotificationBinding
import vn.briveren.ONEHome.databinding.ItemNotificationBinding
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.view.StickyHeaderItemDecoration

/**
 * The notification list: date headers and notification rows. A row shows the title, message,
 * time and the image saved for it; a home-sharing invitation (type 28) shows accept and refuse
 * buttons until answered. In edit mode a tap checks the row instead of opening it.
 */
class NotificationAdapter @Inject constructor(private val rxFileManager: RxFileManager) :
    BaseRecycleAdapter<BaseModelNotification>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    interface NotificationAdapterListener {
        /**
         * typeEditOrDetail is 0 when the row was checked in edit mode, 1 when it is opened.
         */
        fun onClickNotificationItem(notificationResponse: NotificationResponse?, typeEditOrDetail: Int)
        /**
         * Reports a row that was unchecked, whether by a tap in edit mode or by setAllSelected.
         */
        fun onClickRemoveNotification(notificationResponse: NotificationResponse?)
        /**
         * Fires once, after every row has been checked and reported one by one.
         */
        fun selectAllNotificationItem()
    }

    /**
     * Every call goes through a safe call, so with no listener set, taps still toggle rows but
     * nothing is reported.
     */
    private var notificationAdapterListener: NotificationAdapterListener? = null
    /**
     * Both button callbacks start as no-ops, so accept and refuse do nothing until they are set.
     */
    private var onClickAcceptShareHome: (AddMemberRequest, Int) -> Unit = { _, _ -> }
    private var onClickDenyShareHome: (Long, Int) -> Unit = { _, _ -> }
    /**
     * Rows read this flag only at bind time, which is why eventEditMode rebinds the whole list.
     */
    private var editMode = false

    /**
     * Counts only notification rows and never date rows, scanning the whole list on each read.
     */
    val itemSelectedSize: Int
        get() = itemList.count { it is NotificationResponse && it.isSelected }

    fun setNotificationAdapterListener(listener: NotificationAdapterListener?) {
        notificationAdapterListener = listener
    }

    /**
     * Called with the member request the invitation carries and the row position.
     */
    fun setOnClickAcceptShareHome(listener: (AddMemberRequest, Int) -> Unit) {
        onClickAcceptShareHome = listener
    }

    /**
     * Called with the invitation's notification id and the row position.
     */
    fun setOnClickDenyShareHome(listener: (Long, Int) -> Unit) {
        onClickDenyShareHome = listener
    }

    fun addListNotification(list: List<BaseModelNotification>) {
        insertItemToRecyclerview(list)
    }

    /**
     * Edit mode on/off and select-all come from the main screen's bottom bar. Leaving edit mode
     * unchecks every row.
     */
    fun eventEditMode(event: EventFromMainToNotification) {
        // A null field leaves that setting as it is. Mode is applied first, so an event with
        // isUpdateMode=false and isSelectedAll=true clears every row and then checks them all
        // again.
        event.isUpdateMode?.let { enabled ->
            editMode = enabled
            if (!enabled) setAllSelected(false)
        }
        event.isSelectedAll?.let { selected ->
            setAllSelected(selected)
            if (selected) notificationAdapterListener?.selectAllNotificationItem()
        }
        notifyDataSetChanged()
    }

    /**
     * Only rows whose state actually changes are reported, each before its flag flips. For
     * example, select-all over three rows with one already checked gives two
     * onClickNotificationItem(…, 0) calls.
     */
    private fun setAllSelected(selected: Boolean) {
        itemList.forEach {
            if (it is NotificationResponse) {
                if (selected && !it.isSelected) notificationAdapterListener?.onClickNotificationItem(it, 0)
                if (!selected && it.isSelected) notificationAdapterListener?.onClickRemoveNotification(it)
                it.isSelected = selected
            }
        }
    }

    /**
     * Marks the invitation at position as answered: 1 accepted, 2 refused.
     */
    fun updateViewSharing(position: Int, accepted: Boolean) {
        (itemList.getOrNull(position) as? NotificationResponse)?.let {
            // Any other value, such as 0 or null, counts as an open invitation in bindInvitation.
            it.confirmInvitation = if (accepted) INVITATION_ACCEPTED else INVITATION_REFUSED
            notifyItemChanged(position)
        }
    }

    fun updateThumbnail(id: Long, thumbnail: Bitmap) {
        // An id that is not in the list is ignored.
        val index = itemList.indexOfFirst { it is NotificationResponse && it.id == id }
        if (index < 0) return
        (itemList[index] as NotificationResponse).imageFile = thumbnail
        notifyItemChanged(index)
    }

    /**
     * Highlights the notification with this id (and no other).
     */
    fun focusNotification(notificationId: String) {
        itemList.forEachIndexed { index, item ->
            if (item is NotificationResponse) {
                // Ids are compared as strings, and a row with a null id never matches. Only rows
                // whose flag changes are redrawn.
                val focused = item.id?.toString() == notificationId
                if (item.isFocused != focused) {
                    item.isFocused = focused
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The date row at or above itemPosition heads it while the list scrolls.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks up to the nearest date row. With headers at 0 and 4, position 6 checks 6, 5 and 4
        // and returns 4. An empty list gives -1, which is coerced to 0, and position 0 is returned
        // even if it is not a date row.
        var position = itemPosition.coerceAtMost(itemList.size - 1)
        while (position > 0 && !isHeader(position)) position--
        return position.coerceAtLeast(0)
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // If the position is not a date row, the text is set to null.
        ItemDateTimeNotificationBinding.bind(header).tvDatetime.text =
            (itemList.getOrNull(headerPosition) as? DateTimeObject)?.date
    }

    override fun isHeader(itemPosition: Int): Boolean =
        itemList.getOrNull(itemPosition)?.modelType == BaseModelNotification.TYPE_DATE

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.item_date_time_notification

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // Loading, error and other non-normal types from the base pass through unchanged, so only
        // normal rows are split into date and notification types.
        if (type != TYPE_NORMAL) return type
        return if (itemList[position].modelType == BaseModelNotification.TYPE_DATE) TYPE_DATE_ROW else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The value 10 is only meaningful here and must not clash with the base adapter's own view
        // types.
        if (viewType == TYPE_DATE_ROW) {
            return DateViewHolder(ItemDateTimeNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The adapter builds no loading, error or empty rows of its own.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class DateViewHolder(binding: ItemDateTimeNotificationBinding) :
        BaseViewHolder<ItemDateTimeNotificationBinding>(binding) {
        override fun bindData(position: Int) {
            binding.tvDatetime.text = (itemList[position] as DateTimeObject).date
        }
    }

    inner class NotificationViewHolder(binding: ItemNotificationBinding) :
        BaseViewHolder<ItemNotificationBinding>(binding) {
        override fun bindData(position: Int) {
            // A row whose modelType is not the date type must be a NotificationResponse, or this
            // cast throws.
            val notification = itemList[position] as NotificationResponse
            val content = notification.contents
            binding.titleNotification.text = content?.title
            // The message text is preferred, with content as the fallback.
            binding.content.text = content?.msg ?: content?.content
            // Uses the content's own timestamp, falling back to the notification's creation time.
            binding.timeNotification.text = TimeUtil.formatTimestamp(content?.timeStamp ?: notification.created, "HH:mm")
            binding.rootLayout.setBackgroundResource(
                when {
                    // Focus wins over unread, so a focused unread row gets primary_20.
                    notification.isFocused -> R.color.primary_20
                    notification.isNew == 1 -> R.color.light_blue_1
                    else -> R.color.white
                }
            )
            bindImage(notification)
            bindInvitation(notification, position)

            // Set on every bind because recycled views keep the previous row's state.
            binding.checkedIcon.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.checkedIcon.isSelected = notification.isSelected
            // The listener is replaced on each bind, so it always acts on the notification bound
            // last.
            itemView.setOnClickListener {
                if (editMode) {
                    // Flips the model and the icon directly, and reports a check as type 0 or an
                    // uncheck as a removal.
                    notification.isSelected = !notification.isSelected
                    binding.checkedIcon.isSelected = notification.isSelected
                    if (notification.isSelected) notificationAdapterListener?.onClickNotificationItem(notification, 0)
                    else notificationAdapterListener?.onClickRemoveNotification(notification)
                } else {
                    // Only the model flag changes here; the unread background is recomputed the
                    // next time the row is bound.
                    notification.isNew = 0
                    notificationAdapterListener?.onClickNotificationItem(notification, 1)
                }
            }
        }

        /**
         * The image kept in memory wins, then the file saved for this notification.
         */
        private fun bindImage(notification: NotificationResponse) {
            // When imageFile is null, the saved file is decoded on every bind and the result is
            // not stored back.
            val bitmap = notification.imageFile
                ?: rxFileManager.findNotificationFile(notification.id)?.path?.let { BitmapFactory.decodeFile(it) }
            if (bitmap != null) {
                binding.moveDetectImage.setImageBitmap(bitmap)
                binding.moveDetectImage.visibility = View.VISIBLE
            } else {
                binding.moveDetectImage.visibility = View.GONE
            }
        }

        /**
         * An open invitation offers accept/refuse; an answered one shows its answer.
         */
        private fun bindInvitation(notification: NotificationResponse, position: Int) {
            val isInvitation = notification.type == TYPE_SHARE_INVITATION
            binding.homeLayout.visibility = if (isInvitation) View.VISIBLE else View.GONE
            // Non-invitation rows hide the whole invitation block and skip the button setup.
            if (!isInvitation) return
            // Open means any value other than 1 or 2, for example 0 or null.
            val open = notification.confirmInvitation != INVITATION_ACCEPTED &&
                notification.confirmInvitation != INVITATION_REFUSED
            binding.btnAccept.visibility = if (open) View.VISIBLE else View.GONE
            binding.btnDeny.visibility = if (open) View.VISIBLE else View.GONE
            binding.shareHomeStatus.visibility = if (open) View.GONE else View.VISIBLE
            // Set even while the status view is hidden, and any value other than 1 shows the
            // refused text.
            binding.shareHomeStatus.text = itemView.context.getText(
                if (notification.confirmInvitation == INVITATION_ACCEPTED) R.string.notification_invitation_accepted
                else R.string.notification_invitation_refused
            )
            binding.btnAccept.setOnClickListener {
                // Parses the notification's data JSON into the member request. A parse failure or
                // null data gives no request, so no callback is made.
                val request = runCatching {
                    Gson().fromJson(notification.contents?.data, AddMemberRequest::class.java)
                }.getOrNull()?.apply { notificationId = notification.id }
                // Passes the position captured at bind time, which updateViewSharing later uses to
                // find the row.
                request?.let { onClickAcceptShareHome(it, position) }
            }
            binding.btnDeny.setOnClickListener {
                // A notification without an id triggers no refuse callback.
                notification.id?.let { onClickDenyShareHome(it, position) }
            }
        }
    }

    companion object {
        private const val TYPE_DATE_ROW = 10
        /** Notification type of a home-sharing invitation. */
        private const val TYPE_SHARE_INVITATION = 28
        private const val INVITATION_ACCEPTED = 1
        private const val INVITATION_REFUSED = 2
    }
}
