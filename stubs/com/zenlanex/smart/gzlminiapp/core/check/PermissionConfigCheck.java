/*
 * Stand-in for the mini-app container SDK's permission config step (not in the tree): refreshes
 * the permission (scope) config in the background; the launch goes on with the stored one.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionConfigLoader;

public class PermissionConfigCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        PermissionConfigLoader.getInstance().refresh();
        return CheckAction.TO_NEXT;
    }
}
