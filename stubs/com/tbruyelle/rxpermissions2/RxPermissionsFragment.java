// Stand-in for RxPermissions' headless fragment (RxPermissions is not served). It asks the
// platform for permissions through the fragment API and hands each answer to its waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

    public RxPermissionsFragment() {
    }

    PublishSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void putSubject(String permission, PublishSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // The platform answers with nothing when the request was cancelled (or overlapped
            // another one): every name still waiting counts as denied.
            for (String permission : new ArrayList<>(mSubjects.keySet())) {
                answer(permission, false);
            }
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            answer(permissions[i], i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void answer(String permission, boolean granted) {
        PublishSubject<Permission> subject = mSubjects.remove(permission);
        if (subject != null) {
            subject.onNext(new Permission(permission, granted));
            subject.onComplete();
        }
    }
}
