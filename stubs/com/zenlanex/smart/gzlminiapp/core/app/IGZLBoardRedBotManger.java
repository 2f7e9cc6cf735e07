/*
 * Stand-in for the mini-app container SDK's red-dot counts of "more" board items (not in the
 * tree), per item key and device (a null device means every device).
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import androidx.annotation.Nullable;

public interface IGZLBoardRedBotManger {
    int getRedBotCount(String key, @Nullable String deviceId);

    void setRedBotCount(String key, @Nullable String deviceId, int count);
}
