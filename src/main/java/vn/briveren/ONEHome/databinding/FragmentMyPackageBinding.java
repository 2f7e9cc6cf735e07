/*
 * Binds the my-package list layout, a RelativeLayout root holding one PullToRefreshRecyclerView.
 * Both inflate overloads lead into bind. bind either returns a binding with that list set or
 * throws a NullPointerException naming rcv_list_my_package.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentMyPackageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as the pull-to-refresh list, so a view of another type under this ID causes a
     * ClassCastException in bind.
     */
    @NonNull
    public final PullToRefreshRecyclerView rcvListMyPackage;

    public FragmentMyPackageBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshRecyclerView rcvListMyPackage) {
        this.rootView = rootView;
        this.rcvListMyPackage = rcvListMyPackage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; with attachToParent true it is then added to parent,
        // which must be non-null.
        View root = inflater.inflate(R.layout.fragment_my_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rcv_list_my_package;
            PullToRefreshRecyclerView rcvListMyPackage = ViewBindings.findChildViewById(rootView, id);
            if (rcvListMyPackage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentMyPackageBinding((RelativeLayout) rootView, rcvListMyPackage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
