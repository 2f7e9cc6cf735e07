/*
 * Holds only a root ConstraintLayout passed in by the caller and has no inflate or bind method, so
 * the caller must inflate the view.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigRemoteFromPrivateLibBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    public ActivityConfigRemoteFromPrivateLibBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
