/*
 * Builds and runs the bottom "more" sheet of a mini app: a header row with the app name and icon,
 * a row of system items from GZLMoreDelegate, a row of custom items, and a cancel button. The
 * constructor inflates the views and registers three bus observers for title, icon and header-hide
 * events. dismiss() removes those same observers. show() fills the header and both item rows
 * through bindContent() just before the sheet appears. Every item click first dismisses the sheet
 * and then passes the item to the delegate.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.CustomBoardItem;
import com.zenlanex.smart.gzlminiapp.core.event.BoardEventHideModel;
import com.zenlanex.smart.gzlminiapp.core.event.BoardEventIconModel;
import com.zenlanex.smart.gzlminiapp.core.event.BoardEventModel;
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppBoardEvent;
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppBoardHideEvent;
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppBoardIconEvent;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.DrawableUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.calverex.android.eventbus.ThingLiveBus;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GZLMoreDialog extends GZLBaseDialog {

    public SimpleDraweeView appIconView;

    public TextView appNameText;

    public LinearLayout navContainer;

    public LinearLayout systemLayout;

    public LinearLayout customLayout;

    /**
     * Supplies the system item list, each item's icon and label, and handles the clicks for both
     * system and custom items.
     */
    public final GZLMoreDelegate delegate;

    /**
     * Scope key passed to the delegate's item lookup, the red-dot count lookup and the custom item
     * lookup.
     */
    public final String extraId;

    /**
     * The three observers are final fields so that dismiss() removes exactly the instances the
     * constructor registered.
     */
    public final Observer<BoardEventModel> boardEventObserver;

    public final Observer<BoardEventIconModel> boardIconObserver;

    public final Observer<BoardEventHideModel> boardHideObserver;

    public View topLine;

    public GZLMoreDialog(@NonNull @NotNull Context context, MiniApp miniApp, String extraId) {
        super(context, miniApp);
        this.extraId = extraId;
        delegate = new GZLMoreDelegate(getOwnerActivity(), miniApp);

        initView(context);

        // A MiniAppBoardEvent replaces whatever name bindContent() put in the header, both before
        // and after the sheet is shown.
        boardEventObserver = boardEventModel -> {
            if (appNameText != null) {
                appNameText.setText(boardEventModel.getTitle());
            }
        };
        // Icon events go through loadAppIcon, so relative paths resolve against the mini app
        // package just as they do for the initial icon.
        boardIconObserver = boardEventIconModel -> loadAppIcon(boardEventIconModel.getIcon());
        // The navigation row and its top divider always change together, overriding the initial
        // state that initView chose from the page-loaded flag.
        boardHideObserver = boardEventModel -> {
            if (boardEventModel.getHide()) {
                navContainer.setVisibility(View.GONE);
                topLine.setVisibility(View.GONE);
            } else {
                navContainer.setVisibility(View.VISIBLE);
                topLine.setVisibility(View.VISIBLE);
            }
        };
        // Each registration is posted to the main thread, so the constructor does not have to run
        // there. Because observeForever is used, the observers stay attached until dismiss()
        // removes them.
        ThreadPoolManager.runOnMainThread(() -> {
            ThingLiveBus.of(MiniAppBoardEvent.class).a().observeForever(boardEventObserver);
        });
        ThreadPoolManager.runOnMainThread(() -> {
            ThingLiveBus.of(MiniAppBoardIconEvent.class).a().observeForever(boardIconObserver);
        });
        ThreadPoolManager.runOnMainThread(() -> {
            ThingLiveBus.of(MiniAppBoardHideEvent.class).a().observeForever(boardHideObserver);
        });
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_miniapp_more, null);
        setContentView(rootView);

        navContainer = rootView.findViewById(R.id.layout_nav_container);
        topLine = rootView.findViewById(R.id.line_top);
        systemLayout = findViewById(R.id.gzl_layout_system);
        appIconView = rootView.findViewById(R.id.miniapp_more_app_icon);
        appNameText = rootView.findViewById(R.id.miniapp_more_app);
        TextView cancelText = rootView.findViewById(R.id.miniapp_more_cancel);
        customLayout = rootView.findViewById(R.id.gzl_layout_custom);
        // The navigation row shows only when the mini app is known and its page has not finished
        // loading. A null miniApp hides the row.
        if (miniApp != null && !miniApp.isPageLoadedState()) {
            navContainer.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
        } else {
            navContainer.setVisibility(View.GONE);
            topLine.setVisibility(View.GONE);
        }
        cancelText.setOnClickListener(v -> dismiss());
        cancelText.setText(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_CANCEL"));
    }

    @Override
    public void dismiss() {
        // The dialog closes first, and the observer removal is then posted to the main thread, the
        // same thread that registered them.
        super.dismiss();
        ThreadPoolManager.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (boardEventObserver != null) {
                    ThingLiveBus.of(MiniAppBoardEvent.class).a().removeObserver(boardEventObserver);
                }
                if (boardIconObserver != null) {
                    ThingLiveBus.of(MiniAppBoardIconEvent.class).a().removeObserver(boardIconObserver);
                }
                if (boardHideObserver != null) {
                    ThingLiveBus.of(MiniAppBoardHideEvent.class).a().removeObserver(boardHideObserver);
                }
            }
        });
    }

    /**
     * Inflates one item cell and returns it. It returns null only for a null item, and callers
     * skip null. A non-null drawable goes into the ImageButton. Without one, an "https" icon path
     * is loaded into the drawee view instead. The red dot appears when the item has a positive
     * count.
     */
    public final View createItemView(CustomBoardItem item, Drawable drawable, String text, View.OnClickListener listener) {
        if (item == null) {
            return null;
        }

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_miniapp_more_item, null, false);
        ImageButton icon = contentView.findViewById(R.id.gzl_dialog_miniapp_more_item_icon);
        SimpleDraweeView iconDrawee = contentView.findViewById(R.id.gzl_dialog_miniapp_more_item_icon_drawee);
        TextView content = contentView.findViewById(R.id.gzl_dialog_miniapp_more_item_text);
        // When there is no drawable and the path is not an https URL, neither icon view is set
        // here, so the cell keeps its layout defaults.
        if (drawable == null) {
            if (item.getIconPath() != null && item.getIconPath().startsWith("https")) {
                iconDrawee.setImageURI(Uri.parse(item.getIconPath()));
                // INVISIBLE rather than GONE keeps the button's space, so the cell size is the
                // same whichever view shows the icon.
                icon.setVisibility(View.INVISIBLE);
                iconDrawee.setVisibility(View.VISIBLE);
            }
        } else {
            icon.setVisibility(View.VISIBLE);
            iconDrawee.setVisibility(View.GONE);
            icon.setImageDrawable(drawable);
        }
        // The displayed, already translated text is written back onto the item, so its click
        // handler sees the same label the user saw.
        item.setTextValue(text);
        fitTextToLine(content, text);
        View redDotView = contentView.findViewById(R.id.gzl_dialog_miniapp_more_red_bot_icon);
        // The count stays 0 unless the lookup succeeds, which keeps the dot hidden by default.
        int count = 0;
        try {
            count = miniApp.getBoardRedBotManager().getRedBotCount(item.getKey(), extraId);
        } catch (NullPointerException e) {
            GZLLog.i("GZLMoreDialog", e.getMessage());
        }
        redDotView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        contentView.setOnClickListener(listener);
        return contentView;
    }

    /**
     * Turns an icon string into a URI for the header. Strings without a scheme are taken as paths
     * inside the mini app package. For example, "img/logo.png" becomes
     * file:<packagePath>/img/logo.png, while an https URL is used unchanged. It does nothing
     * before initView has set appIconView.
     */
    public final void loadAppIcon(String iconPath) {
        if (appIconView != null) {
            Uri uri = Uri.parse(iconPath);
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = new Uri.Builder().scheme("file").path(GZLMiniAppPackage.getPackagePath(miniApp.getMiniAppInfo()) + File.separator + iconPath).build();
            }
            appIconView.setImageURI(uri);
        }
    }

    @Override
    public void show() {
        // The sheet is pinned to the bottom edge, and its content is bound on every call before
        // super.show() displays it.
        setWindowGravity(Gravity.BOTTOM);
        bindContent();
        super.show();
    }

    /**
     * Shows the custom row only when the list has entries, then adds a cell for each item whose
     * isShow() is true. Icons come from DrawableUtil, and labels go through translation.
     */
    public final void fillCustomItems(List<CustomBoardItem> items) {
        if (items == null || items.isEmpty()) {
            customLayout.setVisibility(View.GONE);
        } else {
            customLayout.setVisibility(View.VISIBLE);
            for (CustomBoardItem item : items) {
                if (!item.isShow()) {
                    continue;
                }
                // Dismissing before delegating removes the bus observers before the delegate acts
                // on the item.
                View.OnClickListener listener = view -> {
                    GZLMoreDialog.this.dismiss();
                    delegate.onItemClick(item);
                };

                // A null drawable from DrawableUtil makes createItemView fall back to loading an
                // https icon path.
                View itemView = createItemView(item, DrawableUtil.getIconDrawable(getContext(),
                        item.getIconPath(), miniApp), GZLMiniAppUtil.translateText(miniApp, item.getText()), listener);
                if (itemView != null) {
                    customLayout.addView(itemView);
                }
            }
        }
    }

    /**
     * Fills the header, then the system row, then the custom row. With no miniApp it returns
     * before touching any view.
     */
    public final void bindContent() {
        if (miniApp == null) {
            return;
        }

        // Name precedence is a non-empty source id first, then the wrapper's title for screen mode
        // 3, then the plain app name.
        String appName;
        if (!TextUtils.isEmpty(miniApp.getSourceId())) {
            appName = miniApp.getSourceId();
        } else if (miniApp.getScreenMode() == 3) {
            appName = GZLWrapper.INSTANCE.getAppTitle(miniApp.getLaunchPath(), miniApp.getStartTime());
        } else {
            appName = GZLMiniAppUtil.getAppName(miniApp);
        }
        // A non-empty channel id overrides all three choices above with the mini program name.
        if (miniApp.getMiniAppInfo() != null && !TextUtils.isEmpty(miniApp.getMiniAppInfo().getChannelId())) {
            appName = miniApp.getMiniAppInfo().getMiniProgramName();
        }
        appNameText.setText(appName);

        // Screen mode 3 hides the icon entirely. Other modes load pageCacheKey when set, else the
        // app icon, and skip loading when both are empty.
        if (miniApp != null && miniApp.getScreenMode() == 3) {
            appIconView.setVisibility(View.GONE);
        } else {
            appIconView.setVisibility(View.VISIBLE);
            String pageCacheKey = miniApp.getPageCacheKey();
            if (TextUtils.isEmpty(pageCacheKey)) {
                pageCacheKey = miniApp.getIcon();

            }
            if (!TextUtils.isEmpty(pageCacheKey)) {
                loadAppIcon(pageCacheKey);
            }
        }

        // System items that are null or marked not shown are skipped. Their icon and text come
        // from the delegate rather than from the item.
        List<CustomBoardItem> defaultBoardList = delegate.getBoardItems(extraId );
        for (CustomBoardItem item : defaultBoardList) {
            if (item == null || !item.isShow()) {
                continue;
            }

            View.OnClickListener listener = view -> {
                GZLMoreDialog.this.dismiss();
                delegate.onItemClick(item);
            };
            View itemView = createItemView(item, delegate.getItemIcon(item),
                    delegate.getItemText(item), listener);
            if (itemView != null) {
                systemLayout.addView(itemView);
            }
        }
        // Custom items are added after the system row and are scoped by the same extraId.
        fillCustomItems(GZLMiniAppUtil.getCustomBoardItems(miniApp, extraId));
    }

    /**
     * Sets the label on the main thread. If the last visible line ends up ellipsized, it shrinks
     * the text to the miniapp_text_ellipsis_size dimension. A null view is ignored.
     */
    public final void fitTextToLine(TextView view, String text) {
        if (view == null) {
            return;
        }
        ThreadPoolManager.runOnMainThread(() -> {
            view.setText(text);
            // Before the view has been laid out, getLayout() returns null, and the text keeps its
            // normal size.
            Layout layout = view.getLayout();
            if (layout == null) {
                return;
            }
            try {
                int lineCount = view.getLineCount();
                // Only the last line is checked. For example, a two-line label cut off with "…"
                // has an ellipsis count above 0 and gets the smaller size. Exceptions from the
                // lookup are caught and printed.
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.miniapp_text_ellipsis_size));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
