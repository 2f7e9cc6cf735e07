// Stand-in for the UI kit's BaseUIDelegate (com.calverex.smart.uispec.list.delegate.BaseUIDelegate):
// the adapter delegate that binds one kind of IUIItemBean row.
package com.calverex.smart.uispec.list.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public abstract class BaseUIDelegate<B extends IUIItemBean, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<B, IUIItemBean, VH> {
}
