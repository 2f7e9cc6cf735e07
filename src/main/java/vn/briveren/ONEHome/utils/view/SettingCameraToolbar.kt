/*
 * Settings toolbar with a back button, a title and an optional text action, configured from XML
 * attributes at construction and changeable afterwards through its setters. The init block reads
 * the attributes and applies them through the setters, which touch binding and so inflate the
 * layout during construction. Both buttons deliver taps through debounced RxBinding streams on the
 * main thread.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutToolbarSettingCameraBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show

class SettingCameraToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private fun inflateBinding(
            context: Context,
            toolbar: SettingCameraToolbar
        ): LayoutToolbarSettingCameraBinding =
            LayoutToolbarSettingCameraBinding.inflate(
                LayoutInflater.from(context),
                toolbar,
                true
            )
    }

    /**
     * Inflated on first access with attachToRoot true, so the toolbar layout becomes a child of
     * this view.
     */
    private val binding: LayoutToolbarSettingCameraBinding by lazy { inflateBinding(context, this) }

    init {
        // A missing title or action text falls back to an empty string, and show_action defaults
        // to false, so the action stays hidden unless the XML asks for it.
        val typeArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SettingCameraToolbar
            )

        // Title
        typeArray.getString(R.styleable.SettingCameraToolbar_sct_title)
            ?.let { setTitle(it) } ?: run { setTitle("") }

        // Action visibility
        val isActionVisible =
            typeArray.getBoolean(
                R.styleable.SettingCameraToolbar_sct_show_action,
                false
            )
        setActionVisible(isActionVisible)
        typeArray.getString(R.styleable.SettingCameraToolbar_sct_text_action)
            ?.let { setTextAction(it) } ?: run { setTextAction("") }

        // recycle returns the TypedArray for reuse, so it must come after every read above.
        typeArray.recycle()
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setActionVisible(isVisible: Boolean) {
        binding.tvAction.run {
            if (isVisible) show() else hide()
        }
    }

    fun setTextAction(text: String) {
        binding.tvAction.text = text
    }

    fun setStateRightActionText(enable: Boolean) {
        binding.tvAction.setEnabledAlpha(enable)
    }

    fun setOnActionClickListener(action: () -> Unit) {
        binding.tvAction.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Visibility is checked when the debounced tap is delivered, 300 ms after the last
                // tap, so a tap is dropped if the action is hidden within that window.
                if (binding.tvAction.isVisible) {
                    action.invoke()
                }
            }
    }

    fun setOnBackClickListener(action: () -> Unit) {
        binding.ivBack.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
    }
}
