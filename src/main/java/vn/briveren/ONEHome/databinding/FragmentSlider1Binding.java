/*
 * Binds the two required children of the fragment_slider1 layout, a background image and a title
 * text, to final fields. inflate builds the hierarchy detached, attaches it only on request, and
 * then calls bind. bind finds iv_background and then tv_title_slide, and throws naming the first
 * of them that is missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentSlider1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final TextView tvTitleSlide;

    public FragmentSlider1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBackground, @NonNull TextView tvTitleSlide) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tvTitleSlide = tvTitleSlide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_slider1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSlider1Binding bind(@NonNull View rootView) {
        // If iv_background is absent, id stays R.id.iv_background and the second lookup never
        // runs. The message then names iv_background even when tv_title_slide is missing as well.
        int id = R.id.iv_background;
        AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivBackground != null) {
            id = R.id.tv_title_slide;
            TextView tvTitleSlide = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSlide != null) {
                // Requires a ConstraintLayout root; any other root type throws ClassCastException
                // after both lookups have succeeded.
                return new FragmentSlider1Binding((ConstraintLayout) rootView, ivBackground, tvTitleSlide);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
