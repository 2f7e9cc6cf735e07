/*
 * Feeds a RecyclerView list of family-share members. appendMembers adds further members to the
 * inherited itemList with a range insert, while submitList replaces the whole list and sets the
 * base state to empty or success. The base adapter gets its loading, empty and member rows from
 * the set*ViewHolder factories and gets no error row. Each member row shows the username, the
 * nickname or a fallback text, and a role label. A tap sends the member id to onItemClick, which
 * the caller must assign first or taps are dropped.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemMemberSharedBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant

class MemberFamilyShareAdapter : BaseRecycleAdapter<Any>() {
    /**
     * Receives the tapped member's id; a row checks isInitialized and ignores taps until this is
     * assigned.
     */
    lateinit var onItemClick: (Long) -> Unit
    /**
     * A null list still notifies, with a range of zero items. Example: 5 items plus 3 new gives
     * notifyItemRangeInserted(5, 3). Unlike submitList, it leaves the empty/success state as it
     * was.
     */
    fun appendMembers(listMember: List<MemberSharedResponse>?) {
        val oldList = itemList.size
        listMember?.apply { itemList.addAll(listMember) }
        notifyItemRangeInserted(oldList, itemList.size - oldList)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context.getString(R.string.Activity_family_share_member_no_member_share_text),
            R.drawable.ic_no_member_share,
            130f
        )
    }


    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MemberFamilyShareViewHolder(
            ItemMemberSharedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Offers no error row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun submitList(list: List<Any>) {
        itemList.clear()
        itemList.addAll(list)
        // The state follows the new list: an empty list gives the empty row, otherwise member
        // rows.
        _typeRecycleView = if (itemList.isEmpty()) StateRecycleView.STATE_EMPTY
        else StateRecycleView.STATE_SUCCESS
        notifyDataSetChanged()
    }

    inner class MemberFamilyShareViewHolder(binding: ItemMemberSharedBinding) :
        BaseViewHolder<ItemMemberSharedBinding>(binding) {
        override fun bindData(position: Int) {
            // The cast is needed because the adapter is typed Any; an item of another type at this
            // position throws ClassCastException.
            val member = itemList[position] as MemberSharedResponse
            binding.apply {
                tvNumberPhone.text = member.username
                // A null nickname and an empty one both fall back to the no_nickname text.
                tvNickname.text = member.nickname?.takeIf { it.isNotEmpty() } ?: itemView.context.getString(R.string.no_nickname)
                // Any role other than the Member value is labelled as owner.
                tvRole.text = if (member.role == Constant.FamilyMemberRole.Member.value) {
                    itemView.context.getString(R.string.Activity_family_share_member_tv_member)
                } else {
                    itemView.context.getString(R.string.Activity_family_share_member_tv_owner)
                }
            }
            // The 300 ms debounce lets only the last tap of a quick burst through. observeOn moves
            // the callback back to the main thread, because RxJava's debounce emits on its
            // computation scheduler.
            itemView.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@MemberFamilyShareAdapter::onItemClick.isInitialized) {
                        onItemClick.invoke(member.id)
                    }
                }
        }
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
            return
        }
    }
}
