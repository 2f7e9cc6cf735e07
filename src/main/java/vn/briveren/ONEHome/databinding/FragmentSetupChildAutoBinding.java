/*
 * Binds the views of the fragment_setup_child_auto layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. A caller either uses one of the two inflate
 * overloads, which build the hierarchy and pass it to bind, or passes an already-inflated root
 * straight to bind. bind resolves each required child in a fixed order and stops at the first one
 * it cannot find, then throws with that view's resource name. The single optional card is looked
 * up separately and may be left null. Once built, the object only holds references, and getRoot
 * returns the cast root that was passed to bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Every field is final and set once by the constructor, so a binding reflects the hierarchy as it
 * stood when bind ran. A view added or replaced under the root afterwards is not reflected in
 * these fields.
 */
public final class FragmentSetupChildAutoBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. The other fields are looked up beneath it
     * and are not the root itself.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final ConstraintLayout clContainerThreshold;
    @NonNull
    public final ConstraintLayout clContainerValue;
    @NonNull
    public final CardView cvContainer;
    @Nullable
    public final CardView cvContainerBottom;
    @NonNull
    public final CardView cvContainerSetting;
    @NonNull
    public final ImageView deviceView;
    @NonNull
    public final AppCompatImageView ivThreshold;
    @NonNull
    public final AppCompatImageView ivValue;
    @NonNull
    public final AppCompatImageView ivValueDown;
    @NonNull
    public final NestedScrollView nesView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout rangeLayout;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvThreshold;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvValue;

    public FragmentSetupChildAutoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete, @NonNull Button btnDone, @NonNull ConstraintLayout clContainerThreshold, @NonNull ConstraintLayout clContainerValue, @NonNull CardView cvContainer, @Nullable CardView cvContainerBottom, @NonNull CardView cvContainerSetting, @NonNull ImageView deviceView, @NonNull AppCompatImageView ivThreshold, @NonNull AppCompatImageView ivValue, @NonNull AppCompatImageView ivValueDown, @NonNull NestedScrollView nesView, @NonNull RadioGroup radioGroup, @NonNull LinearLayout rangeLayout, @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull LinearLayout timeLayout, @NonNull TextView titleView, @NonNull CustomToolbar toolbar, @NonNull TextView tvSetting, @NonNull TextView tvThreshold, @NonNull TextView tvTime, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.clContainerThreshold = clContainerThreshold;
        this.clContainerValue = clContainerValue;
        this.cvContainer = cvContainer;
        this.cvContainerBottom = cvContainerBottom;
        this.cvContainerSetting = cvContainerSetting;
        this.deviceView = deviceView;
        this.ivThreshold = ivThreshold;
        this.ivValue = ivValue;
        this.ivValueDown = ivValueDown;
        this.nesView = nesView;
        this.radioGroup = radioGroup;
        this.rangeLayout = rangeLayout;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.timeLayout = timeLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvSetting = tvSetting;
        this.tvThreshold = tvThreshold;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached anywhere nor given LayoutParams
     * built from its layout_* attributes, because there is no container to generate them.
     */
    @NonNull
    public static FragmentSetupChildAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate entry points end here, and from here in bind.
     */
    @NonNull
    public static FragmentSetupChildAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below. The parent, when given, is still used to
        // build the root's LayoutParams even if attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_setup_child_auto, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after attaching. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's non-null check, so the order of ids here is also
     * the order in which failures are reported. For example, if both btn_delete and tv_value are
     * absent, only btn_delete is named in the exception.
     */
    @NonNull
    public static FragmentSetupChildAutoBinding bind(@NonNull View rootView) {
        // id is reassigned just before every required lookup. When a check fails, control falls
        // out of all the nested blocks with id still holding that lookup's id, and the exception
        // after the blocks relies on this. For example, if radioGroup is missing, id was last set
        // to R.id.radioGroup and no later assignment runs.
        int id = R.id.btn_delete;
        // findChildViewById returns null instead of throwing when no matching view is found, which
        // is why every required result is checked before the next step.
        Button btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone != null) {
                id = R.id.cl_container_threshold;
                ConstraintLayout clContainerThreshold = ViewBindings.findChildViewById(rootView, id);
                if (clContainerThreshold != null) {
                    id = R.id.cl_container_value;
                    ConstraintLayout clContainerValue = ViewBindings.findChildViewById(rootView, id);
                    if (clContainerValue != null) {
                        id = R.id.cv_container;
                        CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
                        if (cvContainer != null) {
                            // optional view: may be absent in some layout variants
                            CardView cvContainerBottom = ViewBindings.findChildViewById(rootView, R.id.cv_container_bottom);
                            // The optional card above was looked up by its literal id without
                            // assigning id. A failure from this point on therefore reports
                            // cv_container_setting or a later view, never cv_container_bottom.
                            id = R.id.cv_container_setting;
                            CardView cvContainerSetting = ViewBindings.findChildViewById(rootView, id);
                            if (cvContainerSetting != null) {
                                id = R.id.device_view;
                                ImageView deviceView = ViewBindings.findChildViewById(rootView, id);
                                if (deviceView != null) {
                                    id = R.id.iv_threshold;
                                    AppCompatImageView ivThreshold = ViewBindings.findChildViewById(rootView, id);
                                    if (ivThreshold != null) {
                                        id = R.id.iv_value;
                                        AppCompatImageView ivValue = ViewBindings.findChildViewById(rootView, id);
                                        if (ivValue != null) {
                                            id = R.id.iv_value_down;
                                            AppCompatImageView ivValueDown = ViewBindings.findChildViewById(rootView, id);
                                            if (ivValueDown != null) {
                                                id = R.id.nes_view;
                                                NestedScrollView nesView = ViewBindings.findChildViewById(rootView, id);
                                                if (nesView != null) {
                                                    id = R.id.radioGroup;
                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (radioGroup != null) {
                                                        id = R.id.range_layout;
                                                        LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (rangeLayout != null) {
                                                            id = R.id.rb_1;
                                                            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (rb1 != null) {
                                                                id = R.id.rb_2;
                                                                RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (rb2 != null) {
                                                                    id = R.id.rb_3;
                                                                    RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rb3 != null) {
                                                                        id = R.id.rb_4;
                                                                        RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rb4 != null) {
                                                                            id = R.id.time_layout;
                                                                            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (timeLayout != null) {
                                                                                id = R.id.title_view;
                                                                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleView != null) {
                                                                                    id = R.id.toolbar;
                                                                                    CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.tv_setting;
                                                                                        TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSetting != null) {
                                                                                            id = R.id.tv_threshold;
                                                                                            TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvThreshold != null) {
                                                                                                id = R.id.tv_time;
                                                                                                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTime != null) {
                                                                                                    id = R.id.tv_value;
                                                                                                    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvValue != null) {
                                                                                                        // Reached only when all 24 required lookups
                                                                                                        // succeeded. The cast assumes the bound root is a
                                                                                                        // ConstraintLayout; any other root type throws
                                                                                                        // ClassCastException here, after all child lookups
                                                                                                        // have run. cvContainerBottom is passed through
                                                                                                        // whether or not it was found.
                                                                                                        return new FragmentSetupChildAutoBinding((ConstraintLayout) rootView, btnDelete, btnDone, clContainerThreshold, clContainerValue, cvContainer, cvContainerBottom, cvContainerSetting, deviceView, ivThreshold, ivValue, ivValueDown, nesView, radioGroup, rangeLayout, rb1, rb2, rb3, rb4, timeLayout, titleView, toolbar, tvSetting, tvThreshold, tvTime, tvValue);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first required id whose lookup returned null. getResourceName gives the
        // "package:type/entry" form, for example "vn.briveren.ONEHome:id/btn_done" when btnDone is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind's result for every
        // normal return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
