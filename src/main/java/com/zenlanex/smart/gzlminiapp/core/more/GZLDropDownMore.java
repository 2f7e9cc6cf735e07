/*
 * Builds and shows an arrowed popup menu of board items for a mini app and a device. The view tree
 * is inflated once in the constructor. Each showAt clears the container and asks the delegate
 * again for items, so visibility, texts and red dots reflect the current state. Clicking a row
 * dismisses the popup first and then passes the item to the delegate.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.CustomBoardItem;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.widget.MiniAppPopArrow;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.util.List;

public class GZLDropDownMore {
    public final Context context;
    public final MiniApp miniApp;
    public final String devId;
    public MiniAppPopArrow popArrow;
    public final GZLMoreDelegate delegate;
    public LinearLayout container;
    /**
     * The starting value is replaced in initView by the pixel size of a one-unit dimension, and
     * row heights are multiples of it.
     */
    public int itemSpacing = 3;

    public GZLDropDownMore(Context context, MiniApp miniApp, String deviceId) {
        this.context = context;
        this.miniApp = miniApp;
        this.devId = deviceId;
        this.delegate = new GZLMoreDelegate(context, miniApp);
        initView(context);
    }

    public void showAt(View anchor) {
        if (anchor == null)
            return;
        container.removeAllViews();
        addItems();
        popArrow.showAtAnchor(anchor);
    }

    public final void initView(Context context) {
        popArrow = new MiniAppPopArrow(context);
        View dropView = LayoutInflater.from(context).inflate(R.layout.gzl_dropdown_more, null);
        popArrow.setShowArrow(true);
        // Dark mode is read once, when the popup is built.
        popArrow.setDarkMode(GZLWrapper.INSTANCE.isDarkMode());
        this.itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.miniapp_dp_1);
        int arrowWidth = context.getResources().getDimensionPixelSize(R.dimen.miniapp_dp_12);
        popArrow.setArrowWidth(arrowWidth);
        container = (LinearLayout) dropView.findViewById(R.id.miniapp_more_dropdown_container);
        popArrow.setContentView(dropView);
    }

    public final void addItems() {
        if (miniApp == null)
            return;
        // The delegate returns a newly built list, so appending extras to it does not carry over
        // to later calls. Extra items always come after the built-in and custom ones.
        List<CustomBoardItem> boardItems = delegate.getBoardItems(devId);
        List<CustomBoardItem> customItems = GZLMiniAppUtil.getExtraBoardItems(miniApp, devId);
        if (customItems != null && !customItems.isEmpty())
            boardItems.addAll(customItems);
        // The index passed on is the position in the combined list, hidden items included.
        for (int i = 0; i < boardItems.size(); i++) {
            CustomBoardItem item = boardItems.get(i);
            if (item != null && item.isShow())
                addItemView(i, item, delegate.getItemIcon(item), delegate.getItemText(item), view -> {
                    popArrow.dismiss();
                    delegate.onItemClick(item);
                });
        }
    }

    public final void addItemView(int index, CustomBoardItem item, Drawable itemIcon, String itemText, View.OnClickListener onClickListener) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_miniapp_drop_down_more, null, false);
        ImageView icon = itemView.findViewById(R.id.iv_miniapp_drop_down_more_icon);
        icon.setImageDrawable(itemIcon);
        TextView text = itemView.findViewById(R.id.tv_miniapp_drop_down_more_title);
        text.setText(itemText);
        // Stores the shown text on the item, which the delegate forwards when a custom item is
        // clicked.
        item.setTextValue(itemText);
        View redBotIcon = itemView.findViewById(R.id.iv_miniapp_drop_down_more_red_bot_icon);
        // The red dot shows only when the count for this item key and device is above zero.
        redBotIcon.setVisibility(miniApp.getBoardRedBotManager().getRedBotCount(item.getKey(), devId) > 0 ? View.VISIBLE : View.GONE);
        // Row height is 48 times the unit, so if that dimension resolves to 3 px the rows are 144
        // px tall. The width wraps the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 48 * itemSpacing);
        params.gravity = Gravity.CENTER_VERTICAL;
        container.addView(itemView, params);
        itemView.setOnClickListener(onClickListener);
    }
}
