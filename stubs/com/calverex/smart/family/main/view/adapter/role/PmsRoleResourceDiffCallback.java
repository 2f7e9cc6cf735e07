// Stand-in for the family module's PmsRoleResourceDiffCallback
// (com.calverex.smart.family.main.view.adapter.role.PmsRoleResourceDiffCallback), which
// FamilyPmsSelectResAdapter diffs its rows with: a row is the same item when it is the same
// object, and unchanged when it equals the old one.
package com.calverex.smart.family.main.view.adapter.role;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calverex.smart.uispec.list.bean.IUIItemBean;

class PmsRoleResourceDiffCallback extends DiffUtil.ItemCallback<IUIItemBean> {
    @Override
    public boolean areItemsTheSame(@NonNull IUIItemBean oldItem, @NonNull IUIItemBean newItem) {
        return oldItem == newItem;
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull IUIItemBean oldItem, @NonNull IUIItemBean newItem) {
        return oldItem.equals(newItem);
    }
}
