/*
 * Drives the mini app settings screen. It resolves the mini app from the intent extras, builds the
 * navigation bar, the permission list, the auth-info entry and the empty view, and, on phones that
 * are not full screen, draws edge to edge with the card padded by the system bar insets. On each
 * resume it asks the presenter to refresh the auth list. The two view callbacks then set the
 * auth-info entry and the permission list, and updateViewVisibility switches between the list and
 * the empty view. Tapping a permission opens the choice screen, and tapping the auth entry opens
 * the detail screen.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.base.GZLBaseMVPActivity;
import com.zenlanex.smart.gzlminiapp.core.bean.GZLAuthScopeInfoListBean;
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager;
import com.zenlanex.smart.gzlminiapp.core.more.presenter.GZLMoreSettingPresenter;
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GZLMoreSettingActivity extends GZLBaseMVPActivity<GZLMoreSettingPresenter> implements IGZLMoreSettingView, View.OnClickListener {

    public RecyclerView permissionList;

    public SettingPermissionAdapter permissionAdapter;

    public TextView authPermissionText;

    public GZLNavigationBar navigationBar;


    public LinearLayout emptyView;

    /**
     * Looked up once in onCreate from the "miniAppId" and "extraId" extras. While it is null the
     * screen backs out and builds no views.
     */
    public MiniApp miniApp;

    /**
     * Its tag holds the last list passed to showAvailableAuthScopes, and onClick reads that tag
     * back.
     */
    public View authInfoView;
    public TextView detailText;
    public ImageView settingIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miniapp_setting);
        setCardContainer(findViewById(R.id.mini_app_setting_container));
        String miniAppId = getIntent().getStringExtra("miniAppId");
        String extraId = getIntent().getStringExtra("extraId");
        miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId);
        // Backing out and returning here skips all view setup. onResume also checks miniApp, so no
        // refresh is requested.
        if (null == miniApp) {
            onBackPressed();
            GZLLog.error("GZLMoreSettingActivity", "miniApp == null");
            return;
        }
        initViews();

        initAuthInfoView();

        initStatusBar();

        CardView cardContainer = getCardContainer();
        // Edge-to-edge drawing applies only on non-pad devices that are not full screen and have a
        // card container. Other cases keep the colored status bar from initStatusBar.
        if (!GZLPadUtil.isPadDevice() && !StatusBarUtil.isFullScreen(this) && null != cardContainer) {
            // 更改状态栏颜色
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);

            boolean isThemeEnabled = MiniAppThemeUtil.isThemeEnabled();
            // 设置状态栏字体的主题样式
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            // Light bar icons are used when the theme is off and dark icons when it is on,
            // matching the choice made in initStatusBar.
            windowInsetsController.setAppearanceLightStatusBars(!isThemeEnabled);
            windowInsetsController.setAppearanceLightNavigationBars(!isThemeEnabled);

            ViewCompat.setOnApplyWindowInsetsListener(cardContainer, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
                    Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    GZLLog.debug("E2E - > " + getLocalClassName(), "systemBarsInsets: " + systemBarsInsets);
                    CardView cardView = (CardView) view;
                    // Only the top and bottom padding follow the system bar insets, and the card's
                    // left and right content padding are kept. The insets are returned unconsumed.
                    cardView.setContentPadding(cardView.getContentPaddingLeft(), systemBarsInsets.top, cardView.getContentPaddingRight(), systemBarsInsets.bottom);
                    return insets;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs on every resume, including the return from the choice and detail
        // screens this activity opens.
        if (this.getPresenter() != null && miniApp != null) {
            this.getPresenter().refreshAuthList(miniApp.getAppId2());
        }
    }

    @Override
    public GZLMoreSettingPresenter createPresenter() {
        return new GZLMoreSettingPresenter(this);
    }


    @Override
    public void showAvailableAuthScopes(List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> list) {
        if (list != null && list.size() > 0) {
            authInfoView.setVisibility(View.VISIBLE);
            authInfoView.setTag(list);
        } else {
            authInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAuthScopes(List<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> list) {
        // Reads the current permission states off the main thread, drops every scope in the given
        // list, and hands the remainder to the adapter on the UI thread.
        ThreadPoolManager.runOnWorkThread(() -> {
            Map allScopes = PermissionStateManager.getInstance().getPermissionStates(GZLMoreSettingActivity.this.miniApp.getAppId2());
            if (list != null && list.size() > 0) {
                for (GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean b : list) {
                    // Scopes listed here are left out of the permission list. A null or empty list
                    // leaves every state in place.
                    allScopes.remove(b.getScope());
                }
            }
            runOnUiThread(() -> {
                permissionAdapter.submitPermissions(allScopes);
                // Visibility is recomputed only after the adapter holds the new data, because the
                // empty check reads the adapter's item count.
                updateViewVisibility();
            });
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is started after super.onBackPressed(), so it runs as the activity
        // leaves.
        PageAnimUtil.INSTANCE.playOpenAnimSlideLeft(this);
    }

    @Override
    public void onClick(View view) {
        if (R.id.miniapp_ll_authinfo == view.getId()) {
            // The detail screen opens only when the tag is an ArrayList. A list of any other type,
            // or no tag, makes the tap do nothing.
            if (view.getTag() != null && view.getTag() instanceof ArrayList) {
                GZLMoreAuthInfoDetailActivity.Companion.start(GZLMoreSettingActivity.this, miniApp, (ArrayList<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean>) view.getTag());
            }
        }
    }

    private boolean isPermissionListEmpty() {
        // The screen counts as empty only when both are true: the adapter has no rows and the
        // auth-info entry is hidden.
        return permissionAdapter.getItemCount() < 1 && View.GONE == authInfoView.getVisibility();
    }

    /**
     * For example, with 0 rows and the auth entry GONE, the empty view shows and the list and its
     * header hide. With 2 rows it is the reverse.
     */
    public final void updateViewVisibility() {
        boolean isEmpty = isPermissionListEmpty(); // 检查数据状态
        int emptyVisibility = isEmpty ? View.VISIBLE : View.GONE; // 空视图显示与否
        int listVisibility = isEmpty ? View.GONE : View.VISIBLE; // 列表显示与否

        // 设置空视图和列表的可见性
        permissionList.setVisibility(listVisibility);
        authPermissionText.setVisibility(listVisibility);
        emptyView.setVisibility(emptyVisibility);
    }

    public final void initViews() {
        navigationBar = findViewById(R.id.gzlToolbar);
        navigationBar.setNavigationBarTitle(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SITE"), null);
        navigationBar.showBackButton();
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        authPermissionText = findViewById(R.id.miniapp_tv_view_app_permission);
        authPermissionText.setText(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SCOPE_LOOK_AUTH"));

        // Opens the system settings page for the host app, not a screen inside the mini app.
        authPermissionText.setOnClickListener(v -> {
            openAppSettings();
        });

        // The adapter is built with the same app id (getAppId2) that the presenter refresh and the
        // permission state lookups use.
        permissionAdapter = new SettingPermissionAdapter(miniApp.getAppId2());

        // 设置RecyclerView的布局管理器和适配器
        permissionList = findViewById(R.id.miniapp_rv_permissions);
        permissionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        permissionList.setAdapter(permissionAdapter);

        permissionAdapter.setOnItemClickListener((itemView, itemViewType, position) -> {
            String key = itemViewType.getKey();
            String appId = GZLMoreSettingActivity.this.miniApp.getAppId2();
            // The choice screen opens only for a non-empty key that PermissionStateManager allows
            // to be chosen for this app. Other rows ignore taps.
            if (!TextUtils.isEmpty(key) && PermissionStateManager.getInstance().canChoosePermission(key, appId)) {
                Intent intent = new Intent(GZLMoreSettingActivity.this, GZLPermissionChoiceActivity.class);
                intent.putExtra("miniAppId", GZLMoreSettingActivity.this.miniApp.getAppId2());
                intent.putExtra("scopeName", itemViewType.getKey());
                startActivity(intent);
            }
        });

        emptyView = findViewById(R.id.miniapp_permission_empty);

        settingIcon = findViewById(R.id.miniapp_setting_icon);

        detailText = findViewById(R.id.miniapp_text_detail);
        String appName = GZLMiniAppUtil.getAppName(miniApp);
        String detail = GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SITE_DESCRIPTION");
        // The app name and the localized description are joined directly, with no separator
        // between them.
        detailText.setText(appName + detail);

    }

    /**
     * Starts the system app-details page for this package with request code 10010. If building
     * that intent throws, it falls back to the general settings action.
     */
    public final void openAppSettings() {

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:" + this.getPackageName());
            intent.setData(uri);
        } catch (Exception e) {
            e.printStackTrace();
            intent.setAction("android.settings.SETTINGS");
        }
        startActivityForResult(intent, 10010);
    }

    /**
     * Sets up the auth-info entry's text and click handler. Whether the entry is visible is
     * decided later by showAvailableAuthScopes.
     */
    public final void initAuthInfoView() {
        authInfoView = findViewById(R.id.miniapp_ll_authinfo);
        TextView authInfoText = findViewById(R.id.miniapp_tv_authinfo);
        authInfoText.setText(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_INFORMATION_DESCRIBE"));
        authInfoView.setOnClickListener(GZLMoreSettingActivity.this);
    }


    /**
     * Applies the wrapper's status bar color. Status bar text is switched to dark mode when the
     * theme is enabled and to light mode otherwise.
     */
    public final void initStatusBar() {
        int color = GZLWrapper.INSTANCE.getStatusBarColor();
        StatusBarUtil.setStatusBarColor(this, color);
        if (MiniAppThemeUtil.isThemeEnabled()) {
            StatusBarUtil.setDarkMode(this, false);
        } else {
            StatusBarUtil.setLightMode(this, false);
        }
    }

}
