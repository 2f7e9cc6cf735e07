/*
 * Runs a runtime permission request through a fragment with no view. requestPermission stores the
 * permissions and callback, attachActivity adds the fragment, and onResume issues the request. The
 * result is split into granted and denied lists for the callback, after which the fragment removes
 * itself. While attached, an activity with no fixed orientation is locked to its current one.
 */
package com.calverex.utilscore.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.calverex.smart.android.common.utils.L;
import com.calverex.utilscore.callback.InnerPermissionCallbacks;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(23)
public class PermissionFragment extends Fragment {
    /**
     * Results under any other request code skip the callbacks.
     */
    public static final int REQUEST_CODE_PERMISSION = 10086;
    public static final int REQUEST_CODE_SETTING = 10087;
    public static final String TAG = "PermissionFragment";
    private Activity activity;
    /**
     * Set by hasPermissionPermanentlyDenied and passed to onPermissionPermanentlyDenied.
     */
    private String currentDenyPerm;
    private InnerPermissionCallbacks mListener;
    private int mScreenOrientation;
    private List<String> perms;

    /**
     * A result of 0 (PERMISSION_GRANTED) counts as granted and any other value as denied, so
     * permissions [CAMERA, RECORD_AUDIO] with results [0, -1] give granted [CAMERA] and denied
     * [RECORD_AUDIO]. Without a listener nothing is reported, and empty arrays reach only
     * onPermissionsResult.
     */
    private void handlePermissionResult(String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];
            if (grantResults[index] == 0) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        InnerPermissionCallbacks listener = this.mListener;
        if (listener != null) {
            listener.onPermissionsResult(permissions, grantResults);
            if (!granted.isEmpty()) {
                this.mListener.onPermissionsGranted(granted);
            }
            if (!denied.isEmpty()) {
                this.mListener.onPermissionsDenied(denied);
                if (hasPermissionPermanentlyDenied(denied)) {
                    this.mListener.onPermissionPermanentlyDenied(this.currentDenyPerm);
                    detachActivity(this.activity);
                }
            }
        }
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        // The commit runs asynchronously, so onAttach and onResume follow later; allowing state
        // loss avoids an exception once the activity has saved its state.
        activity.getFragmentManager().beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    public void detachActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Stops at the first permission for which the platform shows no rationale, records it in
     * currentDenyPerm and returns true; an empty list gives false.
     */
    @RequiresApi(api = 23)
    public boolean hasPermissionPermanentlyDenied(@NonNull List<String> list) {
        for (String next : list) {
            if (!shouldShowRequestPermissionRationale(next)) {
                L.d(TAG, "hasPermissionPermanentlyDenied: deniedPermission=" + next);
                this.currentDenyPerm = next;
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        // Lock the current orientation while the permission dialog is shown
        if (activity != null && (this.mScreenOrientation = activity.getRequestedOrientation()) == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            int orientation = activity.getResources().getConfiguration().orientation;
            try {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } catch (IllegalStateException e) {
                // A failed lock is only logged, and the request still proceeds.
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // A result arriving after destruction therefore reports nothing.
        this.mListener = null;
    }

    public void onDetach() {
        super.onDetach();
        Activity activity = getActivity();
        // An orientation the activity had fixed itself is left untouched.
        if (activity != null && this.mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10086 is REQUEST_CODE_PERMISSION. The fragment is removed after any result, whatever its
        // code.
        if (requestCode == 10086) {
            handlePermissionResult(permissions, grantResults);
        }
        detachActivity(this.activity);
    }

    public void onResume() {
        super.onResume();
        List<String> list = this.perms;
        // Nothing is requested until requestPermission has supplied a non-empty list.
        if (list != null && list.size() > 0) {
            requestPermissions(list.toArray(list.toArray(new String[0])), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Keeps only the list reference and the listener. Call this before the fragment resumes, since
     * onResume makes the request.
     */
    public void requestPermission(@NonNull List<String> list, InnerPermissionCallbacks listener) {
        this.mListener = listener;
        this.perms = list;
    }
}
