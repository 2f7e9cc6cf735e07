/*
 * Draws a fixed row of pinLength dots for a PIN. setPinCode copies the typed characters into a
 * char array, and each bound row shows a filled or outlined circle for its slot. Taps on any dot
 * are debounced and passed to onItemClicked.
 */
package vn.briveren.ONEHome.utils.view.pincode.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ItemDotPinCodeBinding

class PinCodeAdapter(private val pinLength: Int) :
    RecyclerView.Adapter<PinCodeAdapter.PinCodeViewHolder>() {

    private val pinChars = CharArray(pinLength)
    lateinit var onItemClicked:() -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun setPinCode(newPinCode: String) {
        // Clears every slot, then copies at most pinLength characters. With pinLength 6, "12"
        // fills slots 0 and 1, and "12345678" keeps only its first six characters.
        pinChars.fill('\u0000')
        newPinCode.toCharArray().copyInto(pinChars, 0, 0, minOf(newPinCode.length, pinLength))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pinLength

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinCodeViewHolder {
        val binding = ItemDotPinCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PinCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PinCodeViewHolder, position: Int) {
        holder.setDot(pinChars[position])
        // Debounce emits only after 300 ms with no taps, and observeOn moves that emission back to
        // the main thread. Taps that arrive before onItemClicked is assigned are dropped.
        holder.itemView.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (::onItemClicked.isInitialized) {
                    onItemClicked()
                }
            }
    }

    class PinCodeViewHolder(private val binding: ItemDotPinCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setDot(char: Char) {
            binding.ivDot.setImageResource(
                if (char != '\u0000') R.drawable.bg_btn_circle_blue else R.drawable.button_corner_border_blue
            )
        }
    }
}
