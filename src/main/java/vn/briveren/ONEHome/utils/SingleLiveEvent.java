package vn.briveren.ONEHome.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link MutableLiveData} that delivers each value set through {@link #setValue} only once,
 * so a newly registered observer does not receive a value that was already handled.
 *
 * @param <T> the wrapped data type.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Set by setValue and cleared by the first notifyObserver call, so each value reaches one
     * observer at most once.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent(T value) {
        super(value);
    }

    public SingleLiveEvent() {}

    public final void notifyObserver(Observer observer, Object value) {
        // compareAndSet reads and clears the flag in one step, so other observers of the same
        // value are skipped.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // This only warns; the extra observer is still added but competes for the same pending
        // flag.
        if (this.hasActiveObservers()) {
            Log.w(
                SingleLiveEvent.class.getSimpleName(),
                "Multiple observers registered but only one will be notified of changes."
            );
        }

        // Observe the internal MutableLiveData
        super.observe(owner, value -> notifyObserver(observer, value));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag is set before super.setValue, which dispatches to active observers at once.
        pending.set(true);
        super.setValue(value);
    }
}
