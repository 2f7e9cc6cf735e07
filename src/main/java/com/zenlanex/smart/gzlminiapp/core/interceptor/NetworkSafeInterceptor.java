/*
 * Screens plugin calls that reach the network against the mini program's allow lists and stops any
 * call whose target is not allowed. Both entry points first skip every check when debugging is on
 * for the mini program. They then pick a list by plugin and method name: request, upload and
 * download check the host of the "url" parameter, the atop API call checks the "api" name with the
 * same domain matcher, and the highway API call checks the "api" name by exact or prefix match. A
 * rejected call gets an error through the caller's callback and is reported as CONSUMED or
 * onConsumed, while every other call goes on as NEXT or onNext.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.InterceptorCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.utils.DomainCheckUtils;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.AuthControl;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFunctionalUtilsKt;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Network access security interceptor: domain name whitelist control
 * <p>
 * This interceptor controls the domain of network access at the safe access domain level
 * Apply to all methods related to network access
 **/
public class NetworkSafeInterceptor extends BaseInterceptor {
    /**
     * Used for the debug bypass, the invalid-status lookup and access tracking; the MiniApp
     * constructor never leaves it null.
     */
    public MiniAppInfo miniAppInfo;
    /**
     * Source of the allow lists when miniApp is null; both constructors replace a missing value
     * with an empty AuthControl, so the list getters can be called without a null check.
     */
    public AuthControl authControl;
    /**
     * Set to false only by the MiniApp constructor; nothing in this class reads it.
     */
    public boolean useMiniAppInfo = true;
    /**
     * When non-null, the allow lists are fetched from it through GZLFunctionalUtilsKt on every
     * call instead of from authControl.
     */
    public MiniApp miniApp;

    public NetworkSafeInterceptor(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
        this.authControl = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        if (authControl == null) {
            this.authControl = new AuthControl();
            GZLLog.i("NetworkSafeInterceptor", "---AuthControl is null ---");
        }
    }

    public NetworkSafeInterceptor(@Nullable MiniApp miniApp) {
        useMiniAppInfo = false;
        this.miniApp = miniApp;
        // A missing app or app info becomes an empty MiniAppInfo, so miniAppInfo starts non-null
        // and checkDomain does not skip its checks for that reason.
        this.miniAppInfo = miniApp == null || miniApp.getMiniAppInfo() == null ? new MiniAppInfo() : miniApp.getMiniAppInfo();
        this.authControl = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        if (authControl == null) {
            this.authControl = new AuthControl();
            GZLLog.error("NetworkSafeInterceptor", "---AuthControl is null ---");
        }
    }

    /**
     * Returns CONSUMED when the call was rejected and already answered through callback, and NEXT
     * otherwise, including for any plugin method not listed below.
     */
    @Override
    public DealAction interceptRequest(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback) {
        // if debug, then pass
        if (miniAppInfo != null && GZLDebugUtil.INSTANCE.isDebugOn(miniAppInfo.getMiniProgramId())) {
            return DealAction.NEXT;
        }

        // Use switch statement to match method names
        switch (info.pluginName + "." + info.methodName) {
            //http URL options
            case "TUNINetworkManager.request":
                return checkDomain(info.params, true, miniApp == null ? authControl.getLegalRequestDomainNameList() : GZLFunctionalUtilsKt.getLegalRequestDomainNameList(miniApp), callback);
            case "TUNIUploadFileManager.uploadFile":
                return checkDomain(info.params, true, miniApp == null ? authControl.getLegalUploadFileDomainNameList() : GZLFunctionalUtilsKt.getLegalUploadFileDomainNameList(miniApp), callback);
            case "TUNIDownloadFileManager.downloadFile":
                return checkDomain(info.params, true, miniApp == null ? authControl.getLegalDownloadFileDomainNameList() : GZLFunctionalUtilsKt.getLegalDownloadFileDomainNameList(miniApp), callback);
            //api options - atop API
            case "TUNIAPIRequestManager.apiRequestByAtop":
                // The atop call goes through checkDomain with isUrl false, so the "api" name is
                // matched by DomainCheckUtils.isDomainInList against the API list and no
                // invalid-status lookup is made.
                return checkDomain(info.params, false, miniApp == null ? authControl.getAuthApiList() : GZLFunctionalUtilsKt.getAuthApiList(miniApp), callback);
            //api options - highway API
            case "TUNIMiniHighwayManager.apiRequestByHighway":
                // The highway call uses checkApi's exact-or-prefix match instead of the domain
                // matcher used for the atop call.
                return checkApi(info.params, miniApp == null ? authControl.getAuthApiList() : GZLFunctionalUtilsKt.getAuthApiList(miniApp), callback);
        }
        return DealAction.NEXT;
    }

    /**
     * Handles the same cases with the same lists as interceptRequest, but each path reports its
     * outcome by exactly one call to onNext or onConsumed instead of a return value.
     */
    @Override
    public void interceptAsync(@NonNull InterceptorInfo info, @Nullable IGZLResultCallback2<String> callback, @NonNull InterceptorCallback interceptorCallback) {
        if (miniAppInfo != null && GZLDebugUtil.INSTANCE.isDebugOn(miniAppInfo.getMiniProgramId())) {
            interceptorCallback.onNext();
            return;
        }

        switch (info.pluginName + "." + info.methodName) {
            case "TUNINetworkManager.request":
                checkDomainAsync(info.params, true, miniApp == null ? authControl.getLegalRequestDomainNameList() : GZLFunctionalUtilsKt.getLegalRequestDomainNameList(miniApp), callback, interceptorCallback);
                break;
            case "TUNIUploadFileManager.uploadFile":
                checkDomainAsync(info.params, true, miniApp == null ? authControl.getLegalUploadFileDomainNameList() : GZLFunctionalUtilsKt.getLegalUploadFileDomainNameList(miniApp), callback, interceptorCallback);
                break;
            case "TUNIDownloadFileManager.downloadFile":
                checkDomainAsync(info.params, true, miniApp == null ? authControl.getLegalDownloadFileDomainNameList() : GZLFunctionalUtilsKt.getLegalDownloadFileDomainNameList(miniApp), callback, interceptorCallback);
                break;
            case "TUNIAPIRequestManager.apiRequestByAtop":
                checkDomainAsync(info.params, false, miniApp == null ? authControl.getAuthApiList() : GZLFunctionalUtilsKt.getAuthApiList(miniApp), callback, interceptorCallback);
                break;
            case "TUNIMiniHighwayManager.apiRequestByHighway":
                checkApiAsync(info.params, miniApp == null ? authControl.getAuthApiList() : GZLFunctionalUtilsKt.getAuthApiList(miniApp), callback, interceptorCallback);
                break;
            default:
                interceptorCallback.onNext();
                break;
        }
    }

    /**
     * Passes the result through unchanged; this interceptor acts only before the call.
     */
    @Override
    public String getResultData(@NonNull @NotNull InterceptorInfo info) {
        return info.result;
    }

    /**
     * Replaces miniAppInfo but keeps the previous authControl when the new info carries none, so
     * authControl never becomes null. When miniApp is set, the lists still come from miniApp, and
     * only the debug check, status lookup and tracking see the new info.
     */
    @Override
    public void updateMiniAppInfo(@NonNull MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
        AuthControl authControlVO = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        if (authControlVO != null) {
            this.authControl = authControlVO;
        }
    }

    /**
     * Returns NEXT without checking when miniAppInfo is null. Otherwise it takes the host (isUrl)
     * or the "api" name and rejects it with an UNCONFIGURED error and a tracking event when it is
     * not in allowList. A URL host that passes is then looked up for its status, and an invalid
     * status rejects it with MINIAPP_INVALID_DOMAIN but without tracking.
     */
    public final DealAction checkDomain(String data, boolean isUrl, List<String> allowList, @Nullable final IGZLResultCallback2<String> callback) {
        if (miniAppInfo == null) {
            return DealAction.NEXT;
        }
        String inputDomain = isUrl ? getUrlHost(data) : getApiName(data);
        if (!DomainCheckUtils.isDomainInList(allowList, inputDomain)) {
            callbackError(callback, isUrl ? TUNIPluginError.MINIAPP_DOMAIN_UNCONFIGURED : TUNIPluginError.MINIAPP_API_UNCONFIGURED);
            TrackUtil.trackUnconfiguredAccess(miniAppInfo, inputDomain);
            return DealAction.CONSUMED;
        }

        // for URLs, also check whether the domain is marked invalid
        if (isUrl) {
            int result = DomainCheckUtils.getDomainStatus(miniAppInfo.getMiniProgramId(), miniAppInfo.getVersionCode(), inputDomain, 0);
            if (DomainCheckUtils.isInvalidStatus(result)) {
                callbackError(callback, TUNIPluginError.MINIAPP_INVALID_DOMAIN);
                return DealAction.CONSUMED;
            }
        }
        return DealAction.NEXT;
    }

    /**
     * Follows the same steps as checkDomain, but asks GZLWrapper.isInvalidDomainStatus instead of
     * DomainCheckUtils.isInvalidStatus whether the status is invalid.
     */
    public final void checkDomainAsync(String data, boolean isUrl, List<String> allowList, @Nullable final IGZLResultCallback2<String> callback, InterceptorCallback interceptorCallback) {
        if (miniAppInfo == null) {
            interceptorCallback.onNext();
            return;
        }
        String inputDomain = isUrl ? getUrlHost(data) : getApiName(data);
        if (!DomainCheckUtils.isDomainInList(allowList, inputDomain)) {
            callbackError(callback, isUrl ? TUNIPluginError.MINIAPP_DOMAIN_UNCONFIGURED : TUNIPluginError.MINIAPP_API_UNCONFIGURED);
            TrackUtil.trackUnconfiguredAccess(miniAppInfo, inputDomain);
            interceptorCallback.onConsumed();
            return;
        }

        // for URLs, also check whether the domain is marked invalid
        if (isUrl) {
            int result = DomainCheckUtils.getDomainStatus(miniAppInfo.getMiniProgramId(), miniAppInfo.getVersionCode(), inputDomain, 0);
            if (GZLWrapper.INSTANCE.isInvalidDomainStatus(result)) {
                callbackError(callback, TUNIPluginError.MINIAPP_INVALID_DOMAIN);
                interceptorCallback.onConsumed();
            } else {
                interceptorCallback.onNext();
            }
            return;
        }
        interceptorCallback.onNext();
    }


    /**
     * Authorizes the "api" name when it equals an entry or starts with one; for example, "a.b.get"
     * passes with entry "a.b.". A null or empty allowList rejects every call, while an empty or
     * missing api name passes whenever the list has entries. A rejection sends
     * MINIAPP_API_UNCONFIGURED and a tracking event.
     */
    public final DealAction checkApi(String data, List<String> allowList, @Nullable final IGZLResultCallback2<String> callback) {
        String inputApi = getApiName(data);
        boolean isAuthorized = false;//default: unconfigured
        if (allowList != null && !allowList.isEmpty()) {
            if (!TextUtils.isEmpty(inputApi)) {
                for (String authApi : allowList) {
                    if (TextUtils.equals(authApi, inputApi)) {
                        isAuthorized = true;
                        break;
                    } else if (inputApi.startsWith(authApi)) {
                        isAuthorized = true;
                    }
                }
            } else {
                isAuthorized = true;
            }
        }
        // not authorized, then do call back
        if (!isAuthorized) {
            callbackError(callback, TUNIPluginError.MINIAPP_API_UNCONFIGURED);
            TrackUtil.trackUnconfiguredAccess(miniAppInfo, inputApi);
            return DealAction.CONSUMED;
        }
        return DealAction.NEXT;
    }


    /**
     * Uses the same matching as checkApi and reports through onConsumed after the error callback,
     * or through onNext.
     */
    public final void checkApiAsync(String data, List<String> allowList, @Nullable final IGZLResultCallback2<String> callback, InterceptorCallback interceptorCallback) {
        String inputApi = getApiName(data);
        boolean isAuthorized = false;//default: unconfigured
        if (allowList != null && !allowList.isEmpty()) {
            if (!TextUtils.isEmpty(inputApi)) {
                for (String authApi : allowList) {
                    if (TextUtils.equals(authApi, inputApi)) {
                        isAuthorized = true;
                        break;
                    } else if (inputApi.startsWith(authApi)) {
                        isAuthorized = true;
                    }
                }
            } else {
                isAuthorized = true;
            }
        }
        // not authorized, then do call back
        if (!isAuthorized) {
            callbackError(callback, TUNIPluginError.MINIAPP_API_UNCONFIGURED);
            TrackUtil.trackUnconfiguredAccess(miniAppInfo, inputApi);
            interceptorCallback.onConsumed();
            return;
        }
        interceptorCallback.onNext();
    }


    /**
     * Reads the "api" parameter from the params string through the inherited getParamValue.
     */
    public final String getApiName(String data) {
        return getParamValue(data, "api");
    }

    public final String getUrlHost(String data) {
        String url = getParamValue(data, "url");
        return TextUtils.isEmpty(url) ? "" : Uri.parse(url).getHost();
    }
}
