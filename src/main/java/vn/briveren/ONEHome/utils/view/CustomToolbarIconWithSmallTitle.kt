/*
 * A compound toolbar view that inflates its layout into itself and sets it up from two styleable
 * sets: a left icon, one of three title modes, up to two right icons or a right text label, and an
 * icon tint. Every click handler calls a lateinit lambda only if it has been assigned, so taps
 * before the host sets a callback do nothing. The right text and the right icons are exclusive:
 * non-empty text hides both icons, and showing an icon hides the text. The plain title and the
 * small/big titles also hide each other, and the last setter called decides which one shows.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomToolbarIconSmallTitleBinding
import vn.briveren.ONEHome.utils.extension.addViewWidth
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.getColorStateListCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@SuppressLint("CustomViewStyleable")
class CustomToolbarIconWithSmallTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttrs) {


    /**
     * Passing this as parent with attach set to true makes the inflated views children of this
     * ConstraintLayout; the property is declared above init, so the binding exists before init
     * uses it.
     */
    private val binding = LayoutCustomToolbarIconSmallTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs only when the left icon is R.drawable.ic_back; any other left icon calls
     * onClickLeftIcon instead.
     */
    lateinit var onBackPress: () -> Unit

    /**
     * Icon fields hold drawable resource ids, and 0 means no icon, which is the default given to
     * getResourceId in init.
     */
    private var iconLeft: Int? = null
    private var iconFirstRight: Int? = null
    private var iconSecondRight: Int? = null
    private var textRight: String? = null
    private var titleToolbar: String? = null
    private var bigTitleToolbar: String? = null
    private var smallTitleToolbar: String? = null



    lateinit var onClickFirstPress: () -> Unit
    lateinit var onClickSecondPress: () -> Unit
    lateinit var onClickLeftIcon: () -> Unit
    lateinit var onClickTextRight: () -> Unit
    private var colorIcon: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomToolbar
        )
        val bigSmallTypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomToolbarWithSmallTitle
        )
        // getResourceId returns an Int, so these fields are never null and the later !! calls
        // cannot fail.
        iconLeft = typedArray.getResourceId(R.styleable.CustomToolbar_iconLeft, 0)
        iconFirstRight = typedArray.getResourceId(R.styleable.CustomToolbar_iconFirstRight, 0)
        iconSecondRight = typedArray.getResourceId(R.styleable.CustomToolbar_iconSecondRight, 0)
        textRight = typedArray.getString(R.styleable.CustomToolbar_textRight)
        titleToolbar = typedArray.getString(R.styleable.CustomToolbar_titleToolbar)
        bigTitleToolbar = bigSmallTypedArray.getString(R.styleable.CustomToolbarWithSmallTitle_bigTitleToolbar)
        smallTitleToolbar = bigSmallTypedArray.getString(R.styleable.CustomToolbarWithSmallTitle_smallTitleToolbar)
        // Holds a color resource id, not a color value; without the attribute the tint falls back
        // to R.color.dark_blue.
        colorIcon = typedArray.getResourceId(R.styleable.CustomToolbar_colorIcon, R.color.dark_blue)
        adjustEndLayout(textRight, iconFirstRight!!,iconSecondRight!!)
        setupLeftIcon(iconLeft!!)
        setUpSmallTitle(smallTitleToolbar)
        setUpBigTitle(bigTitleToolbar)
        // setUpTitle runs after the small and big title setters, so a titleToolbar attribute hides
        // them even if they were also set.
        setUpTitle(titleToolbar)
        setupRightIcons(iconFirstRight!!, iconSecondRight!!)
        setColorTintToolbar(colorIcon!!)
        setTextRight(textRight)
        // Both arrays are recycled only after every read above, because a recycled TypedArray must
        // not be read again.
        typedArray.recycle()
        bigSmallTypedArray.recycle()
    }

    // Balances the widths of the start and end areas so the title stays centered
    private fun adjustEndLayout(stringRight: String?, iconFirstRight: Int,iconSecondRight: Int) {
        // Only three combinations call addViewWidth: no text and no icons; no text and both icons;
        // or any non-empty text. With no text and exactly one icon (first set, second 0), nothing
        // is adjusted.
        if (stringRight.isNullOrEmpty()&&iconFirstRight==0&&iconSecondRight==0){
            addViewWidth(binding.frameStart, binding.linearEnd)
        }else if(stringRight.isNullOrEmpty()&&iconFirstRight!=0&&iconSecondRight!=0){
            addViewWidth(binding.linearEnd, binding.frameStart)
        }else{
            if(!(stringRight.isNullOrEmpty())   ){
                addViewWidth(binding.linearEnd, binding.frameStart)
            }
        }
    }
    /**
     * colorEnable and colorDisable are color resource ids resolved with ContextCompat.getColor.
     * This also sets isEnabled and forces a bold typeface.
     */
    fun setTextRightColor(isEnable : Boolean, colorEnable: Int, colorDisable: Int){
        binding.apply {
            tvRight.apply {
                setTextColor(if(isEnable){ContextCompat.getColor(context, colorEnable)} else {ContextCompat.getColor(context, colorDisable)})
                isEnabled = isEnable
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    fun hideFirstRightIcon(){
        binding.apply {
            icRightFirst.visibility = View.GONE
        }
    }

    fun getIconLeftIcon(): Drawable? {
        return binding.icLeft.drawable
    }

    fun hideSecondRightIcon(){
        binding.apply {
            icRightSecond.visibility = View.GONE
        }
    }

    /**
     * Changes only alpha and clickability and leaves isEnabled alone, unlike setTextRightColor;
     * alphaDisable is used as given, for example 0.5f for half transparency.
     */
    fun setTextRightEnabled(enable: Boolean, alphaDisable: Float) {
        binding.apply {
            if (enable) {
                tvRight.alpha = 1.0f
                tvRight.isClickable = true
            } else {
                tvRight.alpha = alphaDisable
                tvRight.isClickable = false
            }
        }
    }

    fun applyRightTextStyle() {
        binding.apply {
            tvRight.setTextColor(ContextCompat.getColor(context, R.color.red_100))
            tvRight.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Can be called again after init. Any icon passed as 0 is hidden, but the iconFirstRight and
     * iconSecondRight fields keep the values read from XML.
     */
    fun setupRightIcons(iconFirstRight: Int, iconSecondRight: Int) {
        binding.apply {
            if (iconSecondRight != 0) {
                icRightSecond.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(context.getDrawableCompat(iconSecondRight))
                    setOnSafeClickListener(300L) {
                        // Checking the property reference avoids the exception that reading an
                        // unassigned lateinit var would throw.
                        if (this@CustomToolbarIconWithSmallTitle::onClickSecondPress.isInitialized) {
                            onClickSecondPress.invoke()
                        }
                    }
                }
            }
            if (iconFirstRight != 0) {
                icRightFirst.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(context.getDrawableCompat(iconFirstRight))
                    setOnSafeClickListener(300L) {
                        if (this@CustomToolbarIconWithSmallTitle::onClickFirstPress.isInitialized) {
                            onClickFirstPress.invoke()
                        }
                    }
                }
            }
            if (iconFirstRight == 0) {
                icRightFirst.visibility = View.GONE
            }
            if (iconSecondRight == 0) {
                icRightSecond.visibility = View.GONE
            }
        }
    }
    /**
     * Makes the icon visible with whatever drawable it already has and hides the right text,
     * keeping the two exclusive.
     */
    fun showFirstRightIcon() {
        binding.icRightFirst.visibility = View.VISIBLE
        binding.tvRight.visibility = View.GONE
    }

    fun showSecondRightIcon() {
        binding.icRightSecond.visibility = View.VISIBLE
        binding.tvRight.visibility = View.GONE
    }

    /**
     * The color is a resource id turned into a ColorStateList, and it is applied to the left icon
     * and both right icons.
     */
    fun setColorTintToolbar(color: Int) {
        binding.icLeft.imageTintList = context.getColorStateListCompat(color)
        binding.icRightFirst.imageTintList = context.getColorStateListCompat(color)
        binding.icRightSecond.imageTintList = context.getColorStateListCompat(color)
    }

    fun setEnableBtnIconSecondRight(isEnable:Boolean) {
        binding.icRightSecond.isEnabled = isEnable
    }

    fun setImgColorTintSecondRight(color: Int){
        binding.icRightSecond.imageTintList = context.getColorStateListCompat(color)
    }

    /**
     * Only the end padding is set, converted from dp with dpToPx; start, top and bottom padding
     * are reset to 0.
     */
    fun setPaddingEndBigTitle(paddingSize:Float){
        binding.tvHeaderTitle.setPadding(dpToPx(0f), dpToPx(0f), dpToPx(paddingSize), dpToPx(0f))
    }

    fun setTextRight(stringRight: String?){
        binding.apply {
            if (stringRight.isNullOrEmpty()) {
                tvRight.visibility = View.GONE
            } else {
                // Non-empty text replaces both right icons, so setupRightIcons or
                // showFirstRightIcon must be called again to bring them back.
                icRightSecond.visibility = View.GONE
                icRightFirst.visibility = View.GONE
                tvRight.apply {
                    visibility = View.VISIBLE
                    text = stringRight
                    setOnSafeClickListener(300L) {
                        if (this@CustomToolbarIconWithSmallTitle::onClickTextRight.isInitialized) {
                            onClickTextRight.invoke()
                        }
                    }
                }
                // Recomputes the end layout using the icon ids read from XML, not the ids passed
                // to setupRightIcons later.
                adjustEndLayout(stringRight, iconFirstRight!!,iconSecondRight!!)
            }
        }
    }

    fun setUpBigTitle(bigTitleToolbar:String?){
        binding.apply {
            // The return inside the inline apply leaves the whole function, so null keeps the
            // layout's own visibility, while an empty string still shows the view.
            if(bigTitleToolbar==null){
                return
            }
            tvHeaderTitle.apply {
                visibility = View.VISIBLE
                text = bigTitleToolbar
                tvTitle.visibility = View.GONE
            }
        }
    }

    fun setUpSmallTitle(smallTitleToolbar:String?){
        binding.apply {
            if(smallTitleToolbar==null){
                return
            }
            tvSmallTitle.apply {
                visibility = View.VISIBLE
                text = smallTitleToolbar
                tvTitle.visibility = View.GONE
            }
        }
    }
    /**
     * Shows the plain title and hides both the small and the big title; null leaves all three as
     * they are.
     */
    fun setUpTitle(titleToolbar:String?){
        if(titleToolbar==null){
            return
        }
        binding.apply {
            tvTitle.apply {
                text = titleToolbar
                visibility = View.VISIBLE
            }
            tvSmallTitle.apply {
                visibility = View.GONE
            }
            tvHeaderTitle.apply {
                visibility = View.GONE
            }
        }

    }

    fun setupLeftIcon(iconLeft: Int) {
        binding.apply {
            if (iconLeft != 0) {
                icLeft.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(context.getDrawableCompat(iconLeft))
                    // Only the exact R.drawable.ic_back id is routed to onBackPress.
                    if (iconLeft == R.drawable.ic_back) {
                        setOnSafeClickListener(300L) {
                            if (this@CustomToolbarIconWithSmallTitle::onBackPress.isInitialized) {
                                onBackPress.invoke()
                            }
                        }
                    } else {
                        setOnSafeClickListener(300L) {
                            if (this@CustomToolbarIconWithSmallTitle::onClickLeftIcon.isInitialized) {
                                onClickLeftIcon.invoke()
                            }
                        }
                    }
                }
            } else {
                icLeft.visibility = View.GONE
            }
        }
    }
}
