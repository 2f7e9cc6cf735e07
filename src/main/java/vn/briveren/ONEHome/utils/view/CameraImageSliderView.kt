/*
 * Compound view pairing a title, a SeekBar and a percentage label, inflated from a binding into
 * this ConstraintLayout. Attributes supply the title and the starting progress (default 50). The
 * label follows every progress change, but the registered callback fires only when the user
 * releases the thumb.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ViewCameraImageSliderBinding

@SuppressLint("SetTextI18n")
class CameraImageSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCameraImageSliderBinding =
        ViewCameraImageSliderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only one listener is kept; a later call to setOnValueChangedListener replaces the earlier
     * one.
     */
    private var valueChangedListener: ((Int) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraImageSliderView)
        val title = typedArray.getString(R.styleable.CameraImageSliderView_cis_title) ?: ""
        val initialProgress =
            typedArray.getInt(R.styleable.CameraImageSliderView_cis_initial_progress, 50)
        setTitle(title)
        // Called before the SeekBar listener is bound, so the label is written directly by
        // updateProgress rather than by onProgressChanged.
        updateProgress(initialProgress)
        bindSeekBarListener()

        typedArray.recycle()
    }

    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun bindSeekBarListener() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for both user drags and programmatic changes, keeping the label in step
                // with the bar.
                binding.tvValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No action needed
            }

            // The value is reported once per gesture on release, so intermediate drag positions
            // never reach the listener.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.run {
                    val progress = seekBar.progress
                    valueChangedListener?.invoke(progress)
                }
            }
        })
    }

    /**
     * Sets the bar and the label without invoking valueChangedListener, because that callback runs
     * only from onStopTrackingTouch.
     */
    fun updateProgress(progress: Int) {
        binding.seekBar.progress = progress
        binding.tvValue.text = "$progress%"
    }

    fun setOnValueChangedListener(listener: (Int) -> Unit) {
        this.valueChangedListener = listener
    }

}
