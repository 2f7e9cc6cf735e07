/*
 * Holds typed references to the views of the activity_send_otp layout, split into required views
 * and optional ones. bind looks up every id in a fixed order, but breaks out and throws only for
 * the five required views: the request button, the OtpView, the background image, tv_otp and
 * tv_timer. The seven optional views are stored as found, so they may be null and callers must
 * check them before use. The inflate overloads inflate the layout and then hand the root to bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySendOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nullable because bind does not check it; callers must test for null before using it.
     */
    @Nullable
    public final ConstraintLayout bannerLayout;
    /**
     * Required: bind throws if btnRequestOTP is missing, so this is never null after bind.
     */
    @NonNull
    public final TextView btnRequestOtp;
    @Nullable
    public final ConstraintLayout clTitle;
    @Nullable
    public final CustomToolbar customToolbar;
    /**
     * Required OtpView bound to R.id.edtOTP; bind throws if it is absent.
     */
    @NonNull
    public final OtpView edtOtp;
    @Nullable
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imgBackground;
    @Nullable
    public final AppCompatImageView ivBack;
    @Nullable
    public final TextView tvConfirmRegister;
    @NonNull
    public final TextView tvOtp;
    @Nullable
    public final TextView tvSeeManual;
    @NonNull
    public final TextView tvTimer;

    /**
     * Only assigns fields; nullable parameters accept null, and non-null ones must be checked by
     * any caller that skips bind.
     */
    public ActivitySendOtpBinding(@NonNull ConstraintLayout rootView,
                                  @Nullable ConstraintLayout bannerLayout,
                                  @NonNull TextView btnRequestOtp,
                                  @Nullable ConstraintLayout clTitle,
                                  @Nullable CustomToolbar customToolbar,
                                  @NonNull OtpView edtOtp,
                                  @Nullable FrameLayout flContainer,
                                  @NonNull ImageView imgBackground,
                                  @Nullable AppCompatImageView ivBack,
                                  @Nullable TextView tvConfirmRegister,
                                  @NonNull TextView tvOtp,
                                  @Nullable TextView tvSeeManual,
                                  @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.btnRequestOtp = btnRequestOtp;
        this.clTitle = clTitle;
        this.customToolbar = customToolbar;
        this.edtOtp = edtOtp;
        this.flContainer = flContainer;
        this.imgBackground = imgBackground;
        this.ivBack = ivBack;
        this.tvConfirmRegister = tvConfirmRegister;
        this.tvOtp = tvOtp;
        this.tvSeeManual = tvSeeManual;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so bind always receives the inflated root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_send_otp, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendOtpBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten by optional lookups too, but each required lookup sets id right before
        // its own check, so a break always leaves a required view's id for the message.
        missingId:
        {
            // Optional: a missing banner_layout leaves bannerLayout null and does not abort
            // binding.
            id = R.id.banner_layout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);

            // First required check; if btnRequestOTP is missing, the message names it even though
            // banner_layout was looked up before.
            id = R.id.btnRequestOTP;
            TextView btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestOtp == null) {
                break missingId;
            }

            // Optional, like customToolbar below; neither is null-checked.
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.customToolbar;
            CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.edtOTP;
            OtpView edtOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp == null) {
                break missingId;
            }

            // Optional container; flContainer is null when the layout has no fl_container.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.img_background;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            // Optional back button, with tv_confirm_register after it; both may be null.
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_confirm_register;
            TextView tvConfirmRegister = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_otp;
            TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvOtp == null) {
                break missingId;
            }

            // Optional; tvSeeManual is null when the layout lacks tv_see_manual.
            id = R.id.tv_see_manual;
            TextView tvSeeManual = ViewBindings.findChildViewById(rootView, id);

            // Last required lookup; if only tv_timer is missing, every earlier view is found and
            // the message names tv_timer.
            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; another root type throws ClassCastException.
            return new ActivitySendOtpBinding((ConstraintLayout) rootView, bannerLayout, btnRequestOtp,
                    clTitle, customToolbar, edtOtp, flContainer, imgBackground, ivBack, tvConfirmRegister,
                    tvOtp, tvSeeManual, tvTimer);
        }
        // Reached only through a break, so id is a required view's id; getResourceName turns it
        // into a readable name such as vn.briveren.ONEHome:id/tv_otp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
