/*
 * Declares the mini-program operations a plugin must provide: login, menu button and status bar
 * visibility, launch and enter options, URL checks and opening, exiting, pre-downloading, red-dot
 * toggling, board menus, title and icon, and page orientation. Asynchronous methods report through
 * two channel callbacks: a success callback, typed with its payload where one exists, and an
 * untyped error callback. The Sync variants return a ThingPluginResult straight to the caller
 * instead. The interface holds no state and requires no order of calls.
 */
package com.calverex.smart.plugin.tuniminiprogrammanager;

import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.AccountInfoResp;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.BackMiniProgramBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardIconBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardMenusBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.CanOpenURLResultBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.CapsuleButtonRectBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.LoginBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.LoginResult;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.MiniAppOptions;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.OpenURLBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.OrientationBean;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.PreDownloadMiniAppParams;
import com.calverex.smart.plugin.tuniminiprogrammanager.bean.RedBodReq;

public interface ITUNIMiniProgramManagerSpec {
    /**
     * Only login and the option, rect, account and URL-check methods declare a typed success
     * payload; the other async methods return an untyped result.
     */
    void login(LoginBean loginBean, ITUNIChannelCallback<ThingPluginResult<LoginResult>> success, ITUNIChannelCallback<ThingPluginResult> error);

    void navigateBackMiniProgram(BackMiniProgramBean backMiniProgramBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void hideMenuButton(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void showMenuButton(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void getMenuButtonBoundingClientRect(ITUNIChannelCallback<ThingPluginResult<CapsuleButtonRectBean>> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * The async form declares a CapsuleButtonRectBean payload, but this synchronous form returns
     * an untyped ThingPluginResult, so callers get no payload type from the signature.
     */
    ThingPluginResult getMenuButtonBoundingClientRectSync();

    void getAccountInfo(ITUNIChannelCallback<ThingPluginResult<AccountInfoResp>> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * Same pattern as the rect method: AccountInfoResp is declared only on the async success
     * callback.
     */
    ThingPluginResult getAccountInfoSync();

    void hideStatusBar(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void showStatusBar(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void getLaunchOptions(ITUNIChannelCallback<ThingPluginResult<MiniAppOptions>> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * The launch and enter option pairs share the MiniAppOptions payload type and differ only in
     * which options they return.
     */
    ThingPluginResult getLaunchOptionsSync();

    void getEnterOptions(ITUNIChannelCallback<ThingPluginResult<MiniAppOptions>> success, ITUNIChannelCallback<ThingPluginResult> error);

    ThingPluginResult getEnterOptionsSync();

    void canOpenURL(OpenURLBean openUrlBean, ITUNIChannelCallback<ThingPluginResult<CanOpenURLResultBean>> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * Takes the same OpenURLBean as openURL, so one request object can be checked first and then
     * opened.
     */
    ThingPluginResult canOpenURLSync(OpenURLBean openUrlBean);

    /**
     * Unlike canOpenURL, the success callback here carries no CanOpenURLResultBean payload.
     */
    void openURL(OpenURLBean canOpenUrlBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void exitMiniProgram(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void preDownloadMiniApp(PreDownloadMiniAppParams preDownloadMiniAppParams, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void exitMiniWidget(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void hiddenRedBot(RedBodReq redBodReq, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * hiddenRedBot and showRedBot take the same RedBodReq shape, so one request can switch the red
     * dot off and on.
     */
    void showRedBot(RedBodReq redBodReq, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void resetBoardMenus(BoardMenusBean boardMenusBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    /**
     * Shares BoardMenusBean with resetBoardMenus, whose effectPage defaults to the current page
     * when the caller leaves it unset.
     */
    void resetSystemMenus(BoardMenusBean boardMenusBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    ThingPluginResult setBoardTitleSync(BoardBean boardBean);

    void setBoardTitle(BoardBean boardBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);


    void hideBoardTitleIcon(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void showBoardTitleIcon(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    ThingPluginResult hideBoardTitleIconSync();

    /**
     * The title-icon visibility pair has both async and synchronous forms, matching the pattern
     * used for the title and icon setters.
     */
    ThingPluginResult showBoardTitleIconSync();

    /**
     * No matching hide method is declared for the board in this interface.
     */
    void showBoard(ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    ThingPluginResult setBoardIconSync(BoardIconBean boardIconBean);

    void setBoardIcon(BoardIconBean boardIconBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void setPageOrientation(OrientationBean orientationBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);
}
