// Stand-in for the SDK event bus's ThingLiveData (com.calverex.android.eventbus.ThingLiveData): a
// LiveData channel of ThingLiveBus that any thread can send on.
package com.calverex.android.eventbus;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class ThingLiveData<T> extends MutableLiveData<T> {
    /** Delivers at once on the main thread, else posts to it. */
    public void send(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
