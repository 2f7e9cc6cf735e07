// Stand-in for the mini-app container SDK's launch chain of an IDE debug launch (not in the tree):
// opens the link to the developer IDE (MQTT with the access token, or the LAN host), then runs the
// IDE language-pack step and the regular launch steps. onCheck() runs the chain again with the last
// launch's builder (a hot relaunch from the IDE).
package com.zenlanex.smart.gzlminiapp.ide.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
import com.zenlanex.smart.gzlminiapp.core.check.GZLMainEntranceCheck;
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants;
import com.zenlanex.smart.gzlminiapp.ide.mqtt.IDEMessageService;
import com.zenlanex.smart.gzlminiapp.ide.mqtt.MqttClientService;

public class IdeaEntranceCheck extends BaseEntranceCheck {
    private static final String CODE_IDE_CONNECT_FAILED = "10015";

    @Nullable
    private final String token;
    private final boolean viaMqtt;
    @Nullable
    private CheckBuilder lastBuilder;
    @Nullable
    private IGZLResultCallback<GZLCheckResult> lastCallback;
    @Nullable
    private BaseEntranceCheck steps;

    public IdeaEntranceCheck(@Nullable String token, boolean viaMqtt) {
        this.token = token;
        this.viaMqtt = viaMqtt;
    }

    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        lastBuilder = builder;
        lastCallback = callback;
        if (viaMqtt && token != null) {
            MqttClientService.Companion.setToken(token);
        }
        IDEMessageService service = IDEMessageService.getInstance();
        if (service.isConnected()) {
            return runSteps(builder, callback);
        }
        service.connect(new IGZLResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                GZLLog.info(IDEConstants.INSTANCE.getTag(), "IDE connected: " + result);
                runSteps(builder, callback);
            }

            @Override
            public void onFail(String result) {
                GZLLog.error(IDEConstants.INSTANCE.getTag(), "IDE connect failed: " + result);
                if (callback != null) {
                    callback.callback(new GZLCheckResult<>(false, CODE_IDE_CONNECT_FAILED, result));
                }
            }
        });
        return CheckAction.WAITING;
    }

    private CheckAction runSteps(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (steps != null) {
            steps.release();
        }
        steps = new IdeaI18nCheck();
        steps.setNext(new GZLMainEntranceCheck());
        return steps.start(builder, callback);
    }

    @Override
    public void release() {
        if (steps != null) {
            steps.release();
            steps = null;
        }
        super.release();
    }

    /** Runs the chain again for the last launch. */
    public void onCheck() {
        CheckBuilder builder = lastBuilder;
        if (builder != null) {
            start(builder, lastCallback);
        }
    }
}
