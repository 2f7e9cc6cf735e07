/*
 * Extension helpers for views, text, images, toasts and window settings. Most image loaders join a
 * base string decrypted by CryptoAES, a slash and the given relative path, then hand the result to
 * Glide; a null, empty or literal "null" path shows a placeholder instead. The text watchers check
 * the trimmed length on each change and set the error on the custom edit texts. Debounced input
 * goes through one shared thread, so cancelling and replacing the pending job happens one call at
 * a time. Toasts inflate a custom layout and can cancel themselves when the owning lifecycle
 * pauses.
 */
package vn.briveren.ONEHome.utils.extension

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ItemToastDefaultBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.view.CustomEditText
import vn.briveren.ONEHome.utils.view.CustomEditText2
import vn.briveren.ONEHome.utils.view.ItemCameraSettings

fun View.shake(context: Context) = startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_horizontal))
fun View.hideKeyboard() {
    // Hiding uses this view's window token, so the view must be attached to a window for the
    // keyboard to close.
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
/**
 * The parameter is an activity, and its support fragment manager is searched; the result is null
 * when no fragment has that tag.
 */
fun findFragmentByTag2(fragmentManager: FragmentActivity, fragmentTag: String): Fragment? = fragmentManager.supportFragmentManager.findFragmentByTag(fragmentTag)

// Extension function to check if the activity is resumed
fun FragmentActivity.isResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
fun AppCompatEditText.setFocusBackground() {
    // Replaces any focus listener already set on this field; the background then follows the focus
    // on every change.
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        updateFocusBackground(this, hasFocus)
    }
}
private fun updateFocusBackground(editText: AppCompatEditText, hasFocus: Boolean) {
    // Focused fields get the neutral_70 corner drawable and unfocused ones the neutral_50
    // drawable.
    editText.background = if (hasFocus) {
        ContextCompat.getDrawable(editText.context, R.drawable.bg_edt_corner_neutral_70)
    } else {
        ContextCompat.getDrawable(editText.context, R.drawable.bg_edt_corner_neutral_50)
    }
}
fun EditText.addDebouncedTextWatcher(milliseconds: Long, viewModelScope: CoroutineScope,  debounceTextChange: (String) -> Unit) {
    // A new debouncer is made for each call, so calling this twice on one field gives two
    // independent pending jobs and two callbacks.
    val debouncedTextChange: (String) -> Unit = debounce(milliseconds , viewModelScope , debounceTextChange)
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) { // no-op
        }

        override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) { // no-op
        }

        // Runs on every edit, but only the last text within the wait window reaches the callback.
        // With 300 ms and keys "a", "ab", "abc" typed 100 ms apart, only "abc" is delivered, 300
        // ms after the last key.
        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            val query: String = cs.toString()
            debouncedTextChange(query) // call the debounced function
        }
    })
}
/**
 * A single thread that every debouncer shares, created on first use.
 */
private val debounceThreadContext by lazy { newSingleThreadContext("Debounce") }

/*
 * Returns a function that calls destinationFunction with the latest argument
 * only after waitMs has passed without another call; a newer call cancels the pending one.
 * */
private fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Captured by the returned lambda, so each debouncer keeps exactly one pending job between
    // calls.
    var debounceJob: Job? = null
    val threadContext = debounceThreadContext
    return { param: T ->
        coroutineScope.launch {
            // Cancel and reassignment run on the one debounce thread, so two quick calls cannot
            // both see the same old job and leave two jobs pending.
            withContext(threadContext) {
                debounceJob?.cancel()
                // The delayed job is launched in the caller's scope, not on the debounce thread,
                // so the destination runs on that scope's dispatcher and is dropped if the scope
                // is cancelled.
                debounceJob = coroutineScope.launch {
                    delay(waitMs)
                    destinationFunction(param)
                }
            }
        }
    }
}
/**
 * Fades out, swaps the text while hidden, then fades back in, so the whole change takes about
 * twice the duration (300 ms with the default 150). The completion runs after the fade-in.
 */
fun TextView.fadeInText(text: String, duration: Long = 150, completion: (() -> Unit)? = null) {
    fadeOut(duration) { setTextAndFadeIn(text, duration, completion) }
}

private fun TextView.setTextAndFadeIn(
    text: String,
    duration: Long,
    completion: (() -> Unit)?
) {
    this.text = text
    fadeIn(duration) { completion?.invoke() }
}

fun View.fadeOut(duration: Long = 300, visibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null) {
    // The default INVISIBLE keeps the view's layout space after the fade; pass GONE to collapse
    // it.
    animate().alpha(0f).setDuration(duration).withEndAction {
        setVisibilityThenRun(visibility, completion)
    }
}

private fun View.setVisibilityThenRun(visibility: Int, completion: (() -> Unit)?) {
    // Visibility is set before the completion runs, so the callback already sees the final state.
    this.visibility = visibility
    completion?.invoke()
}

fun View.fadeIn(duration: Long, completion: (() -> Unit)?) {
    // Alpha is reset to 0 first, so the fade always starts from fully transparent, even if the
    // view was visible already.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).withEndAction {
        completion?.invoke()
    }
}

fun TextView.setClickableText(
    @StringRes textQuestionId: Int,
    @StringRes textClickableId: Int,
    onClick: () -> Unit
) {
    // Builds the question in neutral_70, one space, and then the tappable part that runs onClick.
    val builder = SpannableStringBuilder()

    // Add the question text
    val questionText = context.getString(textQuestionId)
    builder.appendColoredText(questionText, R.color.neutral_70)

    builder.append(" ")

    // Add the clickable text
    val clickableText = context.getString(textClickableId)
    builder.appendClickableLink(clickableText, onClick)

    text = SpannedString(builder)
    // Clickable spans receive taps only with LinkMovementMethod; without it the link is drawn but
    // does nothing.
    movementMethod = LinkMovementMethod.getInstance()
}

fun Context.buildMatchingPowerText(controlName: String): SpannableString {

    // Nội dung gốc
    val template = getString(R.string.dialog_matching_power_manual)

    // Chèn controlName vào placeholder %s
    val fullText = String.format(template, controlName)

    // Tìm vị trí của name_control
    val start = fullText.indexOf(controlName)
    // With "Press %s now" and the name "Fan", fullText is "Press Fan now", start is 6 and end is
    // 9.
    val end = start + controlName.length

    return SpannableString(fullText).apply {

        // đổi màu
        setSpan(
            ForegroundColorSpan(getColorCompat(R.color.dark_blue_normal)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // bold
        setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
/**
 * Works like buildMatchingPowerText with the camera lock template: the first occurrence of the
 * name is coloured dark blue and made bold.
 */
fun Activity.buildCameraLockText(name:String): SpannableString {
    // 1. Get the base string template
    val template = getString(R.string.dialog_alert_camera_lock_description)
    // Replace placeholder with the name
    val fullText = String.format(template, name)
    // 2. Find where the name starts and ends
    val start = fullText.indexOf(name)
    // With the name "Gate" inserted at index 10, the styled range is 10 until 14.
    val end = start + name.length
    // 3. Apply the style
    return SpannableString(fullText).apply {
        // Change Color to a specific color (e.g. Dark Blue)
        setSpan(
            ForegroundColorSpan(getColorCompat(R.color.dark_blue_normal)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Change Style to Bold
        setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
// Resolves a color resource (R.color.xxx) to a color int
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int =
    ContextCompat.getColor(this, id)

/**
 * Compiled, the extension and this plain function would share the JVM signature
 * getColorCompat(Context, int), so JvmName gives this one a separate name.
 */
@ColorInt
@JvmName("colorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

/* ---------- Context wrappers ---------- */

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(this, id)

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, id)

/**
 * Uses Context.getColor directly, which needs API 23 or higher, unlike getColorCompat.
 */
fun Context.getColorValue(@ColorRes id: Int): Int =
    getColor(id)

/**
 * Tints the image with the given color, or clears the tint when color is null.
 */
fun ImageView.setImageTint(@ColorInt color: Int?) {
    if(color == null) {
        // A null tint list removes the tint; the tint mode is left as it was.
        ImageViewCompat.setImageTintList(this, null)
        return
    }
    // SRC_ATOP paints the colour only over the image's opaque pixels and keeps transparency, so an
    // icon's shape is recoloured rather than filled.
    ImageViewCompat.setImageTintMode(
        this, PorterDuff.Mode.SRC_ATOP)
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(color)
    )
}
fun View.setVisibleOrGone(isShow: Boolean) {
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

fun ImageView.loadImageUrl( url: String?,   placeholder: Int? = null  ) {
    // Clearing first cancels any request still pending on this view, so a slow earlier load cannot
    // replace the placeholder or the newer image.
    Glide.with(context).clear(this)
    // The literal text "null" counts as no URL, the same as null or empty.
    if (!url.isNullOrEmpty() && url != "null") {
        // The base is decrypted on every call; a null result becomes an empty base.
        val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
        // One drawable serves as both the loading and the error image when no placeholder is
        // given.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholder ?: R.drawable.shape_bg_grey_radius_13dp)
            .error(placeholder ?: R.drawable.shape_bg_grey_radius_13dp)
            .transform(CenterCrop())
        // thumbnail(0.25f) first shows a quarter-size version of the same image, then the full
        // one.
        Glide.with(context)
            .load("$baseImg/$url")
            .thumbnail(0.25f)
            .apply(options)
            .into(this)
        return
    }
    // Reached only for a missing URL; the view shows the given placeholder or the grey rounded
    // shape.
    setImageResource(placeholder ?: R.drawable.shape_bg_grey_radius_13dp)
}
fun ImageView.loadBitmapNoCache(bitmap: Bitmap) {
    // fitCenter scales the whole bitmap to fit inside the view, without cropping.
    Glide.with(context)
        .load(bitmap)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .fitCenter()
        .into(this)
}
fun ImageView.loadImageUrlWithRes(
    url: String?,
    imagePlaceholder: Int) {

    if (url.isNullOrEmpty() || url == "null") {
        setImageResource(imagePlaceholder)
        return
    }

    val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    // A relative path "a/b.jpg" becomes the base, a slash and "a/b.jpg".
    val fullUrl = "$baseImg/$url"

    Glide.with(context)
        .load(fullUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(imagePlaceholder)
        .error(imagePlaceholder)
        .into(this)
}

fun ImageView.loadImageUrlWithThumbnail(url: String?, placeholder: Int) {
    if (url.isNullOrEmpty() || url == "null") {
        setImageResource(placeholder)
        return
    }

    val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    val fullUrl = "$baseImg/$url"

    // 0 means no placeholder was given
    val shownPlaceholder = if (placeholder == 0) R.drawable.shape_bg_grey_radius_13dp else placeholder
    Glide.with(context)
        .load(fullUrl)
        .thumbnail(0.25f)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(shownPlaceholder)
        .error(shownPlaceholder)
        .into(this)
}

fun ImageView.loadUri(uri: Uri?){
    // circleCrop cuts the image into a circle after fitCenter has scaled it.
    Glide.with(context)
        .load(uri)
        .fitCenter()
        .circleCrop()
        .into(this)
}
fun ImageView.loadRoundedImageUrl(url: String?,   placeholder: Int? = null  ) {
    if (url.isNullOrEmpty() || url == "null") {
        this.setImageResource(placeholder?:R.drawable.shape_bg_grey_radius_13dp)
        return
    }

    val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    val fullUrl = "$baseImg/$url"
    // The two branches differ only in the placeholder. Skipping the memory cache makes every call
    // decode again from disk or network.
    if (placeholder!=null){
        Glide.with(this.context)
            .load(fullUrl)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true)
            .into(this)
    } else{
        Glide.with(this.context)
            .load(fullUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true)
            .into(this)
    }

}
fun ImageView.loadBitmap(bitmap: Bitmap?,  placeholder: Int? = null  ) {
    // With no placeholder, the gray_50_percent colour shows while the bitmap loads.
    if (placeholder!=null){
        Glide.with(context)
            .load(bitmap)
            .placeholder(placeholder)
            .into(this)
    }else{
        Glide.with(context)
            .load(bitmap)
            .placeholder(R.color.gray_50_percent)
            .into(this)
    }
}

fun ImageView.loadImagePath(path: String?,   placeholder: Int? = null  ) {
    if (placeholder!=null){
        // The path is loaded as given, with no decrypted base in front, unlike the URL loaders
        // above.
        Glide.with(context)
            .load(path)
            .placeholder(placeholder)
            .into(this)
    }else{
        Glide.with(context)
            .load(path)
            .placeholder(R.color.gray_50_percent)
            .into(this)
    }
}
fun ImageView.loadImagePathSkipMemoryCache(path: String) {
    // The memory cache is skipped, so each call decodes the file again instead of reusing an
    // earlier result.
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
        .into(this)
}
fun ImageView.loadImageUrlDefault( url: String?) {
    // Check if the URL is null or empty
    if (url.isNullOrEmpty() || url== "null") {
        setImageResource(R.drawable.shape_bg_grey_radius_13dp) // Set a default image if URL is empty or null
        return
    }

    val baseImg= CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    // Complete image URL
    val fullUrl = "$baseImg/$url"

    // Use Glide to load the image
    Glide.with(context)
        .load(fullUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache the image on disk
        .placeholder(R.drawable.shape_bg_grey_radius_13dp) // Placeholder while loading
        .error(R.drawable.shape_bg_grey_radius_13dp) // Set an error image if URL fails
        .into(this)
}

// ---- Main scroll stopper ----
fun RecyclerView.setScrollEnabled(isEnable: Boolean) {

    // The scroll position is saved before the layout manager is swapped and restored right after.
    val state = layoutManager?.onSaveInstanceState()

    // A vertical LinearLayoutManager always replaces the current manager, in both states, so a
    // horizontal or grid layout becomes a vertical list.
    layoutManager = if (isEnable)
        LinearLayoutManager(context)
    else object : LinearLayoutManager(context) {
        override fun canScrollHorizontally() = false
        override fun canScrollVertically() = false
    }

    if (state != null) {
        layoutManager?.onRestoreInstanceState(state)
    }

    if (isEnable) {
        // Disable touch blocking
        setOnTouchListener(null)
        // Enabling removes every item touch listener on this RecyclerView, including ones added
        // elsewhere, not only the blocker added below.
        clearTouchListeners()
        return
    }

    // DISABLE scroll completely
    setOnTouchListener(onClickTouch)

    // Each call that disables adds one more interceptor; returning true from onInterceptTouchEvent
    // keeps every touch away from the rows.
    addOnItemTouchListener(object :RecyclerView.OnItemTouchListener{
        override fun onInterceptTouchEvent(
            recyclerView: RecyclerView,
            e: MotionEvent,
        ): Boolean = true // steal all touches

        override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })
}

/**
 * Returning true consumes every event, so no scroll starts; down and up still call performClick on
 * the view.
 */
private val onClickTouch = View.OnTouchListener { v, event ->
    // block horizontal/vertical – no throw
    if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_UP) {
        v?.performClick()
    }
    true
}

private fun RecyclerView.clearTouchListeners() {
    // reflection clear mOnItemTouchListeners (hack in Kotlin)
    val field = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners")
    field.isAccessible = true
    val list = field.get(this) as ArrayList<*>
    list.clear()
}
/**
 * Always runs for 2000 ms, whatever the distance. The start comes from the current text with the
 * postfix removed: "45%" with postfix "%" starts at 45, and text that is not a number starts at 0.
 */
fun TextView.animateCounterFast(end: Int, postfix: String, progressBar: ProgressBar): ValueAnimator {

    val current = text.toString()
        .removeSuffix(postfix)
        .ifBlank { "0" }

    Timber.d("counter: $current $end")

    val start = current.toIntOrNull()?:0

    return ValueAnimator.ofInt(start, end).apply {
        duration = 2000L
        addUpdateListener {
            text = "${this.animatedValue}$postfix"
            // The progress bar receives the same integer as the text on each frame.
            progressBar.progress = animatedValue as Int
        }
        start()
    }
}

fun TextView.animateCounter(
    end: Int,
    postfix: String,
    progressBar: ProgressBar
): ValueAnimator {

    val current = text.toString()
        .removeSuffix(postfix)
        .ifBlank { "0" }

    Timber.d("counter: $current $end")

    val start = current.toIntOrNull()?:0
    val diff = end - start

    // nửa giây cho mỗi đơn vị
    val duration = ((abs(diff).toFloat() / 2f) * 1000).toLong()

    val valueAnimator = ValueAnimator.ofInt(start, end).apply {

        setDuration(duration)

        addUpdateListener {
            text = "${this.animatedValue}$postfix"
           progressBar.progress = animatedValue as Int
        }

        start()
    }

    // Returned already started, so the caller can cancel or watch it.
    return valueAnimator

}
fun TextView.animateCounterSimple(end: Int, postfix: String ){

    val current = text.toString()
        .removeSuffix(postfix)
        .ifBlank { "0" }
    Timber.d("counter: $current $end")

    val start = current.toIntOrNull()?:0
    val diff = end - start

    // 100 ms per unit in either direction: 0 to 25 gives 2500 ms, as does 25 to 0.
    val duration = (abs(diff) * 100).toLong()

    ValueAnimator.ofInt(start, end).apply {
        this.duration = duration
        addUpdateListener {
            text = "${this.animatedValue}$postfix"
        }
        start()
    }
}
/**
 * "12" and "-3" are true; "1.5", "" and "3000000000" (larger than Int.MAX_VALUE) are false.
 */
fun String.isInt(): Boolean = toIntOrNull() != null
fun View.setEnabledAlpha(enable: Boolean) {
    // Disabled views are drawn at 30 % opacity.
    setEnabledWithAlpha(0.3f, enable)
}
/**
 * Renamed for the JVM, since the extension below compiles to the same signature
 * setEnabledWithAlpha(View, float, boolean).
 */
@JvmName("enabledWithAlphaOf")
fun setEnabledWithAlpha(view: View, alphaDisable: Float, enable: Boolean) = view.setEnabledWithAlpha(alphaDisable, enable)

fun View.setEnabledWithAlpha(alphaDisable: Float, enable: Boolean) {
    this.isEnabled = enable
    // Enabled views are fully opaque; disabled ones take alphaDisable. Clickable follows the
    // enabled flag.
    this.alpha = if (enable) 1f else alphaDisable
    this.isClickable = enable
}

// The rows on screen take touches only while enabled
fun RecyclerView.setItemsEnabled(enable: Boolean) {
    // Alpha stays 1 either way, so rows look unchanged. Only rows currently attached as children
    // are changed, and rows bound later keep their own state.
    for (i in 0 until childCount) getChildAt(i).setEnabledWithAlpha(1f, enable)
}

fun View.setClickableAndFocusable(enable: Boolean) {
    this.isClickable = enable
    this.isFocusable = enable
}

fun View.disable() { isEnabled = false }
fun View.enable() { isEnabled = true }
fun View.show() { visibility = View.VISIBLE }
fun View.makeInvisible() { visibility = View.INVISIBLE }
fun View.applyStatusBarPadding(window: Window) {
    val statusBarHeight =
        ScreenUtils.getStatusBarHeight(window.context)
    // Only the top padding is set, to the status bar height; left, right and bottom padding become
    // 0.
    setPadding(0, statusBarHeight, 0, 0)
}
fun View.setWidth(width: Int) {
    // layoutParams must already exist, as they do once the view is in a parent; assigning them
    // back makes the view lay out again.
    val layoutParams = this.layoutParams
    layoutParams.width = width
    this.layoutParams = layoutParams
}
fun ConstraintLayout.setBackgroundColorRes(@ColorRes id: Int) =
    this.setBackgroundColor(context.getColor(id))

fun View.setLayoutHeight(height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}
fun View.setSize(width: Int, height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = height
    layoutParams.width = width
    this.layoutParams = layoutParams
}

/**
 * Extension function to set the text color from a color int.
 *
 * @param idColor The color value.
 */
fun TextView.setTextColorRes(@ColorInt idColor: Int) {
    // Takes a colour that is already resolved, not a resource id.
    this.setTextColor(idColor)
}

fun AppCompatTextView.setTextColorFromRes(@ColorRes id: Int) {
    setTextColor(context.getColor(id))
}

fun AppCompatTextView.setTextAppearanceRes(id: Int) {
    setTextAppearance(id)
}

fun View.trackClick(eventClick: String, paramsId: HashMap<String,String>? =null ): View {
    // Sends the event, then returns the same view so calls can be chained.
    OHFirebaseAnalytics.sendEvent(eventClick, paramsId)
    return  this
}
fun ItemCameraSettings.trackCameraClick(eventClick: String, paramsId: HashMap<String,String>? =null): ItemCameraSettings {
    OHFirebaseAnalytics.sendEvent(eventClick, paramsId)
    return  this
}


/**
 * Only the non-null arguments change, each converted from dp to px; nothing happens if the layout
 * params do not carry margins.
 */
fun View.setMarginsDp(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        leftMarginDp?.let { params.leftMargin = dpToPx(it.toFloat()) }
        topMarginDp?.let { params.topMargin = dpToPx(it.toFloat()) }
        rightMarginDp?.let { params.rightMargin = dpToPx(it.toFloat()) }
        bottomMarginDp?.let { params.bottomMargin = dpToPx(it.toFloat()) }
        requestLayout()
    }
}

fun RadioGroup.setRadioChecked(position: Int, isChecked: Boolean) {
    // position is a child index; the cast throws if that child is not a RadioButton.
    val radioButton = getChildAt(position) as RadioButton
    radioButton.isChecked = isChecked
}
fun View.hide() { visibility = View.GONE }
fun View.clearPadding() {
    setPadding(0, 0, 0, 0)
}
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // NO_POSITION is returned when there is no layout manager or no view to snap to.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/** Paints the status bar in the background colour of the view with the given id, if it has one. */
fun Activity.statusBarColorRootView(@IdRes viewId: Int) {
    // Only a ColorDrawable background has a single colour to copy; any other background, or a
    // missing view, leaves the status bar as it is.
    val background = findViewById<View>(viewId)?.background as? android.graphics.drawable.ColorDrawable ?: return
    window.statusBarColor = background.color
}

fun Activity.setStatusBarColor2(@ColorInt color: Int, isLightStatusBar: Boolean) {
    window.apply {
        // The window must draw the system bar backgrounds for statusBarColor to take effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
        // A light status bar shows dark icons, for use on light colours.
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
            isLightStatusBar
    }
}
fun Activity.getScreenBrightness(): Float {
    val lp = window.attributes
    // A window override from 0 to 1 is returned as is; a negative value means there is no
    // override, so the system setting is read.
    if (lp.screenBrightness >= 0) return lp.screenBrightness

    // The system value is divided by the device maximum: 128 with a maximum of 255 gives about
    // 0.5. A missing setting gives 0.
    val sysBrightness = Settings.System.getInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        0
    ).toFloat()

    val maxBrightness = getMaxScreenBrightness()
    return (sysBrightness / maxBrightness).coerceIn(0f, 1f)
}

/**
 * Short toasts cancel themselves when the owner pauses.
 */
fun Context.showShortToast(content: String, style: Constant.ToastStatus? = null) = showToast(content, style, Toast.LENGTH_SHORT, true)
@JvmName("shortToastOf")
fun showShortToast(context: Context, content: String, style: Constant.ToastStatus? = null) = context.showShortToast(content, style)
fun Context.showLongToast(content: String, style: Constant.ToastStatus? = null) = showToast(content, style, Toast.LENGTH_LONG, true)
@JvmName("longToastOf")
fun showLongToast(context: Context, content: String, style: Constant.ToastStatus? = null) = context.showLongToast(content, style)
fun Context.showEmptyToast(content: String) {
}
@JvmName("emptyToastOf")
fun showEmptyToast(context: Context, content: String) = context.showEmptyToast(content)
/**
 * A plain system toast, with no custom layout and no auto-cancel.
 */
fun Context.showToastWithDuration(content: String, durationToast: Int) = Toast.makeText(this, content, durationToast).show()
fun Context.showDefaultToast(content: String) = showToast(content, durationToast = Toast.LENGTH_SHORT)
@JvmName("defaultToastOf")
fun showDefaultToast(context: Context, content: String) = context.showDefaultToast(content)
fun Context.showToast(content: String, style: Constant.ToastStatus? = null, durationToast: Int = Toast.LENGTH_LONG, autoCancelOnPause : Boolean?=true) {
    val toast = Toast(this)
    val bToastBinding =
        ItemToastDefaultBinding.inflate(LayoutInflater.from(this@showToast))
    bToastBinding.tvDefault.text = content
    // A null style means no icon.
    val imageRes = when (style) {
        Constant.ToastStatus.SUCCESS -> R.drawable.ic_noti_success_24
        Constant.ToastStatus.FAILURE -> R.drawable.ic_noti_failure_24
        Constant.ToastStatus.WARNING -> R.drawable.ic_warning
        Constant.ToastStatus.INFO -> R.drawable.ic_info
        else -> null
    }
    if (imageRes != null) {
        bToastBinding.ivToast.setImageResource(imageRes)
    }else{
        // With no icon the image view is hidden, so the text takes its place.
        bToastBinding.ivToast.hide()
    }

    toast.apply {
        view = bToastBinding.root
        duration = durationToast
        // The toast spans the full width at the bottom of the screen.
        setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
    }.show()

    // Only a context that is a LifecycleOwner, such as an activity, gets auto-cancel; the observer
    // removes itself after the first pause.
    if (autoCancelOnPause==true){
        (this as? LifecycleOwner)?.lifecycle?.addObserver(object :
            DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                toast.cancel()
                // Remove observer to prevent memory leaks
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
// Get the maximum screen brightness or default to 255 if not available
fun getMaxScreenBrightness(): Int {
    // Looks up a framework integer by name. If the name is unknown the id is 0, getInteger throws,
    // and the result falls back to 255.
    val id = Resources.getSystem().getIdentifier(
        "config_screenBrightnessSettingMaximum", "integer", "android"
    )
    val maxBrightness = runCatching { Resources.getSystem().getInteger(id) }.getOrElse { 0 }
    val maxValue=if (maxBrightness > 0) maxBrightness else 255
    return maxValue
}
fun Activity.setScreenBrightness(brightness: Float) {
    val lp = window.attributes
    // Values from 0 to 1 set this window's brightness; the system setting is not changed.
    lp.screenBrightness = brightness  // 0..1
    window.attributes = lp
}
/**
 * BRIGHTNESS_OVERRIDE_NONE drops this window's override, so the system brightness applies again.
 */
fun Activity.resetScreenBrightness() { val lp =
    window.attributes; lp.screenBrightness =
    WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; window.attributes = lp
}
/**
 * The screen stays on only while this window is visible; clearKeepScreenOn removes the flag.
 */
fun Activity.keepScreenOn() { window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
fun Activity.clearKeepScreenOn() { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }

fun ImageView.loadDrawableRes(idDrawable : Int) {
    Glide.with(context)
        .load(idDrawable)
        .fitCenter()
        .into(this)
}
fun ImageView.loadDrawable(drawable: Drawable?) {
    // A null drawable leaves the current image as it is.
    drawable?.let {
        Glide.with(context)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true)
            .into(this)
    }
}
fun ImageView.loadCroppedImageUrl(
    url: String?,
    placeholder: Int?,
) {
    if (url.isNullOrEmpty() || url == "null") {
        this.setImageResource(placeholder?:R.drawable.shape_bg_grey_radius_13dp)
        return
    }

    val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    val fullUrl = "$baseImg/${url}"

    // With no placeholder, the gray_50_percent colour shows while loading; both branches crop to
    // fill the view.
    if (placeholder!=null) {
       Glide.with(context)
            .load(fullUrl)
            .placeholder(placeholder)
            .transform(
                CenterCrop()
            )
            .into(this)
    }else{
        Glide.with(context)
            .load(fullUrl)
            .placeholder(R.color.gray_50_percent)
            .transform(
                CenterCrop()
            )
            .into(this)
    }


}
fun ImageView.loadRuleIcon(ruleIcon: String?) {

    if (ruleIcon != null) {

        // Names starting with "icon_" are resolved to a local icon URI and shown as a circle. Any
        // other text is a relative path under the decrypted base. Null shows ic_scene_home.
        if (ruleIcon.startsWith("icon_")) {

            val uri = LoadListArrayUtil.resolveIconUri(
                context,
                ruleIcon
            )

            loadUri(Uri.parse(uri))

        } else {

            // URL image
            loadImageWithPlaceholder(
                ruleIcon,
                R.drawable.ic_scene_home
            )
        }

    } else {

        // fallback icon
        loadDrawableRes(R.drawable.ic_scene_home)
    }
}
/** Loads the image over a solid background colour. */
fun ImageView.loadImageWithBackground(url: String?, @ColorInt backgroundColor: Int) {
    // The background stays under the image and shows through its transparent parts.
    setBackgroundColor(backgroundColor)
    loadImageUrl(url)
}

/**
 * A fixed palette of five colours.
 */
private val namedBackgroundColors = intArrayOf(
    0xFFE3F2FD.toInt(), 0xFFE8F5E9.toInt(), 0xFFFFF3E0.toInt(), 0xFFF3E5F5.toInt(), 0xFFFCE4EC.toInt()
)

/** A colour of a fixed palette picked by the name, so one name always gets the same colour. */
val String.backgroundColorByName: Int
    /**
     * floorMod keeps the index within 0 to 4 even when hashCode is negative: a hash of -7 gives
     * index 3, where % would give -2.
     */
    @ColorInt get() = namedBackgroundColors[Math.floorMod(hashCode(), namedBackgroundColors.size)]

fun ImageView.loadImageWithPlaceholder(url: String?, placeholder:  Int?) {
    if (url.isNullOrEmpty() || url == "null") {
        this.setImageResource(placeholder?:R.drawable.shape_bg_grey_radius_13dp)
        return
    }

    val baseImg = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
    val fullUrl = "$baseImg/${url}"

    // Nothing is shown while loading; the placeholder appears only if loading fails.
    Glide.with(this.context)
        .load(fullUrl)
        .error(placeholder)
        .into(this)

}
/**
 * Checks each change against a fixed limit of 50 trimmed characters: blank text sets the empty
 * error and calls onEmpty, longer text sets the length error and calls onTooLong, and anything
 * else clears the error and calls onValid.
 */
fun CustomEditText.addLengthWatcher(
    onEmpty: (() -> Unit)?,
    onTooLong: (() -> Unit)?,
    onValid: (() -> Unit)?,
) {
    this.apply {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // No-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // A null sequence is ignored, so no callback runs.
                if (s != null) {
                    when {
                        s.toString().isBlank() || s.toString().isEmpty() -> {
                            error =context. getString(R.string.this_field_cannot_be_empty)
                            onEmpty?.invoke()
                        }

                        // Length is counted after trimming, so "  abc  " counts as 3 and is valid.
                        s.toString().trim().length > 50 -> {
                            error =context.getString(R.string.the_fields_maximum_length_characters, 50)
                            onTooLong?.invoke()
                        }

                        s.toString().trim().length in 1..50 -> {
                            clearError()
                            onValid?.invoke()
                        }
                        else -> {
                            clearError()
                            onValid?.invoke()
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })
    }
}

fun CustomEditText.addLengthLimitWatcher(
    onEmptyError: ((s: CharSequence?) -> Unit)? = null,
    onTooLong: (() -> Unit)? = null,
    onInput: ((s: CharSequence?) -> Unit)? = null,
    allowEmpty: Boolean? = true,
    showTooLongError: Boolean? = true,
    maxLength: Int,
) {
    this.apply {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // No-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (s != null) {

                    when {
                        s.toString().trim().isBlank() || s.toString().trim().isEmpty() -> {
                            if (allowEmpty==false) {
                                onInput?.invoke(s)
                            }
                            else {
                                error = context.getString(R.string.this_field_cannot_be_empty)
                                onEmptyError?.invoke(s)
                            }
                        }

                        // When showTooLongError is false, text over the limit changes nothing and
                        // calls no callback, not even onInput.
                        s.toString().trim().length > maxLength -> {
                            if (showTooLongError != false) {
                                // The message is formatted with maxLength, so a limit of 30 puts
                                // 30 into it.
                                val messageError = String.format(
                                    context.getString(R.string.the_fields_maximum_length_characters),
                                    maxLength
                                )
                                error = messageError
                                onTooLong?.invoke()
                            }
                        }

                        // Text from 1 to maxLength trimmed characters goes to onInput.
                        s.toString().trim().length in 1..maxLength -> {
                            onInput?.invoke(s)

                        }

                        else -> {
                            onInput?.invoke(s)

                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })
    }
}

/**
 * Like addLengthWatcher with the limit of 50, but each error can be turned off, and turning one
 * off also skips its callback.
 */
fun CustomEditText2.addValidatingWatcher(
    onEmpty: (() -> Unit)? = null,
    onTooLong: (() -> Unit)? = null,
    onValid: (() -> Unit)? = null,
    showEmptyError: Boolean? = true,
    showTooLongError: Boolean? = true,
) {
    this.apply {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // No-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (s != null) {
                    when {
                        // isBlank after trim is true for both empty text and text made only of
                        // spaces.
                        s.toString().trim().isBlank() -> {
                            if (showEmptyError != false){
                                error = context. getString(R.string.this_field_cannot_be_empty)
                                onEmpty?.invoke()
                                }
                            }

                        s.toString().trim().length > 50 -> {
                            if (showTooLongError != false){
                                error = context.getString(
                                R.string.the_fields_maximum_length_is_50_characters
                            )
                            onTooLong?.invoke()
                            }
                        }

                        s.toString().trim().length in 1..50 -> {
                            clearError()
                            onValid?.invoke()
                        }

                        else -> {
                            clearError()
                            onValid?.invoke()
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })
    }
}

fun CustomEditText2.checkEmptyText(
    text: String,
    onTextEmpty: (() -> Unit)?,
) {
    // Only sets the error and calls the callback; it never clears an error.
    if (text.isBlank()) {
        error = context.getString(R.string.this_field_cannot_be_empty)
        onTextEmpty?.invoke()
    }
}

fun CustomEditText2.checkTextTooLong(
    text: String,
    onTextTooLength: (() -> Unit)?,
) {
    // Counts the raw length, spaces included, whereas the watchers trim before counting.
    if (text.length > 50) {
        error = context.getString(R.string.the_fields_maximum_length_is_50_characters)
        onTextTooLength?.invoke()
    }
}
fun String.toFileUri(): Uri =  Uri.fromFile(File(this))

fun TextView.setFontResource(resID: Int){
    // API 26 and higher load the font from the view's resources; older versions use
    // ResourcesCompat with the root view's context.
    typeface = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.resources.getFont(resID)
    }else{
        ResourcesCompat.getFont(this.rootView.context, resID)
    }
}
