/*
 * Returns raw configuration values to plugin callers by key. getNgRawData first rejects any key
 * containing a blacklisted substring and then resolves it: a single-segment key is looked up as an
 * app bool or string resource, falling back to the full text of "<key>.json" in assets; a dotted
 * key loads "<first segment>.json" and walks nested JSON objects along the remaining segments. The
 * blacklist comes from MiniAppBasicRule on first use and is cached in a field for later calls.
 */
package com.calverex.smart.plugin.tuningmanager;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.TUNIContext;
import com.calverex.android.universal.base.TUNIResultUtil;
import com.calverex.android.universal.base.ThingBaseUniPlugin;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;
import com.calverex.smart.plugin.tuningmanager.bean.NGRequestBean;
import com.calverex.smart.plugin.tuningmanager.bean.NGResponseBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TUNINGManager extends ThingBaseUniPlugin implements ITUNINGManagerSpec {

    /**
     * Loaded lazily; if MiniAppBasicRule returns null the field stays null and the load is retried
     * on the next call.
     */
    private List<String> blackList;

    public TUNINGManager(TUNIContext ctx) {
        super(ctx);
    }

    @Override
    public void getNgRawData(NGRequestBean ngRequestBean, ITUNIChannelCallback<ThingPluginResult<NGResponseBean>> success, ITUNIChannelCallback<ThingPluginResult> error) {
        // The blacklist check runs before any resource or asset access, so a blocked key never
        // reaches lookup and gets BizKIT_NG_PRIVATE_ERROR instead.
        if (isInBlackList(ngRequestBean.rawKey)) {
            TUNIResultUtil.error(error, TUNIPluginError.BizKIT_NG_PRIVATE_ERROR);
            return;
        }
        String value = getNGValue(ngRequestBean.rawKey);
        // Null stands for every lookup miss: no resource and no asset, an unreadable asset, or a
        // missing object or key along a dotted path.
        if (value == null) TUNIResultUtil.error(error, TUNIPluginError.BizKIT_NG_RAWKEY_ERROR);
        else {
            NGResponseBean res = new NGResponseBean();
            res.rawData = value;
            TUNIResultUtil.success(success, res);
        }
    }

    private boolean isInBlackList(String rawKey) {
        if(blackList == null)
            blackList = MiniAppBasicRule.getNGBlackList();
        if(blackList != null && !blackList.isEmpty()){
            for (String item : blackList) {
                // Substring match, not equality: with the entry "token", the key "auth.token_id"
                // is rejected as well.
                if(rawKey.contains(item))
                    return true;
            }
        }
        return false;
    }

    // A plain key is read from a bool/string resource, else from "<key>.json" in assets;
    // a dotted key walks the JSON in "<first part>.json" along the remaining parts.
    private String getNGValue(String rawKey) {
        // split takes a regex, so the dot is escaped. The list is copied into an ArrayList because
        // the later remove(0) calls would fail on the fixed-size Arrays.asList view.
        List<String> list = new ArrayList<>(Arrays.asList(rawKey.split("\\.")));
        int len = list.size();
        if (len == 1) {
            // Resources are tried first, so a bool or string resource named like the key wins over
            // an asset file of the same name.
            Object res = getResource(MicroContext.getApplication(), rawKey);
            if (res == null) {
                String jsonString = getFromAssets(rawKey + ".json");
                if (jsonString == null) return null;
                else return String.valueOf(jsonString);
            } else return String.valueOf(res);
        }
        if (len > 1) {
            // For "theme.colors.primary" this reads theme.json, and getRawValue then follows
            // "colors" and returns the value under "primary".
            String jsonString = getFromAssets(list.get(0) + ".json");
            if (jsonString == null) return null;
            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            list.remove(0);
            return getRawValue(list, jsonObject);
        }

        // Reached only when split yields no segments, as for a key made only of dots.
        return null;
    }

    private static Object getResource(Context context, String name) {
        try {
            // Bool is tried before string. getIdentifier returns 0 for a missing name, and reading
            // id 0 throws, which moves the lookup on to string and then to null.
            return getResourceBoolean(context, name);
        } catch (Exception ex) {
            try {
                return getResourceString(context, name);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static String getResourceString(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getResources().getString(resourceId);
    }

    private static Boolean getResourceBoolean(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "bool", context.getPackageName());
        return context.getResources().getBoolean(resourceId);
    }

    /**
     * Consumes the list from the front, mutating the caller's list, and descends one object per
     * segment until one segment is left. A missing intermediate object gives null at the next
     * call.
     */
    private static String getRawValue(List<String> list, JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        if (list.size() == 1) {
            return jsonObject.getString(list.get(0));
        } else {
            JSONObject subJsonObj = jsonObject.getJSONObject(list.get(0));
            list.remove(0);
            return getRawValue(list, subJsonObj);
        }
    }

    private static String getFromAssets(String stringPath) {
        StringBuilder sb = new StringBuilder();
        // Any failure, including a missing asset, returns null instead of throwing.
        try (InputStreamReader inputReader = new InputStreamReader(MicroContext.getApplication().getAssets().open(stringPath));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line;
            while ((line = bufReader.readLine()) != null) {
                // Lines are joined without their line breaks. JSON still parses, but a plain-key
                // asset is returned with its newlines removed.
                sb.append(line);
            }
        } catch (Exception e) {
            return null;
        }
        return sb.toString();
    }

}
