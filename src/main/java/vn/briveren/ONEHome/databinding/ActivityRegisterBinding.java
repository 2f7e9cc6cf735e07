/*
 * Holds direct references to the views of the register screen layout, so screen code can reach
 * them without repeated lookups. There are two ways to get an instance: inflate builds
 * R.layout.activity_register and passes its root to bind, or bind is called on a view tree the
 * caller already has. bind looks up each child by resource ID. Only the next button and the
 * background image are required, and a missing one aborts with a NullPointerException that names
 * the ID. Every other view is stored as null when the tree lacks it. All fields are final, so a
 * binding never changes after construction.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implements ViewBinding, so getRoot hands the top-level ConstraintLayout to whatever code
 * attaches or displays the screen.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The very object bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @Nullable
    public final ConstraintLayout bannerLayout;

    /**
     * Guaranteed non-null only when built through bind, which throws before construction if
     * btn_next is absent.
     */
    @NonNull
    public final AppCompatButton nextButton;

    @Nullable
    public final ConstraintLayout contentLayout;

    @Nullable
    public final CustomEditText phoneNumberEdit;

    @Nullable
    public final CustomEditText usernameEdit;

    @Nullable
    public final CustomToolbar toolbar;

    @Nullable
    public final Guideline guideline;

    /**
     * Like nextButton, this is a required view, enforced by the null check in bind.
     */
    @NonNull
    public final ImageView backgroundImage;

    @Nullable
    public final AppCompatImageView backButton;

    @Nullable
    public final ImageView languageIcon;

    @Nullable
    public final LinearLayout languageSelectionLayout;

    @Nullable
    public final TextView languageText;

    @Nullable
    public final TextView registerText;

    public ActivityRegisterBinding(
            @NonNull ConstraintLayout rootView,
            @Nullable ConstraintLayout bannerLayout,
            @NonNull AppCompatButton nextButton,
            @Nullable ConstraintLayout contentLayout,
            @Nullable CustomEditText phoneNumberEdit,
            @Nullable CustomEditText usernameEdit,
            @Nullable CustomToolbar toolbar,
            @Nullable Guideline guideline,
            @NonNull ImageView backgroundImage,
            @Nullable AppCompatImageView backButton,
            @Nullable ImageView languageIcon,
            @Nullable LinearLayout languageSelectionLayout,
            @Nullable TextView languageText,
            @Nullable TextView registerText
    ) {
        this.root = rootView;
        this.bannerLayout = bannerLayout;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.phoneNumberEdit = phoneNumberEdit;
        this.usernameEdit = usernameEdit;
        this.toolbar = toolbar;
        this.guideline = guideline;
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.languageIcon = languageIcon;
        this.languageSelectionLayout = languageSelectionLayout;
        this.languageText = languageText;
        this.registerText = registerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is attached to nothing and gets no layout params from a
     * container. The caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root afterwards if asked. That way bind
     * receives the layout's own root rather than the parent, while a non-null parent still lets
     * the inflater build matching layout params. parent must not be null when attachToParent is
     * true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reuses one id variable for every lookup so that the ID currently being checked can be passed
     * to createMissingViewException. For example, a missing btn_next yields a message ending in
     * "<package>:id/btn_next".
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Optional view: the result is kept even when it is null, so a tree without banner_layout
        // still binds.
        int id = R.id.banner_layout;
        ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);

        id = R.id.btn_next;
        AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
        // The first of only two required checks. Throwing here skips all later lookups.
        if (nextButton == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.constraintLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

        id = R.id.custom_edt_phoneNumber;
        CustomEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);

        id = R.id.custom_edt_username;
        CustomEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);

        id = R.id.customToolbar;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);

        // The second required view. Every lookup after it is optional again.
        id = R.id.img_background;
        ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.iv_back;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);

        id = R.id.iv_icon_lang;
        ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);

        id = R.id.ll_language_selection;
        LinearLayout languageSelectionLayout = ViewBindings.findChildViewById(rootView, id);

        id = R.id.tv_language;
        TextView languageText = ViewBindings.findChildViewById(rootView, id);

        id = R.id.tv_register;
        TextView registerText = ViewBindings.findChildViewById(rootView, id);

        // Casts rootView without checking, so a root of any other type throws ClassCastException
        // here, after all lookups have succeeded.
        return new ActivityRegisterBinding((ConstraintLayout) rootView,
                bannerLayout,
                nextButton,
                contentLayout,
                phoneNumberEdit,
                usernameEdit,
                toolbar,
                guideline,
                backgroundImage,
                backButton,
                languageIcon,
                languageSelectionLayout,
                languageText,
                registerText);
    }

    /**
     * Returns the exception instead of throwing it, so bind can use it in a throw statement. The
     * message uses getResourceName, which gives the full "package:type/entry" name rather than the
     * raw int.
     */
    @NonNull
    private static NullPointerException createMissingViewException(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
