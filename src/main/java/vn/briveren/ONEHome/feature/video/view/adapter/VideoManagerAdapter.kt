/*
 * Shows a vertical list of date header rows and camera group rows, where each camera group holds a
 * nested grid of recorded videos driven by its own SingleCameraVideoAdapter. Each bound group
 * registers its child adapter in cameraAdapters under the key idCamera + dateTime. Refresh,
 * removal, selection and collection of selected videos all go through that map. Edit mode and a
 * shared selectedCount are kept here and pushed into the child adapters on every rebind. The host
 * learns about clicks, edit-mode changes and the all-selected state through three optional
 * callbacks.
 */
package vn.briveren.ONEHome.feature.video.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelVideoManager
import vn.briveren.ONEHome.data.model.CameraMangerVideo
import vn.briveren.ONEHome.data.model.DateTimeVideoObject
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.databinding.ItemDateTimeNotificationBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemLoadingVideoMangerBinding
import vn.briveren.ONEHome.databinding.ItemVideoMangerBinding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.setMarginsDp

@SuppressLint("NotifyDataSetChanged")
class VideoManagerAdapter @Inject constructor() : BaseRecycleAdapter<BaseModelVideoManager>() {
    /**
     * Copied into every child adapter on bind, so after it changes the whole list must be rebound,
     * as setEditMode and onLongClickCamera do.
     */
    private var editMode = false
    /**
     * Passed to each child adapter as selectAll; together with a spanCount of 2 it also adds top
     * and start padding to the camera name.
     */
    var selectable:Boolean = false
    /**
     * Column count that each camera group's inner grid takes on bind.
     */
    var spanCount:Int = 2

    // HashMap lưu trữ camera adapters
    private var cameraAdapters: HashMap<String, SingleCameraVideoAdapter> = LinkedHashMap()

    // Callback functions
    var selectedCount: Int = 1
    /**
     * Called only through onClickCamera, which checks that it is initialized, so leaving it unset
     * is allowed.
     */
    lateinit var onClickItemCamera: (VideoManagerModel) -> Unit
    /**
     * Receives the edit mode that a long-press switched to.
     */
    lateinit var onLongClickItemCamera: (Boolean) -> Unit
    /**
     * Receives true when selectedCount equals the total number of videos across all camera groups.
     */
    lateinit var onSelectedAllDevices: (Boolean) -> Unit

    /**
     * Leaving edit mode resets selectedCount to 0, and the full rebind passes the new mode to
     * every child adapter.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (!editMode) {
            selectedCount = 0
        }
        notifyDataSetChanged()
    }


    /**
     * Returning null makes onCreateViewHolder fall back to the default holder for the error state.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    /**
     * onCreateViewHolder in this class never asks for a normal holder.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingVideoManagerViewHolder(
            ItemLoadingVideoMangerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Empty-state row shows the adapter's own message instead of a generic one.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemEmptyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), parent.context.getString(R.string.activity_video_manager_empty_video)
        )
    }

    /**
     * Loading, error and empty states each show one row, while the success state maps rows to
     * either date headers or camera groups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_LOADING -> setLoadingViewHolder(parent)
            VIEW_ERROR -> setErrorViewHolder(parent)
                ?: getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
            VIEW_EMPTY -> setEmptyViewHolder(parent)
            VIEW_ADD_TIME -> createDateTimeViewHolder(parent)
            VIEW_VIDEO_MANAGER -> createVideoManagerViewHolder(parent)
            else -> getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    private fun createDateTimeViewHolder(parent: ViewGroup): BaseViewHolder<*> {


        return DateTimeViewHolder(
            ItemDateTimeNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun createVideoManagerViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VideoManagerViewHolder(
            ItemVideoMangerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The loading state shows only its layout, so there is nothing to bind.
     */
    inner class LoadingVideoManagerViewHolder(binding: ItemLoadingVideoMangerBinding) : BaseViewHolder<ItemLoadingVideoMangerBinding>(binding) {
        override fun bindData(position: Int) {
            // Nothing to bind for the loading placeholder
        }
    }

    inner class VideoManagerViewHolder(binding: ItemVideoMangerBinding) : BaseViewHolder<ItemVideoMangerBinding>(binding) {
        /**
         * Each holder owns one child adapter and one grid layout manager, and both are reused
         * across binds, so the map entry follows the holder rather than the row.
         */
        private val cameraAdapter = SingleCameraVideoAdapter()
        /**
         * The initial 2 columns are overwritten from spanCount on every bind.
         */
        private val layoutManager = GridLayoutManager(itemView.context, 2)

        override fun bindData(position: Int) {
            val cameraMangerVideo = (itemList[position] as CameraMangerVideo)
            // This key ties a camera row to its child adapter. refreshCameraModel and
            // removeCameraModel build it the same way, so all three must stay identical. Each bind
            // drops the key of the group this holder showed before and points this one at its adapter.
            val cameraKey = cameraMangerVideo.idCamera + cameraMangerVideo.dateTime
            cameraAdapters.values.remove(cameraAdapter)
            cameraAdapters[cameraKey] = cameraAdapter
            // Child flags and callbacks are reassigned on every bind so that mode changes reach
            // holders that were already created.
            cameraAdapter.selectAll = selectable
            cameraAdapter.onClickItemCamera = ::onClickCamera
            cameraAdapter.onLongClickItemCamera = ::onLongClickCamera
            cameraAdapter.onClickItemEditMode = ::onClickCameraEditMode
            cameraAdapter.isEditMode = editMode
            layoutManager.spanCount = spanCount
            // Padding is only added, never removed, in this branch.
            if (selectable && spanCount == 2) {
                binding.tvNameCamera.setPadding(dpToPx(16f),dpToPx(8f),0,0)
            }
            // Text is only set when a name is present.
            cameraMangerVideo.nameCamera?.let {
                binding.tvNameCamera.text = it
            }
            with(binding.rcvVideo) {
                this.layoutManager = this@VideoManagerViewHolder.layoutManager
                adapter = cameraAdapter
                setHasFixedSize(true)
                // A new pool on each bind means the inner grid does not share recycled video views
                // with other groups.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
                setItemViewCacheSize(20)
            }
            // A null file list leaves the child adapter's current contents in place.
            cameraMangerVideo.fileVideo?.let {
                cameraAdapter.submitList(it)
            }
            // Only the final row gets the extra 12 dp bottom margin.
            if (position == itemList.size - 1) {
                itemView.setMarginsDp(bottomMarginDp = 12)
            }
        }
    }

    inner class DateTimeViewHolder(binding: ItemDateTimeNotificationBinding) : BaseViewHolder<ItemDateTimeNotificationBinding>(binding) {
        override fun bindData(position: Int) {
            // Rows reach this holder only when getItemViewType saw the header type, so the cast
            // matches.
            val dateTimeVideoObject = itemList[position] as DateTimeVideoObject
            binding.tvDatetime.text = dateTimeVideoObject.date
        }
    }

    /**
     * Non-success states render one placeholder row regardless of itemList.
     */
    override fun getItemCount(): Int = when (_typeRecycleView) {
        StateRecycleView.STATE_LOADING -> 1
        StateRecycleView.STATE_SUCCESS -> itemList.size
        StateRecycleView.STATE_EMPTY -> 1
        StateRecycleView.STATE_ERROR -> 1
    }

    override fun getItemViewType(position: Int): Int = when (_typeRecycleView) {
        StateRecycleView.STATE_LOADING -> VIEW_LOADING
        StateRecycleView.STATE_ERROR -> VIEW_ERROR
        StateRecycleView.STATE_EMPTY -> VIEW_EMPTY
        StateRecycleView.STATE_SUCCESS -> {
            val cameraMangerVideo = itemList[position]
            // Rows whose model type equals TYPE_VIEW_ADD_TIME are date headers, and every other
            // row is treated as a camera group.
            if (cameraMangerVideo.typeModelVideoManager == TYPE_VIEW_ADD_TIME) {
                VIEW_ADD_TIME
            } else {
                VIEW_VIDEO_MANAGER
            }

        }
    }

    /**
     * Only adapters already registered by a bind are cleared, and no redraw is requested here.
     */
    fun clearCameraItems() {
        cameraAdapters.values.forEach {
            it.selectedItems.clear()
        }
    }

    @SuppressLint("CheckResult")
    fun refreshCameraModel(videoManagerModel: VideoManagerModel) {
        // Scans itemList off the main thread, copies the new snapshot onto the matching video
        // entry, and emits the group key. After a 500 ms delay, it forwards the result to
        // updateCameraModel on the main thread.
        Single.create<Pair<String, VideoManagerModel>> { emitter ->
            for ((index, item) in itemList.withIndex()) {
                val cameraMangerVideo = item
                if (cameraMangerVideo is CameraMangerVideo && cameraMangerVideo.idCamera == videoManagerModel.idCamera && cameraMangerVideo.dateTime == videoManagerModel.dateTime){
                    val cameraKey = cameraMangerVideo.idCamera + cameraMangerVideo.dateTime
                    val selectedEntry = cameraMangerVideo.fileVideo?.find {
                        it.idCamera == videoManagerModel.idCamera && it.filesUrl == videoManagerModel.filesUrl
                    }
                    selectedEntry?.snapShot = videoManagerModel.snapShot
                    itemList[index] = cameraMangerVideo
                    // A Single keeps only its first success, so later matches in the loop are
                    // ignored. If nothing matches, nothing is emitted and no update happens.
                    emitter.onSuccess(Pair(cameraKey, videoManagerModel))
                }
            }
        }
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateCameraModel(it.first, it.second)
                },
                {
                    Timber.e(it)
                }
            )


    }

    /**
     * Drops one video from its group by filesUrl. When the group becomes empty, it removes the
     * group row and the row directly before it.
     */
    fun removeCameraModel(videoManagerModel: VideoManagerModel) {
        val modelRemoveIndex = itemList.indexOfFirst { cam ->
            (cam is CameraMangerVideo && cam.idCamera == videoManagerModel.idCamera && cam.dateTime == videoManagerModel.dateTime)
        }
        val cam = itemList.getOrNull(modelRemoveIndex)
        cam?.let {
            cam as CameraMangerVideo
            val cameraKey = cam.idCamera + cam.dateTime
            val adapter = cameraAdapters[cameraKey]
            val item = adapter?.itemList?.find {
                it.filesUrl == videoManagerModel.filesUrl
            }
            cam.fileVideo?.remove(item)
            adapter?.itemList?.remove(item)
            // A missing adapter also counts as empty, because isNullOrEmpty is true for null.
            if (adapter?.itemList.isNullOrEmpty()) {

                itemList.removeAt(modelRemoveIndex)
                // After the first removal the preceding row still sits at modelRemoveIndex - 1, so
                // the group is removed first and that row second.
                itemList.removeAt(modelRemoveIndex - 1)
                notifyDataSetChanged()
            } else {
                // While the group still has videos, only its inner grid is redrawn.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Keys that have no registered adapter are ignored.
     */
    fun updateCameraModel(key: String, videoManagerModel: VideoManagerModel) {
        cameraAdapters[key]?.updateItem(videoManagerModel)
    }

    /**
     * Each registered child adapter selects or clears all of its items. selectedCount is then set
     * to the sum of fileVideo sizes, for example 3 + 4 = 7 for two groups.
     */
    fun selectAllCameras(isSelected: Boolean) {
        var mSelectedCount = 0
        for (adapter in cameraAdapters.values) {
            adapter.selectAllItems(isSelected)
        }
        itemList.forEach() {
            if (it is CameraMangerVideo) {
                // Every camera group must have a non-null fileVideo here.
                mSelectedCount += it.fileVideo!!.size
            }
        }
        selectedCount = mSelectedCount
    }

    fun onClickCamera(entry: VideoManagerModel) {
        if (::onClickItemCamera.isInitialized) {
            onClickItemCamera(entry)
        }
    }

    /**
     * A long-press counts the pressed video as selected, flips edit mode, reports the new mode,
     * and rebinds so the child adapters pick it up.
     */
    fun onLongClickCamera() {
        selectedCount ++
        editMode = !editMode
        if (::onLongClickItemCamera.isInitialized) {
            onLongClickItemCamera(editMode)
        }
        notifyDataSetChanged()
    }

    /**
     * Called by child adapters when an item is toggled in edit mode; it adjusts the count and then
     * compares it with the total video count.
     */
    fun onClickCameraEditMode(isSelected: Boolean) {
        if (isSelected) {
            selectedCount ++
        } else {
            selectedCount--
        }

        var total = 0
        itemList.forEach() {
           if (it is  CameraMangerVideo){
               total +=  it.fileVideo!!.size
           }
        }

        if (::onSelectedAllDevices.isInitialized) {
            // For example, with 5 videos in total and 4 already selected, selecting one more makes
            // both values 5 and reports true.
            onSelectedAllDevices(total == selectedCount)
        }
    }

    /**
     * Collects selected items from every registered child adapter in map iteration order.
     */
    fun getAllFileVideos(): ArrayList<VideoManagerModel>{
        val dataSelected = arrayListOf<VideoManagerModel>()
        cameraAdapters.values.forEach {
            dataSelected.addAll(it.selectedItems)
        }
        return dataSelected
    }
    /**
     * Position 0 gets a fixed id, and every other row uses its model's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0) {
            0L
        } else {
            itemList[position].hashCode().toLong()
        }
    }


    /**
     * View-type ids returned by getItemViewType and handled in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_LOADING = 0
        private const val VIEW_ERROR = 1
        private const val VIEW_EMPTY = 4
        private const val VIEW_ADD_TIME = 5
        private const val VIEW_VIDEO_MANAGER = 6
        /**
         * Compared against each model's typeModelVideoManager to pick the date header layout.
         */
        private const val TYPE_VIEW_ADD_TIME = 2

    }
}
