// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which is not served.
// Asks for runtime permissions through the activity's own permission API (a headless fragment's
// requestPermissions) and reports the answers as RxJava 2 streams. Permissions already held are
// answered at once from ContextCompat.checkSelfPermission.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = RxPermissions.class.getName();

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is granted after asking, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(results -> {
                    for (Permission p : results) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return !results.isEmpty();
                })
                .toObservable();
    }

    /** Emits one Permission per name, in the order asked. */
    public Observable<Permission> requestEach(String... permissions) {
        // The fragment is looked up and the platform asked on the main thread, whichever thread
        // subscribes.
        return Observable.defer(() -> ask(permissions))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /** Emits a single Permission for all names: their names joined, granted if all are. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(results -> {
                    List<String> names = new ArrayList<>();
                    boolean granted = !results.isEmpty();
                    for (Permission p : results) {
                        names.add(p.name);
                        granted &= p.granted;
                    }
                    return new Permission(TextUtils.join(", ", names), granted);
                })
                .toObservable();
    }

    /**
     * Emits whether the platform would show a rationale for any of the permissions. After a
     * denial with "don't ask again" it reports false.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity,
                                                                    String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;
                }
            }
            return false;
        });
    }

    private Observable<Permission> ask(String[] permissions) {
        RxPermissionsFragment fragment = null;
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true)));
                continue;
            }
            if (fragment == null) {
                fragment = fragment();
            }
            PublishSubject<Permission> subject = fragment.getSubject(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.putSubject(permission, subject);
                toAsk.add(permission);
            }
            results.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]));
        }
        return Observable.concatEager(results);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
