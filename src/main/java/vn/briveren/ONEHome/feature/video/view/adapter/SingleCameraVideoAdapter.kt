/*
 * Shows recorded video items in a recycler list, one row each, with a thumbnail, a name, a check
 * mark and a duration that is read in the background through LibVLC. The adapter keeps edit mode
 * and selection state in isEditMode, selectAll and selectedItems. The click and long-click
 * handlers in ViewHolderCamera update that state alongside each item's isSelected flag. Hosts
 * assign the three callbacks, and each is invoked only once it has been set. Only the normal view
 * holder is supplied; the empty, error and loading holders return null.
 */
package vn.briveren.ONEHome.feature.video.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.databinding.ItemChildVideoManagerBinding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.SetConstraintUtils

@StabilityInferred(parameters = 0)
class SingleCameraVideoAdapter : BaseRecycleAdapter<VideoManagerModel>() {
    /**
     * Invoked with the tapped item on a normal tap outside edit mode; if it is left unset, such
     * taps do nothing.
     */
    lateinit var onClickItemCamera: (VideoManagerModel) -> Unit
    /**
     * Receives the new selection state of an item toggled by a tap in edit mode.
     */
    lateinit var onClickItemEditMode: (Boolean) -> Unit
    /**
     * Fired on every long press, after the item's selection has been updated.
     */
    lateinit var onLongClickItemCamera: () -> Unit

    /**
     * Shows the check icons and turns taps into selection toggles; rows only pick up a change when
     * they are rebound.
     */
    var isEditMode: Boolean = false
    /**
     * When true, bindData moves the check icon and the thumbnail on each row it binds; nothing
     * here restores the layout when it goes back to false.
     */
    var selectAll: Boolean = false

    /**
     * Tap handlers add and remove entries here as items toggle; getSelectedList hands out this
     * same list rather than a copy.
     */
    val selectedItems = ArrayList<VideoManagerModel>()

    fun getSelectedList(): ArrayList<VideoManagerModel> {
        return selectedItems
    }

    /**
     * Rebuilds the list to match a select-all toggle: empty when unchecked, every current item
     * when checked. Items' isSelected flags are left untouched; selectAllItems sets them.
     */
    fun syncSelectedItems(isChecked: Boolean) {
        if (selectedItems.isNotEmpty()) {
            selectedItems.clear()
        }
        if (isChecked) {
            selectedItems.addAll(itemList)
        }
    }

    /**
     * Matches by camera id and file URL rather than by equality, so a new model instance for the
     * same recording replaces the old one in place and only that row is redrawn; with no match
     * nothing changes.
     */
    fun updateItem(videoManagerModel: VideoManagerModel) {
        val item = itemList.firstOrNull {
            it.idCamera == videoManagerModel.idCamera && it.filesUrl == videoManagerModel.filesUrl
        }
        item?.let {
            val index = itemList.indexOf(it)
            itemList[index] = videoManagerModel
            notifyItemChanged(index)
        }
    }

    /**
     * Position 0 always gets id 0; every other position derives its id from the item's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> 0
            else -> itemList[position].hashCode().toLong()
        }
    }

    /**
     * Sets every item's flag, then mirrors the choice into selectedItems, then redraws all rows so
     * the check icons refresh.
     */
    fun selectAllItems(isChecked: Boolean) {
        itemList.forEach {
            it.isSelected = isChecked
        }
        syncSelectedItems(isChecked)
        notifyItemRangeChanged(0, itemList.size)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(
        parent: ViewGroup
    ): BaseViewHolder<*> {
        return ViewHolderCamera(
            ItemChildVideoManagerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ViewHolderCamera(binding: ItemChildVideoManagerBinding) :
        BaseViewHolder<ItemChildVideoManagerBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            if (selectAll) {
                // Center the check icon horizontally and place the thumbnail below it
                SetConstraintUtils().apply {
                    clone(binding.root)
                    constrainStartToStart(binding.ivChecked.id, binding.root.id)
                    constrainEndToEnd(binding.ivChecked.id, binding.root.id)
                    clearConstraint(binding.thumbnail.id, Constraints.TOP)
                    constrainTopToBottom(binding.thumbnail.id, binding.ivChecked.id)
                    setMargin(binding.thumbnail.id, 3, dpToPx(12f))
                }.applyConstraints(binding.root)
            }
            // A null snapshot means the preview is not ready: the loading placeholder shows and
            // the name and play icon stay hidden until a later update supplies one.
            if (item.snapShot == null) {
                binding.thumbnail.hide()
                binding.loadingThumbnail.root.show()
                binding.tvNameVideo.hide()
                binding.imgPlay.hide()
            } else {
                binding.thumbnail.show()
                binding.loadingThumbnail.root.hide()
                binding.tvNameVideo.show()
                binding.imgPlay.show()
                loadThumbnail(item.snapShot, item.filesUrl)
            }
            binding.ivChecked.apply {
                visibility = if (isEditMode) View.VISIBLE else View.GONE
                isSelected = item.isSelected
            }
            binding.tvNameVideo.text = item.getNameVideo()
            // Clears any duration left over from a recycled row; the tag records which file the
            // row now shows, so a late result for another file is dropped.
            binding.tvVideoDuration.text = ""
            binding.tvVideoDuration.tag = item.filesUrl
            item.filesUrl?.let { loadVideoDuration(it) }
            // The listener captures this bind's item and position, so a click acts on the data the
            // row held when it was last bound.
            itemView.setOnClickListener {
                if (isEditMode) {
                    item.isSelected = !item.isSelected
                    if (this@SingleCameraVideoAdapter::onClickItemEditMode.isInitialized) {
                        onClickItemEditMode.invoke(item.isSelected)
                    }
                    if (item.isSelected) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                    notifyItemChanged(position)
                } else {
                    if (this@SingleCameraVideoAdapter::onClickItemCamera.isInitialized) {
                        onClickItemCamera.invoke(item)
                    }
                }
            }
            itemView.setOnLongClickListener {
                // A long press selects the item only outside edit mode. In edit mode it clears the
                // flag and removes the item from selectedItems.
                item.isSelected = !isEditMode
                if (item.isSelected) {
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item)
                    }
                } else {
                    selectedItems.remove(item)
                }
                if (this@SingleCameraVideoAdapter::onLongClickItemCamera.isInitialized) {
                    onLongClickItemCamera.invoke()
                }
                // Returning false leaves the long press unconsumed.
                itemList[position] = item
                return@setOnLongClickListener false
            }
        }

        private fun loadVideoDuration(fileUrl: String) {
            // A fresh LibVLC instance is made for each call and is released in the finally block
            // together with the media.
            val vlc = LibVLC(binding.root.context)
            GlobalScope.launch(Dispatchers.IO) {
                var media: Media? = null
                try {
                    val file = File(fileUrl)
                    media = Media(vlc, file.absolutePath)
                    media.addOption(":no-audio")
                    media.parse(0)
                    // Wait until VLC has finished parsing the media
                    while (!media.isParsed) {
                        Thread.sleep(10)
                    }
                    val durationMillis = media.duration
                    withContext(Dispatchers.Main) {
                        // Only writes if the row still shows this file, since the holder may have
                        // been rebound while parsing ran.
                        if (binding.tvVideoDuration.tag == fileUrl) {
                            binding.tvVideoDuration.text = formatDuration(durationMillis)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d("Exception $e")
                } finally {
                    media?.release()
                    vlc.release()
                }
            }
        }

        /**
         * For example, 3,725,000 ms gives 1 h, 2 min, 5 s and prints "01:02:05", while 75,000 ms
         * has no hours and prints "01:15".
         */
        private fun formatDuration(durationMillis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60

            return if (hours > 0) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                // With hours at zero, total minutes equal minutes modulo 60, so this prints
                // minutes and seconds.
                String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(durationMillis), seconds
                )
            }
        }

        /**
         * If the snapshot path is null or empty, the video URL is loaded directly, with a grey
         * shape shown on error. Otherwise the snapshot file loads as Glide's thumbnail request and
         * is displayed until the load from filesUrl completes.
         */
        private fun loadThumbnail(bitMapSnapShot: String?, filesUrl: String?) {
            if (bitMapSnapShot.isNullOrEmpty()) {
                Glide.with(itemView.context).load(filesUrl)
                    .error(R.drawable.shape_bg_grey_radius_13dp).into(binding.thumbnail)
            } else {
                val bitMapFile = File(bitMapSnapShot)
                val requestBuilder = Glide.with(itemView.context).load(bitMapFile)
                Glide.with(itemView.context).load(filesUrl).thumbnail(requestBuilder).into(binding.thumbnail)
            }
        }
    }
}
