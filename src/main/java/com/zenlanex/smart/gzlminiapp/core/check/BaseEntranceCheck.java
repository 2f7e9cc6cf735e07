/*
 * Runs launch checks as a singly linked chain of steps that share one CheckBuilder. start runs a
 * step's doCheck and, while steps answer TO_NEXT, calls start on the next step within the same
 * call. A step that answers anything else returns that action and later resumes the chain itself
 * through proceedToNext from its own callback. The canceled flag is the stop signal: setCanceled
 * spreads it down the chain, start clears it step by step, and proceedToNext checks it before
 * moving on.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWidgetDelegate;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEntranceCheck {

    /**
     * Following step, or null at the tail; setNext and addNext are the only methods here that link
     * steps.
     */
    public BaseEntranceCheck next;
    /**
     * Only setEnabled and isEnabled touch this flag; start and proceedToNext run a step whether or
     * not it is set.
     */
    public boolean enabled = false;
    public boolean canceled = false;

    /**
     * Returns the argument rather than this, so a.setNext(b).setNext(c) links a to b to c in that
     * order; whatever followed this step before is dropped.
     */
    public BaseEntranceCheck setNext(BaseEntranceCheck next) {
        this.next = next;
        return next;
    }

    public BaseEntranceCheck getNext() {
        return next;
    }

    /**
     * Appends the step at the end of the chain and returns this step, so the chain can be built
     * from its head.
     */
    public BaseEntranceCheck addNext(BaseEntranceCheck step) {
        // Walks to the last step, so for a chain a->b the new step goes after b.
        BaseEntranceCheck tail = this;
        while (tail.next != null) {
            tail = tail.next;
        }
        tail.next = step;
        return this;
    }

    /**
     * A canceled chain does not go on after a waiting step; a new start runs it again.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
        // Only this step and the ones after it change; steps before it keep their flag.
        if (next != null) {
            next.setCanceled(canceled);
        }
    }

    /**
     * start the check chain from this step
     *
     * @return the action of this step, or of the following steps when this step goes to next.
     */
    public CheckAction start(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        // Only this step is cleared here; each following step clears its own flag when start
        // reaches it.
        canceled = false;
        ThreadPoolManager.executeSingle(() -> {
            // The step listener may be absent, in which case no notice is sent; the notice is
            // submitted through ThreadPoolManager rather than run inline.
            IStepInfo step = GZLEntranceCheckInstant.INSTANCE.getStepInfo();
            if (step != null) {
                step.onStepStart(getClassName());
            }
        });

        GZLLog.e("launch step", "start check " + getClass().getSimpleName());

        // Steps that finish at once chain recursively: if A returns TO_NEXT and B returns WAITING,
        // A.start returns WAITING from inside B.start, and B must later call proceedToNext.
        CheckAction action = doCheck(builder, callback);
        if (action == CheckAction.TO_NEXT) {
            BaseEntranceCheck check = getNext();
            if (check != null) {
                return check.start(builder, callback);
            }
        }
        // TO_NEXT from the last step is returned as is; start itself never calls the callback.
        return action;
    }

    /**
     * implements for each step
     *
     * @return TO_NEXT when this step is finish, or else is waiting.
     */
    public abstract CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback);

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * proceed to next valid check step
     */
    public void proceedToNext(CheckBuilder builder, IGZLResultCallback<GZLCheckResult> callback) {
        // A step finishing asynchronously stops here after a cancel, so no later step runs and the
        // callback is not called.
        if (canceled) {
            return;
        }
        // The action returned by the next start is dropped; if that step waits, it resumes the
        // chain itself.
        BaseEntranceCheck check = getNext();
        if (check != null) {
            check.start(builder, callback);
        } else {
            // Running past the last step from an asynchronous finish reports a result built with
            // false and "10014", whereas start returns TO_NEXT without calling back.
            if (callback != null) {
                callback.callback(new GZLCheckResult<>(false, String.valueOf(10014), null));
            }
        }
    }

    /**
     * Only forwards down the chain; an override that does not call super stops the release from
     * reaching later steps.
     */
    public void release() {
        if (next != null) {
            next.release();
        }
    }

    /**
     * enable this class or not
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Shared input and output of one check run: every step gets the same instance and may write
     * into it, as CodeConfigCheck does with the version and pre token. The getters prefer the mini
     * app, then the widget, then a default.
     */
    public static class CheckBuilder {

        @Nullable
        public MiniApp miniApp;
        @Nullable
        public MiniWidgetDelegate widgetDelegate;

        public String launchPath;
        @Nullable
        public MiniAppInfo miniAppInfo;
        @Nullable
        public String code;
        public String miniprogramVersion;
        public long startTime;
        public boolean preDownload = false;//是否预下载
        @Nullable
        public String preToken;
        @Nullable
        public Bundle launchParams;
        @Nullable
        public String productId;
        public long timestamp;
        @Nullable
        public String deviceId;
        @Nullable
        public String panelId;
        @Nullable
        public String panelVersion;
        @Nullable
        public String ptId;
        public long ptIdCheckVal;
        public List<BaseEntranceCheck> checkList = new ArrayList<>();
        public List<BaseEntranceCheck> extraCheckList = new ArrayList<>();


        public static CheckBuilder ofApp(@Nullable MiniApp app) {
            return new CheckBuilder(app);
        }

        public static CheckBuilder ofWidget(MiniWidgetDelegate widgetDelegate) {
            return new CheckBuilder(widgetDelegate);
        }

        public CheckBuilder(MiniApp app) {
            this.miniApp = app;
            // Taken once at construction; null when no app is given.
            this.launchParams = app != null ? app.getLaunchBundle() : null;
        }

        public CheckBuilder(MiniWidgetDelegate widgetDelegate) {
            this.widgetDelegate = widgetDelegate;
        }

        public String getChannelId() {
            if (miniApp != null) {
                return miniApp.getInstanceId();
            } else if (widgetDelegate != null) {
                return widgetDelegate.getChannelId();
            }
            // Empty string, not null, when neither an app nor a widget is set.
            return "";
        }

        public String getLaunchPath() {
            if (miniApp != null) {
                // A set mini app wins, so setLaunchPath only takes effect when there is no app.
                return miniApp.getLaunchPath();
            }
            return launchPath;
        }

        public long getStartTime() {
            if (miniApp != null) {
                return miniApp.getStartTime();
            } else if (widgetDelegate != null) {
                return widgetDelegate.getGroupId();
            } else {
                return 0;
            }
        }

        /**
         * For a mini app without framework info, the global info is fetched and stored on the app,
         * so later calls reuse it; a widget's info is read but never filled in here. Returns an
         * empty string when no info is found.
         */
        public String getJssdkVersion() {
            MiniAppFrameworkInfo frameworkInfo = null;
            if (miniApp != null) {
                frameworkInfo = miniApp.getFrameworkInfo();
                if (frameworkInfo == null) {
                    frameworkInfo = GZLFrameworkManager.getFrameworkInfo();
                    if (frameworkInfo != null) {
                        miniApp.setFrameworkInfo(frameworkInfo);
                    }
                }
            } else if (widgetDelegate != null) {
                frameworkInfo = widgetDelegate.getFrameworkInfo();
            } else {
                frameworkInfo = GZLFrameworkManager.getFrameworkInfo();
            }
            if (frameworkInfo != null) {
                return frameworkInfo.getJssdkVersion();
            } else {
                return "";
            }
        }

        //get miniAppId
        public String getMiniAppId() {
            if (miniApp != null) {
                return miniApp.getAppId2();
            } else if (widgetDelegate != null) {
                return widgetDelegate.getMiniAppId();
            }
            return "";
        }

        public boolean isPreDownload() {
            return preDownload;
        }

        public CheckBuilder setPreToken(@Nullable String preToken) {
            this.preToken = preToken;
            return this;
        }

        public void setLaunchPath(String launchPath) {
            this.launchPath = launchPath;
        }

        public CheckBuilder setMiniAppInfo(MiniAppInfo miniAppInfo) {
            this.miniAppInfo = miniAppInfo;
            return this;
        }

        public CheckBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public CheckBuilder setMiniprogramVersion(String miniprogramVersion) {
            this.miniprogramVersion = miniprogramVersion;
            return this;
        }

        public CheckBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public void setPreDownload(boolean preDownload) {
            this.preDownload = preDownload;
        }

        public CheckBuilder setProductId(@Nullable String productId) {
            this.productId = productId;
            return this;
        }

        public CheckBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public CheckBuilder setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public void replaceCheckList(List<BaseEntranceCheck> checks) {
            // Copies the given list, so later changes to the caller's list do not reach the
            // builder; the elements themselves are shared.
            this.checkList = new ArrayList<>(checks);
        }

        public void replaceExtraCheckList(List<BaseEntranceCheck> checks) {
            this.extraCheckList = new ArrayList<>(checks);
        }

    }

}
