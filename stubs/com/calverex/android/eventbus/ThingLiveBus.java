// Stand-in for the SDK event bus (com.calverex.android.eventbus.ThingLiveBus): named LiveData
// channels. of(events) gives an implementation of an event interface whose methods each return
// the channel named after the interface and method, so senders and observers of the same event
// meet on one ThingLiveData.
package com.calverex.android.eventbus;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ThingLiveBus {
    private static final Map<String, ThingLiveData<Object>> channels = new HashMap<>();
    private static final Map<Class<?>, Object> events = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> ThingLiveData<T> with(String key) {
        ThingLiveData<Object> data = channels.get(key);
        if (data == null) {
            data = new ThingLiveData<>();
            channels.put(key, data);
        }
        return (ThingLiveData<T>) (ThingLiveData<?>) data;
    }

    public static <T> ThingLiveData<T> with(String key, Class<T> type) {
        return with(key);
    }

    public static synchronized void remove(String key) {
        channels.remove(key);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <E> E of(Class<E> eventInterface) {
        Object proxy = events.get(eventInterface);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(eventInterface.getClassLoader(), new Class<?>[]{eventInterface},
                    (p, method, args) -> {
                        switch (method.getName()) {
                            case "equals":
                                return args != null && args.length == 1 && p == args[0];
                            case "hashCode":
                                return System.identityHashCode(p);
                            case "toString":
                                return eventInterface.getName() + " events";
                            default:
                                break;
                        }
                        return with(eventInterface.getName() + "." + method.getName());
                    });
            events.put(eventInterface, proxy);
        }
        return (E) proxy;
    }
}
