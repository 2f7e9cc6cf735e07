/*
 * Sends synchronous requests to three remote APIs whose names all start with the prefix returned
 * by T_Y_Replace.getApiPrefix(). One API checks a debug token, one fetches framework info for a
 * jssdk version, and one lists basic libraries for a container version. Each method builds a new
 * parameter map and calls GZLWrapper.INSTANCE.requestSync with version "1.0" and the class the
 * response is parsed into.
 */
package com.zenlanex.smart.gzlminiapp.ide.atop;

import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace;
import com.zenlanex.smart.gzlminiapp.core.bean.BasicLibraryListData;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper;

import java.util.HashMap;
import java.util.Map;

public class GZLIDEAtopRequest {

    /**
     * These API names are built once, when the class is loaded, from the prefix and a fixed
     * suffix.
     */
    public final static String debugTokenApi = T_Y_Replace.getApiPrefix() + ".m.miniprogram.debug.token.link";
    public final static String basicLibraryListApi = T_Y_Replace.getApiPrefix() + ".m.miniprogram.basiclibrary.list.get";
    public final static String basicLibraryDetailApi = T_Y_Replace.getApiPrefix() + ".m.miniprogram.basiclibrary.detail.get";


    public BusinessResultWrapper<Boolean> verifyDebugToken(String debugToken) {
        Map<String, Object> atopRequestParams = new HashMap<>();
        atopRequestParams.put("debugToken", debugToken);
        // Boolean.class tells requestSync to parse the response body into the result type of the
        // returned wrapper.
        return GZLWrapper.INSTANCE.requestSync(debugTokenApi, "1.0", atopRequestParams, Boolean.class);
    }

    public BusinessResultWrapper<MiniAppFrameworkInfo> getFrameworkInfo(String jssdkVersion){
        Map<String, Object> atopRequestParams = new HashMap<>();
        atopRequestParams.put("jssdkVersion", jssdkVersion);
        // whiteMark from GZLMiniAppUtil is sent with both library requests but not with the
        // debug-token check.
        atopRequestParams.put("whiteMark", GZLMiniAppUtil.getWhiteMark());
        return GZLWrapper.INSTANCE.requestSync(basicLibraryDetailApi, "1.0", atopRequestParams, MiniAppFrameworkInfo.class);

    }

    public BusinessResultWrapper<BasicLibraryListData> getBasicLibraryList(String containerVersion) {
        Map<String, Object> atopRequestParams = new HashMap<>();
        atopRequestParams.put("containerVersion", containerVersion);
        atopRequestParams.put("whiteMark", GZLMiniAppUtil.getWhiteMark());
        return GZLWrapper.INSTANCE.requestSync(basicLibraryListApi, "1.0", atopRequestParams, BasicLibraryListData.class);
    }


}
