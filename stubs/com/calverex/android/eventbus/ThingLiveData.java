// Stand-in for the SDK event bus's ThingLiveData (com.calverex.android.eventbus.ThingLiveData): a
// LiveData channel of ThingLiveBus that any thread can send on. Its events are one-shot: an observer
// added with observe(...) or observeForever(...) gets only the events sent after it subscribed, not
// the channel's last one (each observer is wrapped with the channel's send count at subscription).
package com.calverex.android.eventbus;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class ThingLiveData<T> extends MutableLiveData<T> {
    private int sent;
    private final Map<Object, Since> wrappers = new HashMap<>();

    /** Delivers at once on the main thread, else posts to it. */
    public void send(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    @Override
    public void setValue(T value) {
        sent++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // LiveData itself removes the wrapper once its owner is destroyed.
        Since wrapper = wrappers.remove(observer instanceof ThingLiveData.Since
                ? ((ThingLiveData<?>.Since) observer).observer : observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Since wrap(Observer<? super T> observer) {
        Since wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new Since(observer);
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    /** Passes on the events sent after its observer subscribed. */
    private final class Since implements Observer<T> {
        final Observer<? super T> observer;
        final int subscribedAt = sent;

        Since(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (sent > subscribedAt) {
                observer.onChanged(value);
            }
        }
    }
}
