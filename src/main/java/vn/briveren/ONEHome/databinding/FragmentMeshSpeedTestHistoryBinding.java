/*
 * Inflates the speed-test history layout and binds its two required children, a RecyclerView and a
 * CustomToolbar, under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * the list first and then the toolbar. If either is absent, it throws a NullPointerException with
 * the resource name of the first one not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentMeshSpeedTestHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSpeedtestLocal;

    @NonNull
    public final CustomToolbar toolbar;

    public FragmentMeshSpeedTestHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSpeedtestLocal, @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.rvSpeedtestLocal = rvSpeedtestLocal;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeshSpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeshSpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; if attachToParent is true, the root is added to
        // parent afterwards, and parent must then not be null.
        View root = inflater.inflate(R.layout.fragment_mesh_speed_test_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeshSpeedTestHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID is reported when several are absent: a missing
            // rv_speedtest_local is named even if toolbar is missing too.
            id = R.id.rv_speedtest_local;
            RecyclerView rvSpeedtestLocal = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeedtestLocal == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root view is not a ConstraintLayout.
            return new FragmentMeshSpeedTestHistoryBinding((ConstraintLayout) rootView, rvSpeedtestLocal, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
