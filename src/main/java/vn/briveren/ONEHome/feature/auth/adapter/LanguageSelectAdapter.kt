/*
 * Shows the language list loaded by LoadListArrayUtil in one of two row styles chosen through
 * setViewType. Login rows show the uppercased key and a flag icon, while settings rows show the
 * name and a radio button. getItemViewType turns the list state and the stored view type into a
 * code, and onCreateViewHolder turns that code into a holder. Clicks reach the caller through
 * onItemClick, which must be assigned first or clicks are ignored.
 */
package vn.briveren.ONEHome.feature.auth.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.LanguageModel
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemLanguageBinding
import vn.briveren.ONEHome.databinding.ItemLanguageSettingAppBinding
import vn.briveren.ONEHome.utils.LoadListArrayUtil

class LanguageSelectAdapter(fragmentActivity: FragmentActivity) :
    BaseRecycleAdapter<LanguageModel>() {

    lateinit var onItemClick: (LanguageModel) -> Unit
    /**
     * Key compared against each model key to decide which settings radio button is checked; it
     * changes only through setSelectedLanguage.
     */
    private var selectedLanguage: String = "" // Lưu ngôn ngữ được chọn
    /**
     * Raw layout choice from setViewType: only 300 selects login rows, and any other value,
     * including the default 0, selects settings rows.
     */
    private var viewType = 0

    init {
        submitList(LoadListArrayUtil.loadLanguages(fragmentActivity)) // Nạp danh sách ngôn ngữ
    }

    // Hỗ trợ cập nhật ngôn ngữ được chọn
    fun setSelectedLanguage(language: String) {
        // Only stores the key and does not notify, so visible rows show it on their next bind.
        this.selectedLanguage = language
    }

    inner class LanguageSelectInSettingAppViewHolder(viewBinding: ItemLanguageSettingAppBinding) :
        BaseViewHolder<ItemLanguageSettingAppBinding>(viewBinding) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bindData(position: Int) {
            val model = itemList[position]
            binding.tvLanguage.text = model.name
            binding.radioLanguage.isChecked = selectedLanguage == model.key

            // Sử sự kiện lựa chọn nn
            itemView.setOnClickListener {
                if (this@LanguageSelectAdapter::onItemClick.isInitialized) {
                    setSelectedLanguage(model.key)// Cập nhật ngôn ngữ đã chọn
                    onItemClick.invoke(model) // Gọi sự kiện được gán
                    // Rebinds every row so the previously checked radio button is cleared and only
                    // the newly stored key stays checked.
                    notifyDataSetChanged()
                }
            }

        }
    }

    inner class LanguageSelectInLoginViewHolder(viewBinding: ItemLanguageBinding) :
        BaseViewHolder<ItemLanguageBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val model = itemList[position]
            // Login rows show the key itself, so a key of vi appears as VI in the default locale.
            binding.tvLanguage.text = model.key.uppercase(Locale.getDefault())

            //Sự kiện chọn nn
            binding.tvLanguage.setOnClickListener {
                if (this@LanguageSelectAdapter::onItemClick.isInitialized) {
                    // Login clicks report the item but leave selectedLanguage unchanged.
                    onItemClick.invoke(itemList[position])
                }
            }
            // Only the key vi gets the Vietnamese icon and every other key falls back to the
            // English one; the safe call skips this when the binding has no ivIconLang.
            binding.ivIconLang?.setImageResource(if (model.key == "vi") R.drawable.ic_language_vn else R.drawable.ic_language_en)

        }

    }


    fun createLanguageInLoginViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageSelectInLoginViewHolder(binding)
    }

    fun createLanguageInSettingAppViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemLanguageSettingAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageSelectInSettingAppViewHolder(binding)
    }

    /**
     * This adapter builds its rows in the onCreateViewHolder override below, not through these
     * four hooks.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun getItemViewType(position: Int): Int {
        // Example: in STATE_SUCCESS with viewType 300 this returns 300, and with 0 or 500 it
        // returns 400; any other state returns 3, which onCreateViewHolder sends to its default
        // branch.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_SUCCESS -> {
                if (viewType == 300) {  //ViewType bên màn hình Login ngôn ngữ
                    300
                } else {      //  ViewType bên màn hình Setting App ngôn ngữ
                    400
                }
            }

            else -> 3
        }
    }

    fun setViewType(viewTypeLoginLanguage: Int) {
        this.viewType = viewTypeLoginLanguage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Codes must match getItemViewType: 300 builds a login row, 400 a settings row, and
        // anything else a default row inflated without a parent.
        return when (viewType) {
            300 -> createLanguageInLoginViewHolder(parent)
            400 -> createLanguageInSettingAppViewHolder(parent)
            else -> getDefaultViewHolder(
                binding = ItemDefaultBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
        }
    }
}
