/*
 * Stand-in for the mini-app container SDK's domain whitelist checks (not in the tree). A domain
 * is in the list when it equals an entry or is a sub-domain of it ("*." prefixes are allowed).
 * The black/gray status comes from the host's domain service.
 */
package com.zenlanex.smart.gzlminiapp.core.api.utils;

import android.text.TextUtils;

import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.util.List;

public final class DomainCheckUtils {
    private DomainCheckUtils() {
    }

    public static boolean isDomainInList(List<String> allowList, String domain) {
        if (allowList == null || allowList.isEmpty() || TextUtils.isEmpty(domain)) {
            return false;
        }
        String host = domain.toLowerCase();
        for (String entry : allowList) {
            if (TextUtils.isEmpty(entry)) {
                continue;
            }
            String allowed = entry.trim().toLowerCase();
            if (allowed.startsWith("*.")) {
                allowed = allowed.substring(2);
            }
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }

    public static int getDomainStatus(String miniAppId, String miniAppVersion, String domain, int accessType) {
        return GZLWrapper.INSTANCE.checkDomainAndReport(miniAppId, miniAppVersion, domain, accessType);
    }

    public static boolean isInvalidStatus(int status) {
        return GZLWrapper.INSTANCE.isInvalidDomainStatus(status);
    }
}
