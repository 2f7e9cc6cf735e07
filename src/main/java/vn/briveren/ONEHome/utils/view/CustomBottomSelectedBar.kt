/*
 * Shows a bottom action bar for selection modes, built from four alternative sub-layouts of which
 * applyBottomType keeps one visible while wiring its buttons to the callback properties. The type
 * first comes from the typeBottom XML attribute during construction; callers can call
 * applyBottomType again later to switch it and can assign callbacks at any time. Every click
 * handler checks that its callback has been assigned, so an unassigned callback makes the click do
 * nothing. Select-all clicks toggle an icon's selected flag, which holds the select-all state and
 * decides the label text.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutBottomSelectedDevicedBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom

@SuppressLint("CustomViewStyleable")
class CustomBottomSelectedBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * Inflated and attached during construction, so its views exist before the init block applies
     * the type; it is public, so callers can reach the sub-views directly.
     */
    val bottomBinding =
        LayoutBottomSelectedDevicedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only from the XML attribute in init; later applyBottomType calls do not update it.
     */
    private var typeBottom: EnumTypeBottom? = null
    /**
     * The select-all callback receives the icon's new selected state after the toggle, not the
     * state before the click.
     */
    lateinit var onClickSelectAllDevices: (Boolean) -> Unit
    lateinit var onClickMoveDevices: () -> Unit
    lateinit var onClickDeleteDevices: () -> Unit
    lateinit var onClickCancel: () -> Unit

    // notification
    lateinit var onClickSelectAllNotification: (Boolean) -> Unit
    /**
     * Fired by the scene layout's delete button, whereas onclickDeleteNotification is fired by the
     * notification layout's delete button.
     */
    lateinit var onClickDelete: () -> Unit
    lateinit var onclickDeleteNotification: () -> Unit

    // room
    lateinit var onClickSortList: () -> Unit

    init {
        // If the attribute is absent, getInt returns the default 0, which resolves to the devices
        // layout.
        val typeArr =
            context.obtainStyledAttributes(attrs, R.styleable.BottomSelectedBar)
        typeBottom = resolveTypeBottom(
            typeArr.getInt(
                R.styleable.BottomSelectedBar_typeBottom, 0
            )
        )
        // resolveTypeBottom never returns null, so a layout is always applied here.
        typeBottom?.apply { applyBottomType(this) }

        typeArr.recycle()
    }

    /**
     * Maps the XML integer to a bar type; any value other than 0, 1, 2 or 4, for example 3, falls
     * back to the devices type.
     */
    fun resolveTypeBottom(typeBottom: Int): EnumTypeBottom {
        return when (typeBottom) {
            0 -> EnumTypeBottom.TYPE_BOTTOM_DEVICES
            1 -> EnumTypeBottom.TYPE_BOTTOM_SCENE
            2 -> EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION
            4 -> EnumTypeBottom.TYPE_BOTTOM_DETAIL
            else -> EnumTypeBottom.TYPE_BOTTOM_DEVICES
        }
    }

    /**
     * Called first by applyBottomType so that switching types never leaves a previously shown
     * sub-layout visible.
     */
    fun hideAllBottomViews() {
        bottomBinding.apply {
            layoutDevices.visibility = GONE
            layoutScene.visibility = GONE
            layoutNotification.visibility = GONE
            layoutDevicesDetail.visibility = GONE
        }
    }

    /**
     * isRoomBottom and isBackUp are read only for the scene type. Listeners are set again on every
     * call, replacing the earlier ones on the chosen layout's views.
     */
    fun applyBottomType(
        enumTypeBottom: EnumTypeBottom,
        isRoomBottom: Boolean = false,
        isBackUp: Boolean = false
    ) {
        hideAllBottomViews()

        when (enumTypeBottom) {
            EnumTypeBottom.TYPE_BOTTOM_DEVICES -> {
                bottomBinding.apply {
                    layoutDevices.visibility = VISIBLE
                    selectedAllDevicesView.setOnClickListener {
                        // The icon's selected flag is the only record of the select-all state:
                        // starting unselected, a click sets it to true, switches the label to the
                        // un-choose-all text and passes true to the callback.
                        imgAddAllDevices.isSelected = !imgAddAllDevices.isSelected
                        setTextSelectAllDevices(imgAddAllDevices.isSelected)
                        if (::onClickSelectAllDevices.isInitialized) {
                            onClickSelectAllDevices.invoke(imgAddAllDevices.isSelected)
                        }
                    }

                    moveDevicesView.setOnClickListener {
                        if (::onClickMoveDevices.isInitialized) {
                            onClickMoveDevices.invoke()
                        }
                    }

                    ctlDeleteDevices.setOnClickListener {
                        if (::onClickDeleteDevices.isInitialized) {
                            onClickDeleteDevices.invoke()
                        }
                    }
                }
            }

            EnumTypeBottom.TYPE_BOTTOM_SCENE -> {
                bottomBinding.apply {
                    layoutScene.visibility = VISIBLE

                    // isRoomBottom takes priority over isBackUp. The room case shows the sort
                    // control and leaves the cancel label unchanged, the backup case sets the
                    // label but leaves the sort control's visibility as it was, and the default
                    // case hides the sort control and sets the label.
                    if (isRoomBottom) {
                        containSortView.show()
                    } else if (isBackUp) {
                        tvCancel.text = resources.getString(R.string.button_cancel)
                    } else {
                        containSortView.hide()
                        tvCancel.text = resources.getString(R.string.button_cancel)
                    }

                    deleteSceneView.setOnClickListener {
                        if (::onClickDelete.isInitialized) {
                            onClickDelete.invoke()
                        }
                    }

                    cancelModeSceneView.setOnClickListener {
                        if (::onClickCancel.isInitialized) {
                            onClickCancel.invoke()
                        }
                    }

                    // The scene and detail layouts share onClickSortList, so one callback serves
                    // both sort controls.
                    containSortView.setOnClickListener {
                        if (::onClickSortList.isInitialized) {
                            onClickSortList.invoke()
                        }
                    }

                }
            }

            EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION -> {
                bottomBinding.apply {
                    layoutNotification.visibility = VISIBLE
                    selectedAllNotificationView.setOnClickListener {
                        imgAddAllNotification.isSelected = !imgAddAllNotification.isSelected
                        setTextSelectedAllNotification(imgAddAllNotification.isSelected)
                        if (::onClickSelectAllNotification.isInitialized) {
                            onClickSelectAllNotification.invoke(imgAddAllNotification.isSelected)
                        }
                    }

                    deleteNotificationView.setOnClickListener {
                        if (::onclickDeleteNotification.isInitialized) {
                            onclickDeleteNotification.invoke()
                        }
                    }
                }
            }

            EnumTypeBottom.TYPE_BOTTOM_DETAIL -> {
                bottomBinding.layoutDevicesDetail.show()
                bottomBinding.apply {
                    containSortViewDevices.setOnClickListener {
                        if (::onClickSortList.isInitialized) {
                            onClickSortList.invoke()
                        }
                    }

                    selectedAllDevicesViewDetail.setOnClickListener {
                        // Toggles the same imgAddAllDevices icon and label as the devices layout,
                        // so the select-all state carries over when switching between these two
                        // types.
                        imgAddAllDevices.isSelected = !imgAddAllDevices.isSelected
                        setTextSelectAllDevices(imgAddAllDevices.isSelected)
                        if (::onClickSelectAllDevices.isInitialized) {
                            onClickSelectAllDevices.invoke(imgAddAllDevices.isSelected)
                        }
                    }

                    moveDevicesViewDetail.setOnClickListener {
                        if (::onClickMoveDevices.isInitialized) {
                            onClickMoveDevices.invoke()
                        }
                    }

                    ctlDeleteDevicesDetail.setOnClickListener {
                        if (::onClickDeleteDevices.isInitialized) {
                            onClickDeleteDevices.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Affects only the notification delete button, dimming it to 0.4 alpha when disabled. Setting
     * an OnClickListener makes a view clickable again, so a later applyBottomType call with the
     * notification type restores clickability; call this after applying the type.
     */
    fun setStateDeleteView(enable: Boolean) {
        if (enable) {
            bottomBinding.deleteNotificationView.apply {
                alpha = 1f
                isClickable = true
            }
        } else {
            bottomBinding.deleteNotificationView.apply {
                alpha = 0.4f
                isClickable = false
            }
        }
    }

    /**
     * True means everything is selected, so the label offers the un-choose-all action; false
     * offers choose-all.
     */
    fun setTextSelectAllDevices(isSelected: Boolean) {
        if (isSelected) {
            bottomBinding.tvSelectAllDevices.text =
                resources.getString(R.string.bottom_selected_bar_text_un_choose_all)
        } else {
            bottomBinding.tvSelectAllDevices.text =
                resources.getString(R.string.bottom_selected_bar_text_choose_all)
        }
    }

    /**
     * Uses the same mapping as setTextSelectAllDevices, applied to the notification label.
     */
    fun setTextSelectedAllNotification(isSelected: Boolean) {
        if (isSelected) {
            bottomBinding.tvSelectAllNotification.text =
                resources.getString(R.string.bottom_selected_bar_text_un_choose_all)
        } else {
            bottomBinding.tvSelectAllNotification.text =
                resources.getString(R.string.bottom_selected_bar_text_choose_all)
        }
    }
}
