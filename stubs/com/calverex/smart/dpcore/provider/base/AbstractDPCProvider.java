// Stand-in for the home page kit's AbstractDPCProvider (com.calverex.smart.dpcore.provider.base.AbstractDPCProvider):
// a provider of home page cards: it hands out the card list's adapter, binds its data and reloads it.
package com.calverex.smart.dpcore.provider.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDPCProvider {
    public abstract RecyclerView.Adapter<?> getAdapter();

    public abstract void bindData(RecyclerView.Adapter<?> adapter);

    public abstract void reloadProvider();
}
