/*
 * A toolbar view with a big title, a small title and an optional back icon, set from the
 * CustomToolbarWithSmallTitle attributes while the view is built. Back taps go through an
 * RxBinding click stream debounced by 300 ms on the main thread, and then reach onClickBackPress
 * if it has been assigned.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutCustomToolbarWithSmallTitleBinding

@SuppressLint("CustomViewStyleable")
class CustomToolbarWithSmallTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding = LayoutCustomToolbarWithSmallTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private var bigTitleToolbar: String? = null
    private var smallTitleToolbar: String? = null
    /**
     * Read with a default of true, so the back icon shows unless the layout sets it to false.
     */
    private var setBackButton: Boolean? = null

    lateinit var onClickBackPress: () -> Unit

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomToolbarWithSmallTitle
        )
        bigTitleToolbar = typedArray.getString(R.styleable.CustomToolbarWithSmallTitle_bigTitleToolbar)
        smallTitleToolbar = typedArray.getString(R.styleable.CustomToolbarWithSmallTitle_smallTitleToolbar)
        setBackButton = typedArray.getBoolean(R.styleable.CustomToolbarWithSmallTitle_setBackButton, true)
        setUpBigTitle(bigTitleToolbar)
        setUpSmallTitle(smallTitleToolbar)
        setUpBackButton(setBackButton!!)
        typedArray.recycle()
    }

    /**
     * The click subscription is made even when the icon is GONE, so making it visible later still
     * sends taps to onClickBackPress.
     */
    private fun setUpBackButton(enableBackButton: Boolean) {
        binding.apply {
            icBack.visibility = if (enableBackButton) View.VISIBLE else View.GONE
        }

        // Áp dụng RxView debounce cho click event của icBack
        binding.icBack.clicks()
            .debounce(300, TimeUnit.MILLISECONDS) // Thời gian trễ là 300ms
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // debounce fires only after 300 ms with no further tap, so a quick burst of taps
                // calls the handler once, 300 ms after the last tap.
                if (::onClickBackPress.isInitialized) {
                    onClickBackPress.invoke()
                }
            }
    }

    /**
     * A null title returns early and leaves tvHeaderTitle as the layout defines it; unlike the
     * icon toolbar, this does not hide any other title.
     */
    fun setUpBigTitle(bigTitleToolbar:String?){
        binding.apply {
            if(bigTitleToolbar==null){
                return
            }
            tvHeaderTitle.apply {
                visibility = View.VISIBLE
                text = bigTitleToolbar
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
            }
        }
    }
}
