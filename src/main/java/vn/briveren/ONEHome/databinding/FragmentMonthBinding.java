/*
 * Binds the month layout under a ConstraintLayout root: a Lottie loading animation, an included
 * day-of-week header, and a RecyclerView of days. bind resolves them in that order. The included
 * header is wrapped in its own LayoutDayOfWeekBinding, so its inner views are reached through
 * layoutDayOfWeek rather than directly. Any view that is not found aborts the bind with a
 * NullPointerException naming its resource.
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

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentMonthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView ivLoading;

    /**
     * A nested binding rather than a view; its root is the view found under layout_day_of_week.
     */
    @NonNull
    public final LayoutDayOfWeekBinding layoutDayOfWeek;

    @NonNull
    public final RecyclerView rvDay;

    public FragmentMonthBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivLoading, @NonNull LayoutDayOfWeekBinding layoutDayOfWeek,
            @NonNull RecyclerView rvDay) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.layoutDayOfWeek = layoutDayOfWeek;
        this.rvDay = rvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_loading;
            LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layout_day_of_week;
            // Looked up as a plain View because it is only the root of the included layout; the
            // nested binding does the typed lookups.
            View layoutDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayOfWeek == null) {
                break missingId;
            }
            // The nested binding is built before rv_day is searched, so any exception it raises
            // comes ahead of the check on rv_day.
            LayoutDayOfWeekBinding binding_layoutDayOfWeek = LayoutDayOfWeekBinding.bind(layoutDayOfWeek);

            id = R.id.rv_day;
            RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
            if (rvDay == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentMonthBinding((ConstraintLayout) rootView, ivLoading,
                    binding_layoutDayOfWeek, rvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
