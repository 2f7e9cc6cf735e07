// Stand-in for the mini-app SDK's MiniAppBasicRule (com.calverex.smart.plugin.tuningmanager.MiniAppBasicRule):
// the basic rules for mini programs. The key blacklist of the raw configuration plugin is the
// app's string array resource "thing_ng_black_list"; without it there is none (null).
package com.calverex.smart.plugin.tuningmanager;

import android.content.Context;

import com.calverex.smart.api.MicroContext;

import java.util.Arrays;
import java.util.List;

class MiniAppBasicRule {
    static List<String> getNGBlackList() {
        Context context = MicroContext.getApplication();
        if (context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier("thing_ng_black_list", "array", context.getPackageName());
        return id == 0 ? null : Arrays.asList(context.getResources().getStringArray(id));
    }
}
