// Stand-in for the mini-app container SDK's base of the launch steps of an IDE debug launch (not in
// the tree): a named step whose check() runs as the step, proceedCheck() resumes the chain after a
// waiting step, and destroy() runs when the chain is released.
package com.zenlanex.smart.gzlminiapp.ide.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;

public abstract class IDEBaseEntranceCheck extends BaseEntranceCheck {

    /** Shown on the loading page while the step runs. */
    public abstract String getCheckName();

    public abstract CheckAction check(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult<?>> callback);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        return check(builder, (IGZLResultCallback) callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void proceedCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult<?>> callback) {
        proceedToNext(builder, (IGZLResultCallback) callback);
    }

    public void destroy() {
    }

    @Override
    public void release() {
        destroy();
        super.release();
    }
}
