/*
 * Shows one schedule time range as two "HH : MM" labels with add and remove icons, and inflates
 * its layout into itself. Callers push times through setData and register tap handlers through the
 * setOn...ClickListener methods. Each handler debounces taps by 300 ms and delivers them on the
 * main thread.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.databinding.LayoutScheduleTimePickerItemIntervalBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class ScheduleTimeIntervalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Lazy, so the layout is inflated and attached to this item on the first call that reads
     * binding, not at construction.
     */
    private val binding: LayoutScheduleTimePickerItemIntervalBinding by lazy { inflateBinding(context, this) }

    fun setAddIconVisible(isShow: Boolean) {
        binding.ivAdd.apply {
            if (isShow) {
                show()
            } else {
                hide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: ScheduleTimeIntervalData) {
        this.data = data
        // Each part is left-padded to two digits, so 9:05 shows as "09 : 05". Values longer than
        // two digits are kept whole, not cut.
        binding.tvTimeStart.text = "${data.startHour.toString().padStart(2, '0')} : ${data.startMinute.toString().padStart(2, '0')}"
        binding.tvTimeEnd.text = "${data.endHour.toString().padStart(2, '0')} : ${data.endMinute.toString().padStart(2, '0')}"
    }

    fun setOnAddClickListener(onClick: () -> Unit) {
        // Debounce emits only after 300 ms with no further tap, so a quick double tap gives one
        // call, 300 ms after the last tap. observeOn brings that call back to the main thread,
        // since debounce emits on its timer's thread. Visibility is checked when the event
        // arrives, so hiding the icon within that window drops the tap.
        binding.ivAdd.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (binding.ivAdd.isVisible) {
                onClick.invoke()
            }
        }
    }

    fun setOnRemoveClickListener(onClick: () -> Unit) {
        binding.ivRemove.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            onClick.invoke()
        }
    }

    fun setOnTimeEndClickListener(onClick: () -> Unit) {
        binding.tvTimeEnd.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { onClick.invoke() }
    }

    fun setOnTimeStartClickListener(onClick: () -> Unit) {
        binding.tvTimeStart.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { onClick.invoke() }
    }

    private var data: ScheduleTimeIntervalData? = null

    /**
     * Plain holder with no range checks. Every field defaults to 0, which displays as "00 : 00".
     */
    data class ScheduleTimeIntervalData(
        var startHour: Int = 0,
        var startMinute: Int = 0,
        var endHour: Int = 0,
        var endMinute: Int = 0,
    )

    companion object {
        private fun inflateBinding(
            context: Context,
            item: ScheduleTimeIntervalItem
        ) = LayoutScheduleTimePickerItemIntervalBinding.inflate(LayoutInflater.from(context), item, true)
    }

}
