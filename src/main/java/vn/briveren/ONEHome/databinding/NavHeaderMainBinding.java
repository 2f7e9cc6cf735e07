/*
 * Binds the navigation drawer header, whose root is a NavigationView, to eleven required children:
 * nine ConstraintLayout entries, a logout FrameLayout, and an email icon and text. Both inflate
 * overloads inflate the layout unattached and then call bind. bind is the only place that builds a
 * binding, since the constructor is private. bind looks up each child by ID in a fixed order and
 * throws, naming the first one missing. The root is exposed publicly as navHeaderMain, while the
 * rootView field is private and reached through getRoot.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;

import vn.briveren.ONEHome.R;

/**
 * Holds the views of nav_header_main that the code looks up. Every view is required, so a successful bind
 * never leaves a field null.
 */
public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root either through getRoot or through navHeaderMain,
     * which holds the same object.
     */
    @NonNull
    private final NavigationView rootView;
    @NonNull
    public final ConstraintLayout btnDetailUser;
    @NonNull
    public final ConstraintLayout btnHome;
    @NonNull
    public final ConstraintLayout btnShareMember;
    @NonNull
    public final ConstraintLayout clDataPackage;
    @NonNull
    public final ConstraintLayout clHelper;
    @NonNull
    public final ConstraintLayout clPlaybackCloudManager;
    @NonNull
    public final ConstraintLayout clSetting;
    @NonNull
    public final ConstraintLayout clVideoManager;
    @NonNull
    public final FrameLayout frameLogout;
    @NonNull
    public final AppCompatImageView ivEmail;
    /**
     * This is the root view itself, not a child found by ID, so it can never be reported as
     * missing.
     */
    @NonNull
    public final NavigationView navHeaderMain;
    @NonNull
    public final AppCompatTextView tvEmail;

    /**
     * Private, so bind is the only way to create an instance, and every binding passes through its
     * null checks.
     */
    private NavHeaderMainBinding(@NonNull NavigationView rootView, @NonNull ConstraintLayout btnDetailUser, @NonNull ConstraintLayout btnHome, @NonNull ConstraintLayout btnShareMember, @NonNull ConstraintLayout clDataPackage, @NonNull ConstraintLayout clHelper, @NonNull ConstraintLayout clPlaybackCloudManager, @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clVideoManager, @NonNull FrameLayout frameLogout, @NonNull AppCompatImageView ivEmail, @NonNull NavigationView navHeaderMain, @NonNull AppCompatTextView tvEmail) {
        this.rootView = rootView;
        this.btnDetailUser = btnDetailUser;
        this.btnHome = btnHome;
        this.btnShareMember = btnShareMember;
        this.clDataPackage = clDataPackage;
        this.clHelper = clHelper;
        this.clPlaybackCloudManager = clPlaybackCloudManager;
        this.clSetting = clSetting;
        this.clVideoManager = clVideoManager;
        this.frameLogout = frameLogout;
        this.ivEmail = ivEmail;
        this.navHeaderMain = navHeaderMain;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent is used to build layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always unattached, and the parent serves only for layout params. Attachment
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its ID.
        int id;
        // The eleven lookups run in declaration order, from btn_detail_user to tv_email. When
        // several views are missing, only the first in that order is named.
        missingId: {
            id = R.id.btn_detail_user;
            ConstraintLayout btnDetailUser = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailUser == null) {
                break missingId;
            }

            id = R.id.btn_home;
            ConstraintLayout btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_share_member;
            ConstraintLayout btnShareMember = ViewBindings.findChildViewById(rootView, id);
            if (btnShareMember == null) {
                break missingId;
            }

            id = R.id.cl_data_package;
            ConstraintLayout clDataPackage = ViewBindings.findChildViewById(rootView, id);
            if (clDataPackage == null) {
                break missingId;
            }

            id = R.id.cl_helper;
            ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
            if (clHelper == null) {
                break missingId;
            }

            id = R.id.cl_playback_cloud_manager;
            ConstraintLayout clPlaybackCloudManager = ViewBindings.findChildViewById(rootView, id);
            if (clPlaybackCloudManager == null) {
                break missingId;
            }

            id = R.id.cl_setting;
            ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
            if (clSetting == null) {
                break missingId;
            }

            id = R.id.cl_video_manager;
            ConstraintLayout clVideoManager = ViewBindings.findChildViewById(rootView, id);
            if (clVideoManager == null) {
                break missingId;
            }

            // This is the only FrameLayout lookup; a view with this ID but of an unrelated type
            // fails on assignment rather than being reported as missing.
            id = R.id.frame_logout;
            FrameLayout frameLogout = ViewBindings.findChildViewById(rootView, id);
            if (frameLogout == null) {
                break missingId;
            }

            id = R.id.iv_email;
            AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.tv_email;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // The root is cast to NavigationView twice, once for the private rootView and once for
            // navHeaderMain, so both fields refer to one object. A root of another type throws
            // ClassCastException only here, after every lookup has succeeded.
            return new NavHeaderMainBinding((NavigationView) rootView, btnDetailUser, btnHome, btnShareMember, clDataPackage, clHelper, clPlaybackCloudManager, clSetting, clVideoManager, frameLogout, ivEmail, (NavigationView) rootView, tvEmail);
        }
        // id still holds the ID of the lookup that broke out, and its resource name becomes part
        // of the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
