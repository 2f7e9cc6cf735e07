// Stand-in for the mini-app plugin bridge's TUNIApiManager (com.calverex.android.universal.apimanager.TUNIApiManager):
// routes a mini program's API call to the native plugin of that name. A plugin is a
// ThingBaseUniPlugin subclass built with the container's TUNIContext; an async method takes
// (request bean, success, error) or (success, error), a sync method takes (request bean) or
// nothing and returns a ThingPluginResult. The request bean is parsed from the call's JSON
// parameters and the answer goes back as JSON text.
package com.calverex.android.universal.apimanager;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.TUNIContext;
import com.calverex.android.universal.base.TUNIResultUtil;
import com.calverex.android.universal.base.ThingBaseUniPlugin;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TUNIApiManager {

    /** Plugin name -> plugin class, for the plugins the app holds. */
    private static final Map<String, String> PLUGINS = new LinkedHashMap<>();

    static {
        PLUGINS.put("TUNINGManager", "com.calverex.smart.plugin.tuningmanager.TUNINGManager");
    }

    private static final Map<TUNIContext, Map<String, ThingBaseUniPlugin>> instances = new WeakHashMap<>();

    private static synchronized ThingBaseUniPlugin plugin(TUNIContext context, String name) {
        String className = PLUGINS.get(name);
        if (className == null || context == null) {
            return null;
        }
        Map<String, ThingBaseUniPlugin> map = instances.get(context);
        if (map == null) {
            map = new LinkedHashMap<>();
            instances.put(context, map);
        }
        ThingBaseUniPlugin plugin = map.get(name);
        if (plugin == null) {
            try {
                plugin = (ThingBaseUniPlugin) Class.forName(className).getConstructor(TUNIContext.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                return null;
            }
            map.put(name, plugin);
        }
        return plugin;
    }

    private static synchronized List<ThingBaseUniPlugin> plugins(TUNIContext context) {
        Map<String, ThingBaseUniPlugin> map = context == null ? null : instances.get(context);
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    private static Method find(ThingBaseUniPlugin plugin, String name, int callbacks) {
        for (Method m : plugin.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(name) || types.length < callbacks || types.length > callbacks + 1) {
                continue;
            }
            boolean ok = true;
            for (int i = types.length - callbacks; i < types.length; i++) {
                ok &= types[i] == ITUNIChannelCallback.class;
            }
            if (ok && (callbacks > 0 || ThingPluginResult.class.isAssignableFrom(m.getReturnType()))) {
                return m;
            }
        }
        return null;
    }

    private static Object[] arguments(Method m, String params, Object... callbacks) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        int first = types.length - callbacks.length;
        if (first == 1) {
            args[0] = params == null || params.isEmpty() ? null : JSON.parseObject(params, types[0]);
        }
        System.arraycopy(callbacks, 0, args, first, callbacks.length);
        return args;
    }

    public static void call(TUNIContext context, String pluginName, String methodName, String params,
                            ITUNIChannelCallback<String> success, ITUNIChannelCallback<String> error) {
        ThingBaseUniPlugin plugin = plugin(context, pluginName);
        Method method = plugin == null ? null : find(plugin, methodName, 2);
        if (method == null) {
            error.onResult(JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR,
                    "no plugin method " + pluginName + "." + methodName)));
            return;
        }
        ITUNIChannelCallback<Object> ok = result -> success.onResult(JSON.toJSONString(result));
        ITUNIChannelCallback<Object> fail = result -> error.onResult(JSON.toJSONString(result));
        try {
            method.invoke(plugin, arguments(method, params, ok, fail));
        } catch (Exception e) {
            error.onResult(JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR, String.valueOf(e))));
        }
    }

    public static String callSync(TUNIContext context, String pluginName, String methodName, String params) {
        ThingBaseUniPlugin plugin = plugin(context, pluginName);
        Method method = plugin == null ? null : find(plugin, methodName, 0);
        if (method == null) {
            return JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR,
                    "no plugin method " + pluginName + "." + methodName));
        }
        try {
            return JSON.toJSONString(method.invoke(plugin, arguments(method, params)));
        } catch (Exception e) {
            return JSON.toJSONString(TUNIResultUtil.syncError(TUNIPluginError.INTERNAL_ERROR, String.valueOf(e)));
        }
    }

    /** The public constants (static final strings and numbers) of each plugin, as JSON by plugin name. */
    public static void getPluginConstantsWithContext(TUNIContext context, ITUNIChannelCallback<String> success,
                                                     ITUNIChannelCallback<String> error) {
        Map<String, Map<String, Object>> all = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : PLUGINS.entrySet()) {
            Map<String, Object> constants = new LinkedHashMap<>();
            try {
                for (Field f : Class.forName(e.getValue()).getFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) && Modifier.isFinal(mod)
                            && (f.getType() == String.class || f.getType().isPrimitive())) {
                        constants.put(f.getName(), f.get(null));
                    }
                }
            } catch (ReflectiveOperationException ex) {
                continue;
            }
            all.put(e.getKey(), constants);
        }
        success.onResult(JSON.toJSONString(all));
    }

    public static void onContainerResume(TUNIContext context) {
        for (ThingBaseUniPlugin p : plugins(context)) {
            p.onContainerResume();
        }
    }

    public static void onContainerPause(TUNIContext context) {
        for (ThingBaseUniPlugin p : plugins(context)) {
            p.onContainerPause();
        }
    }

    public static void onContainerDestroy(TUNIContext context) {
        for (ThingBaseUniPlugin p : plugins(context)) {
            p.onContainerDestroy();
        }
    }

    public static void onActivityResult(TUNIContext context, int requestCode, int resultCode, Intent data) {
        for (ThingBaseUniPlugin p : plugins(context)) {
            p.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void onRequestPermissionsResult(TUNIContext context, int requestCode, String[] permissions, int[] grantResults) {
        for (ThingBaseUniPlugin p : plugins(context)) {
            p.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Drops the plugins of a container that is gone. */
    public static synchronized void unRegister(TUNIContext context) {
        if (context != null) {
            instances.remove(context);
        }
    }
}
