/*
 * Starts this application scenario pipeline once a user is logged in, unless a cube HTTP bridge
 * service is registered. The login check and the bridge check both look services up through
 * PluginManager.
 */
package com.calverex.smart.initializer.custompipeline;

import com.calverex.sdk.api.IThingCubeHttpBridge;
import com.calverex.sdk.core.PluginManager;
import com.calverex.sdk.user.api.IThingUserAggregationPlugin;
import com.calverex.sdk.user.model.IUser;
import com.calverex.smart.api.logger.LogUtil;
import com.calverex.smart.api.start.PipeLineManager;
import com.calverex.smart.framework.pipeline.AbsScenarioType;

public class UserAgreeScenarioType extends AbsScenarioType {
    /**
     * This class name is the key handed to PipeLineManager to pick the scenario pipeline.
     */
    public static final String NAME ="com.calverex.smart.initializer.custompipeline.UserAgreeScenarioType";
    private static final String TAG ="UserAgreeScenarioType";
    public static void init(){
        // Without a logged-in user, init does nothing and the pipeline can only be started by
        // calling startUserAgreeTask directly.
        if (isUserAgreed()){
            startUserAgreeTask();
        }
    }

    /**
     * start scenario, only when cube is absent.
     */
    public static void startUserAgreeTask(){
        LogUtil.i(TAG,"startUserAgree Task");
        // if the cube sdk is present let it go.
        IThingCubeHttpBridge iCubeService =
                PluginManager.service(IThingCubeHttpBridge.class);
        // A registered bridge makes this return before the pipeline is started.
        if ( null != iCubeService) {
            LogUtil.i(TAG,"cube model...");
            return;
        }
        PipeLineManager.startApplicationScenarioPipeLine(NAME);
    }


    /**
     * check if current user is logged in
     */
    public static boolean isUserAgreed(){
        IThingUserAggregationPlugin service = PluginManager.service(IThingUserAggregationPlugin.class);
        // A missing plugin or user manager counts as not logged in, so the result is false.
        if (service!=null){
            IUser userCoreManager = service.getUserCoreManager();
            if(userCoreManager!=null){
                return userCoreManager.isLogin();
            }
        }
        return false;
    }
}
