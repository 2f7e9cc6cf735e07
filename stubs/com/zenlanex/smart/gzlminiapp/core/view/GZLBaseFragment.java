/*
 * Stand-in for the mini-app container SDK's mini-app page fragment (not in the tree): one page of a
 * mini app, rendered by a WebView page of the mini app's page manager inside a pull-to-refresh
 * container, under the native navigation bar (or only a floating capsule for a "custom" style),
 * with the loading, skeleton and exception views over it. It is the page's navigator, navigation
 * bar, container and background spec for the mini app's plugins.
 */
package com.zenlanex.smart.gzlminiapp.core.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calverex.android.eventbus.ThingLiveBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.ICacheFragmentBundle;
import com.zenlanex.smart.gzlminiapp.core.api.IWebViewPage;
import com.zenlanex.smart.gzlminiapp.core.api.background.BackgroundProtocol;
import com.zenlanex.smart.gzlminiapp.core.api.bean.GZLBoardItem;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IChannelCallback;
import com.zenlanex.smart.gzlminiapp.core.api.container.IContainerView;
import com.zenlanex.smart.gzlminiapp.core.api.debug.IDebugKitSpec;
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.AnimPropObject;
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.NavigationBarProtocol;
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.VoidCallBack;
import com.zenlanex.smart.gzlminiapp.core.api.navigator.INavigatorSpec;
import com.zenlanex.smart.gzlminiapp.core.api.pullrefresh.IUniScrollManagerSpec;
import com.zenlanex.smart.gzlminiapp.core.app.FunctionResultBean;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppPageConfig;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
import com.zenlanex.smart.gzlminiapp.core.functional.EventDefineOfGZLInnerFunctionalEvent;
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager;
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreDialog;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLColorUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLCapsuleView;
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar;
import com.zenlanex.smart.gzlminiapp.core.view.viewmodel.PageViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GZLBaseFragment extends Fragment implements NavigationBarProtocol, IUniScrollManagerSpec, IContainerView,
        ICacheFragmentBundle, INavigatorSpec, BackgroundProtocol, IDebugKitSpec {

    private final String logTag = getClass().getSimpleName();
    private final Handler viewHandler = new Handler(Looper.getMainLooper());

    private String miniAppId;
    private String extraId;
    private MiniApp miniApp;
    private PageViewModel pageViewModel;
    private IWebViewPage webViewPage;

    private View customView;
    private ViewGroup pageContainer;
    private View backgroundLayout;
    private GZLNavigationBar navigationBar;
    private GZLCapsuleView capsuleView;
    private View moreView;
    private SwipeRefreshLayout swipeLayout;
    private View loadingView;
    private View sameLoadingView;
    private SimpleDraweeView logoView;
    private LottieAnimationView lottieView;
    private View skeletonView;
    private View exceptionView;

    private boolean isFullScreen;
    private boolean isPageVisible;
    private boolean isRendered;
    private boolean isTitleSet;
    private Boolean navigateBackFlag;
    private String backgroundColor;
    private Observer<GZLCheckResult<FunctionResultBean>> functionObserver;

    // ---- state ----

    public String getLogTag() {
        return logTag;
    }

    public Handler getViewHandler() {
        return viewHandler;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    @Nullable
    public MiniApp getMiniApp() {
        return miniApp;
    }

    public void setMiniApp(@Nullable MiniApp miniApp) {
        this.miniApp = miniApp;
    }

    @Nullable
    public PageViewModel getPageViewModel() {
        return pageViewModel;
    }

    public void initPageViewModel() {
        if (pageViewModel == null) {
            pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
        }
    }

    @Nullable
    public IWebViewPage getWebViewPage() {
        return webViewPage;
    }

    public void setWebViewPage(@Nullable IWebViewPage webViewPage) {
        this.webViewPage = webViewPage;
    }

    @Nullable
    public String getPageId() {
        return pageViewModel == null ? null : pageViewModel.getPageId();
    }

    public String getPageIdValue() {
        return getPageId();
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public boolean isFullScreenMode() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    public boolean isPageVisible() {
        return isPageVisible;
    }

    /** Tells the mini app which of its pages is on screen. */
    public void setPageVisible(boolean visible) {
        this.isPageVisible = visible;
        String pageId = getPageId();
        if (miniApp != null && pageId != null) {
            miniApp.setPageVisible(pageId, visible);
        }
    }

    public boolean isRendered() {
        return isRendered;
    }

    public void setRendered(boolean rendered) {
        this.isRendered = rendered;
    }

    public boolean isTitleSet() {
        return isTitleSet;
    }

    @Nullable
    public Boolean getNavigateBackFlag() {
        return navigateBackFlag;
    }

    /** The page asked to handle back itself. */
    public void setNavigateBackFlag(@Nullable Boolean flag) {
        this.navigateBackFlag = flag;
    }

    @Nullable
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Nullable
    public String getNavigationStyle() {
        MiniAppPageConfig config = currentConfig();
        return config == null ? null : config.getNavigationStyle();
    }

    @Nullable
    public View getCustomView() {
        return customView;
    }

    public void setCustomView(@Nullable View customView) {
        this.customView = customView;
    }

    public ViewGroup getPageContainer() {
        return pageContainer;
    }

    @Nullable
    public View getBackgroundLayout() {
        return backgroundLayout;
    }

    @Nullable
    public GZLNavigationBar getNavigationBar() {
        return navigationBar;
    }

    @Nullable
    public GZLCapsuleView getCapsuleView() {
        return capsuleView;
    }

    @Nullable
    public View getMoreView() {
        return moreView;
    }

    @Nullable
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Nullable
    public View getLoadingView() {
        return loadingView;
    }

    @Nullable
    public View getSameLoadingView() {
        return sameLoadingView;
    }

    @Nullable
    public SimpleDraweeView getLogoView() {
        return logoView;
    }

    @Nullable
    public LottieAnimationView getLottieView() {
        return lottieView;
    }

    @Nullable
    public View getSkeletonView() {
        return skeletonView;
    }

    @Nullable
    private MiniAppPageConfig currentConfig() {
        return pageViewModel == null ? null : pageViewModel.getPageConfig().getValue();
    }

    // ---- lifecycle ----

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPageViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gzl_fragment_page, container, false);
        pageContainer = (ViewGroup) root;
        backgroundLayout = root.findViewById(R.id.gzl_page_background);
        navigationBar = root.findViewById(R.id.gzl_page_navigation_bar);
        capsuleView = root.findViewById(R.id.gzl_page_capsule);
        moreView = capsuleView;
        swipeLayout = root.findViewById(R.id.gzl_page_swipe);
        loadingView = root.findViewById(R.id.gzl_page_loading);
        sameLoadingView = root.findViewById(R.id.gzl_page_same_loading);
        logoView = root.findViewById(R.id.gzl_page_loading_logo);
        lottieView = root.findViewById(R.id.gzl_page_loading_lottie);
        skeletonView = root.findViewById(R.id.gzl_page_skeleton);
        exceptionView = root.findViewById(R.id.miniapp_layout_exception);
        swipeLayout.setEnabled(false);
        swipeLayout.setOnRefreshListener(() -> {
            if (miniApp != null && getPageId() != null) {
                miniApp.onPullDownRefresh(getPageId());
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModels();
    }

    @Override
    public void onDestroyView() {
        viewHandler.removeCallbacksAndMessages(null);
        if (functionObserver != null) {
            ThingLiveBus.of(EventDefineOfGZLInnerFunctionalEvent.class).functionLoaded().removeObserver(functionObserver);
            functionObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (webViewPage != null && miniApp != null && getPageId() != null) {
            miniApp.closePage(getPageId());
        }
        super.onDestroy();
    }

    /** The window config of the page comes from the mini app's app.json. */
    public void updatePageConfigFromMiniApp() {
        if (pageViewModel == null || miniApp == null) {
            return;
        }
        String path = GZLMiniAppUtil.formatPagePath(pageViewModel.getPagePath());
        MiniAppPageConfig config = miniApp.getMiniAppConfig().getPages().get(path);
        pageViewModel.getPageConfig().setValue(config != null ? config : new MiniAppPageConfig());
    }

    /** A full-screen page (display mode 0) lays out under the status bar. */
    public void observeViewModels() {
        if (pageViewModel == null) {
            return;
        }
        pageViewModel.getDisplayMode().observe(getViewLifecycleOwner(), mode -> setFullScreen(mode != null && mode == 0));
    }

    /**
     * A functional page waits until its plugin's scripts have run; every other page is added at
     * once.
     */
    public void checkFunctionState() {
        String path = pageViewModel == null ? null : pageViewModel.getPagePath();
        if (miniApp != null && GZLFunctionalUtils.isFunctionalPage(path)) {
            String key = GZLFunctionalUtils.getFunctionalAppKey(path, GZLFunctionalUtils.getFunctionalId(path));
            MiniFunctionApp functionApp = miniApp.findFunctionApp(key);
            if (functionApp != null && !functionApp.getServiceLoaded()) {
                functionObserver = result -> {
                    if (result != null && result.data != null && TextUtils.equals(result.data.getFunctionKey(), key)) {
                        ThingLiveBus.of(EventDefineOfGZLInnerFunctionalEvent.class).functionLoaded().removeObserver(functionObserver);
                        functionObserver = null;
                        addMiniAppView();
                    }
                };
                ThingLiveBus.of(EventDefineOfGZLInnerFunctionalEvent.class).functionLoaded().observeForever(functionObserver);
                return;
            }
        }
        addMiniAppView();
    }

    /** Creates the page's WebView and loads the page in it once the mini app's service runs. */
    public void addMiniAppView() {
        if (miniApp == null || pageViewModel == null || swipeLayout == null || webViewPage != null) {
            return;
        }
        String pageId = pageViewModel.getPageId();
        if (pageId == null) {
            pageId = miniApp.generatePageId();
            pageViewModel.setPageId(pageId);
        }
        IWebViewPage page = miniApp.createPage(pageId, isPageVisible);
        if (page == null || page.getWebView() == null) {
            return;
        }
        webViewPage = page;
        FrameLayout frame = new FrameLayout(requireContext());
        swipeLayout.removeAllViews();
        swipeLayout.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebView webView = page.getWebView();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        page.setOnPageLoadListener(() -> viewHandler.post(this::onPageLoaded));
        page.loadApp(miniApp, pageId, pageViewModel.getPagePath(), isFullScreen);
        MiniApp app = miniApp;
        app.addServiceLoadedListener(() -> viewHandler.post(() -> {
            if (webViewPage == page) {
                page.loadUrlAfterServiceLoaded();
            }
        }));
        isRendered = true;
    }

    /** The page's view has loaded. */
    public void onPageLoaded() {
        onPageLoadFinished();
    }

    public void onPageLoadFinished() {
        if (miniApp != null) {
            miniApp.setPageLoaded(true);
            miniApp.onLaunchSuccess();
        }
    }

    /** The page shows real content: the loading view goes away. */
    public void onCachedViewReady() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void updateNavigationTitle(@Nullable Boolean updateTitle) {
        MiniAppPageConfig config = currentConfig();
        if (config != null && Boolean.TRUE.equals(updateTitle)) {
            setNavigationBarTitle(config.getNavigationBarTitleText(miniApp), null);
        }
    }

    public void updateNavigationStyle() {
        MiniAppPageConfig config = currentConfig();
        if (config != null && getActivity() != null) {
            MiniAppThemeUtil.INSTANCE.applyStatusBarStyle(requireActivity(), config);
        }
    }

    /** Back button on every page but the first of the mini app. */
    public void initNavigationBar() {
        if (navigationBar == null) {
            return;
        }
        MiniAppStackUtil stack = MiniAppStackUtil.obtain(miniAppId, extraId);
        if (stack.getPageCount() > 1 && !stack.isRootActivity(getActivity())) {
            navigationBar.showBackButton();
        } else {
            navigationBar.hideBackButton();
        }
        MiniAppPageConfig config = currentConfig();
        boolean custom = config != null && config.isNavigationStyleCustom();
        navigationBar.setVisibility(custom ? View.GONE : View.VISIBLE);
        if (capsuleView != null) {
            capsuleView.setVisibility(custom ? View.VISIBLE : View.GONE);
        }
    }

    /** The home button shows when the page is not the mini app's entry page. */
    public void resetNavigation() {
        if (navigationBar == null || miniApp == null || pageViewModel == null) {
            return;
        }
        String entry = GZLMiniAppUtil.formatPagePath(miniApp.getMiniAppConfig().getEntryPagePath());
        if (!TextUtils.equals(entry, GZLMiniAppUtil.formatPagePath(pageViewModel.getPagePath()))) {
            navigationBar.showHomeButton();
        } else {
            navigationBar.hideHomeButton();
        }
    }

    public void refreshStatusBar() {
        MiniAppPageConfig config = currentConfig();
        Activity activity = getActivity();
        if (config != null && activity != null) {
            MiniAppThemeUtil.INSTANCE.applyStatusBarStyle(activity, config);
        }
    }

    @Nullable
    public Size getSwipeSize() {
        if (swipeLayout == null || swipeLayout.getWidth() == 0) {
            return null;
        }
        return new Size(swipeLayout.getWidth(), swipeLayout.getHeight());
    }

    @Nullable
    public WebView getWebViewInstance() {
        return webViewPage == null ? null : webViewPage.getWebView();
    }

    @Nullable
    public ViewGroup getWebViewParent() {
        WebView webView = getWebViewInstance();
        return webView != null && webView.getParent() instanceof ViewGroup ? (ViewGroup) webView.getParent() : null;
    }

    /** The page's arguments with its current id and path. */
    public Bundle buildBundle() {
        Bundle bundle = getArguments() == null ? new Bundle() : new Bundle(getArguments());
        bundle.putString("pageId", getPageId());
        bundle.putString("pagePath", pageViewModel == null ? null : pageViewModel.getPagePath());
        return bundle;
    }

    // ---- exception view ----

    public void showExceptionView(boolean isError, @Nullable String title, @Nullable String detail, @Nullable String buttonText,
                                  @Nullable View.OnClickListener listener) {
        if (exceptionView == null) {
            return;
        }
        exceptionView.setVisibility(View.VISIBLE);
        ((ImageView) exceptionView.findViewById(R.id.miniapp_exception_icon)).setImageResource(isError ? R.drawable.gzl_exception : R.drawable.gzl_empty);
        ((TextView) exceptionView.findViewById(R.id.miniapp_exception_title)).setText(title == null ? "" : title);
        ((TextView) exceptionView.findViewById(R.id.miniapp_exception_content)).setText(detail == null ? "" : detail);
        TextView button = exceptionView.findViewById(R.id.miniapp_exception_button);
        if (TextUtils.isEmpty(buttonText)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText);
            button.setOnClickListener(listener);
        }
    }

    public void hideExceptionView() {
        if (exceptionView != null) {
            exceptionView.setVisibility(View.GONE);
        }
    }

    // ---- NavigationBarProtocol ----

    @Override
    public void hideHomeButton(@Nullable VoidCallBack callBack) {
        if (navigationBar != null) {
            navigationBar.hideHomeButton();
        }
        succeed(callBack);
    }

    @Override
    public void showNavigationBarLoading(@Nullable VoidCallBack callback) {
        if (navigationBar != null) {
            navigationBar.showLoading();
        }
        succeed(callback);
    }

    @Override
    public void hideNavigationBarLoading(@Nullable VoidCallBack callBack) {
        if (navigationBar != null) {
            navigationBar.hideLoading();
        }
        succeed(callBack);
    }

    @Override
    public void setNavigationBarTitle(@Nullable String title, @Nullable VoidCallBack callBack) {
        isTitleSet = true;
        if (navigationBar != null) {
            navigationBar.setNavigationBarTitle(title, callBack);
        } else {
            succeed(callBack);
        }
    }

    @Override
    public void setNavigationBarColor(@Nullable String frontColorIn, @Nullable String backgroundColorIn, @Nullable AnimPropObject animation,
                                      @Nullable VoidCallBack callBack) {
        if (backgroundColorIn != null) {
            backgroundColor = backgroundColorIn;
        }
        VoidCallBack wrapped = new GZLBaseFragmentSetNavigationBarColorCallback(this, callBack);
        if (navigationBar != null) {
            navigationBar.setNavigationBarColor(frontColorIn, backgroundColorIn, animation, wrapped);
        } else {
            succeed(wrapped);
        }
    }

    @Override
    public void setNavigationBarColorAnim(@Nullable String frontColor, @Nullable String backgroundColor, @Nullable AnimPropObject animation,
                                          @Nullable VoidCallBack resultCallback, @Nullable Function1<? super Integer, Unit> callBack) {
        setNavigationBarColor(frontColor, backgroundColor, animation, resultCallback);
        int color = GZLColorUtil.parseColor(backgroundColor);
        if (color != -1) {
            new GZLBaseFragmentSetNavigationBarColorInvoker(this).invoke(color);
        }
        if (callBack != null) {
            callBack.invoke(color == -1 ? null : color);
        }
    }

    private static void succeed(@Nullable VoidCallBack callBack) {
        if (callBack != null) {
            callBack.success();
            callBack.complete();
        }
    }

    // ---- IUniScrollManagerSpec ----

    @Override
    public boolean isCurrentMiniAppFragment(@Nullable String miniAppId) {
        return isCurrentMiniAppFragment(miniAppId, null);
    }

    @Override
    public boolean isCurrentMiniAppFragment(@Nullable String miniAppId, @Nullable String extraId) {
        return TextUtils.equals(this.miniAppId, miniAppId) && (extraId == null || TextUtils.equals(this.extraId, extraId));
    }

    @Override
    public void startPullDownRefresh(@Nullable String miniAppId) {
        if (swipeLayout != null && isCurrentMiniAppFragment(miniAppId)) {
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(true);
            if (miniApp != null && getPageId() != null) {
                miniApp.onPullDownRefresh(getPageId());
            }
        }
    }

    @Override
    public void stopPullDownRefresh(@Nullable String miniAppId) {
        if (swipeLayout != null && isCurrentMiniAppFragment(miniAppId)) {
            swipeLayout.setRefreshing(false);
        }
    }

    // ---- IContainerView ----

    @Nullable
    @Override
    public Bundle getCurrentBundle() {
        return buildBundle();
    }

    @Nullable
    @Override
    public String getCurrentPageId() {
        return getPageId();
    }

    /** The custom loading (logo and animation) is hidden when the page says it is ready. */
    @Override
    public void hideCustomMiniAppPageLoading() {
        if (sameLoadingView != null) {
            sameLoadingView.post(() -> sameLoadingView.setVisibility(View.GONE));
        }
    }

    @Override
    public void hideMenuButton() {
        if (navigationBar != null) {
            navigationBar.getCapsuleView().setVisibility(View.GONE);
        }
        if (capsuleView != null) {
            capsuleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMenuButton() {
        if (navigationBar != null) {
            navigationBar.getCapsuleView().setVisibility(View.VISIBLE);
        }
        MiniAppPageConfig config = currentConfig();
        if (capsuleView != null && config != null && config.isNavigationStyleCustom()) {
            capsuleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRedBot(@NonNull String key, boolean onlyCurrent) {
        if (miniApp != null) {
            miniApp.getBoardRedBotManager().setRedBotCount(key, onlyCurrent ? extraId : null, 0);
        }
    }

    @Override
    public void showRedBot(@NonNull String key, boolean onlyCurrent) {
        if (miniApp != null) {
            miniApp.getBoardRedBotManager().setRedBotCount(key, onlyCurrent ? extraId : null, 1);
        }
    }

    @Override
    public void hideStatusBar() {
        setStatusBarVisible(false);
    }

    @Override
    public void showStatusBar() {
        setStatusBarVisible(true);
    }

    private void setStatusBarVisible(boolean visible) {
        Activity activity = getActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    @Override
    public void resetBordMenus(boolean onlyCurrent, @NonNull List<? extends GZLBoardItem> menus) {
        if (miniApp != null) {
            miniApp.getBoardMenuManager().setBoardItems(onlyCurrent ? extraId : null, menus);
        }
    }

    @Override
    public void resetSystemMenus(boolean onlyCurrent, @NonNull List<? extends GZLBoardItem> menus) {
        if (miniApp != null) {
            miniApp.getBoardMenuManager().setSystemItems(onlyCurrent ? extraId : null, menus);
        }
    }

    @Override
    public void showBoard() {
        Activity activity = getActivity();
        if (activity != null && miniApp != null && !activity.isFinishing()
                && GZLStorageManager.getInstance().isMoreEnabled(miniApp.getAppId2())) {
            new GZLMoreDialog(activity, miniApp, extraId).show();
        }
    }

    // ---- ICacheFragmentBundle ----

    @Nullable
    @Override
    public String pageId() {
        return getPageId();
    }

    @Nullable
    @Override
    public String pagePath() {
        return pageViewModel == null ? null : GZLMiniAppUtil.getPathWithoutQuery(pageViewModel.getPagePath());
    }

    @Nullable
    @Override
    public String pageQuery() {
        String path = pageViewModel == null ? null : pageViewModel.getPagePath();
        if (path == null || !path.contains("?")) {
            return null;
        }
        return path.substring(path.indexOf('?') + 1);
    }

    @Nullable
    @Override
    public Bundle pageBundle() {
        return buildBundle();
    }

    // ---- INavigatorSpec ----

    @Override
    public void navigateBack(@Nullable String url, @Nullable Integer delta, @NonNull IChannelCallback callback) {
        NavigatorDelegate.navigateBack(miniApp, delta, new GZLBaseFragmentNavigateBackCallback(callback, this));
    }

    @Override
    public void navigateTo(@Nullable String url, @Nullable String type, @NonNull IChannelCallback callback) {
        NavigatorDelegate.navigateTo(miniApp, url, type, callback);
    }

    @Override
    public void reLaunch(@Nullable String url, @NonNull IChannelCallback callback) {
        NavigatorDelegate.reLaunch(miniAppId, extraId, url, callback);
    }

    @Override
    public void redirectTo(@Nullable String url, @NonNull IChannelCallback callback) {
        NavigatorDelegate.redirectTo(miniApp, url, callback);
    }

    @Override
    public void switchTab(@Nullable String url, @NonNull IChannelCallback callback) {
        NavigatorDelegate.switchTab(miniApp, url, callback);
    }

    // ---- BackgroundProtocol ----

    @Override
    public void setBackgroundColor(@Nullable String color) {
        int parsed = GZLColorUtil.parseColor(color);
        if (parsed != -1 && backgroundLayout != null) {
            backgroundLayout.setBackgroundColor(parsed);
        }
    }

    /** "dark" draws the pull-to-refresh indicator dark, anything else light. */
    @Override
    public void setBackgroundTextStyle(@Nullable String textStyle) {
        if (swipeLayout != null) {
            swipeLayout.setColorSchemeColors("dark".equals(textStyle) ? Color.DKGRAY : Color.LTGRAY);
        }
    }

    @Override
    public void setMiniAppPageBackground(@Nullable String color) {
        int parsed = GZLColorUtil.parseColor(color);
        WebView webView = getWebViewInstance();
        if (parsed != -1 && webView != null) {
            webView.setBackgroundColor(parsed);
        }
    }

    // ---- IDebugKitSpec ----

    @Override
    public void evaluateScript(@Nullable String script) {
        WebView webView = getWebViewInstance();
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
