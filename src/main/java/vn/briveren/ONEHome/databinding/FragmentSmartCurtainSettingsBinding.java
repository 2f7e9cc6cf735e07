/*
 * Binds the fragment_smart_curtain_settings layout: a toolbar, name and firmware cards, serial and
 * firmware text, a delete label, a status view, and a motor-direction section that gets its own
 * nested binding object. inflate builds the hierarchy without attaching it, attaches it to the
 * parent only when asked, then calls bind. bind walks the required ids in a fixed order and either
 * returns a fully populated binding or throws naming the first id it could not resolve. Every
 * lookup here is null-checked, so no field of a returned object is null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * All fields are final and assigned once in the constructor. They keep pointing at the views found
 * during bind, even if the hierarchy under the root changes later.
 */
public final class FragmentSmartCurtainSettingsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnFirmwareUpdate;
    @NonNull
    public final ConstraintLayout clRootView;
    @NonNull
    public final View divSerial;
    @NonNull
    public final AppCompatImageView ivSeeMore;
    @NonNull
    public final AppCompatImageView ivSeeMoreFirmware;
    /**
     * Not a view but the nested binding built from the layout_curtain_direction view. That
     * section's children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutCurtainSettingItemMotorDirectionBinding layoutCurtainDirection;
    @NonNull
    public final CardView layoutCurtainFirmware;
    @NonNull
    public final CardView layoutCurtainName;
    @NonNull
    public final LinearLayoutCompat llFirmware;
    /**
     * A separate ConstraintLayout, the descendant with id root_view. It is distinct from rootView,
     * which is the view handed to bind itself, so the two fields must not be mixed up.
     */
    @NonNull
    public final ConstraintLayout rootView2;
    @NonNull
    public final CustomToolbar toolBar;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final AppCompatTextView tvFirmware;
    @NonNull
    public final AppCompatTextView tvFirmwareTitle;
    @NonNull
    public final AppCompatTextView tvMacTitle;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNameTitle;
    @NonNull
    public final AppCompatTextView tvSerial;
    /**
     * Declared as plain View, like divSerial, so bind accepts whatever widget type carries
     * view_status_update.
     */
    @NonNull
    public final View viewStatusUpdate;

    public FragmentSmartCurtainSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFirmwareUpdate, @NonNull ConstraintLayout clRootView, @NonNull View divSerial, @NonNull AppCompatImageView ivSeeMore, @NonNull AppCompatImageView ivSeeMoreFirmware, @NonNull LayoutCurtainSettingItemMotorDirectionBinding layoutCurtainDirection, @NonNull CardView layoutCurtainFirmware, @NonNull CardView layoutCurtainName, @NonNull LinearLayoutCompat llFirmware, @NonNull ConstraintLayout rootView2, @NonNull CustomToolbar toolBar, @NonNull TextView tvDelete, @NonNull AppCompatTextView tvFirmware, @NonNull AppCompatTextView tvFirmwareTitle, @NonNull AppCompatTextView tvMacTitle, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTitle, @NonNull AppCompatTextView tvSerial, @NonNull View viewStatusUpdate) {
        this.rootView = rootView;
        this.btnFirmwareUpdate = btnFirmwareUpdate;
        this.clRootView = clRootView;
        this.divSerial = divSerial;
        this.ivSeeMore = ivSeeMore;
        this.ivSeeMoreFirmware = ivSeeMoreFirmware;
        this.layoutCurtainDirection = layoutCurtainDirection;
        this.layoutCurtainFirmware = layoutCurtainFirmware;
        this.layoutCurtainName = layoutCurtainName;
        this.llFirmware = llFirmware;
        this.rootView2 = rootView2;
        this.toolBar = toolBar;
        this.tvDelete = tvDelete;
        this.tvFirmware = tvFirmware;
        this.tvFirmwareTitle = tvFirmwareTitle;
        this.tvMacTitle = tvMacTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvSerial = tvSerial;
        this.viewStatusUpdate = viewStatusUpdate;
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers need no cast to use the root as that
     * layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_* attributes do not
     * become LayoutParams.
     */
    @NonNull
    public static FragmentSmartCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false on purpose and attaches by hand below. The parent still supplies
        // LayoutParams for the root whenever it is non-null.
        View root = inflater.inflate(R.layout.fragment_smart_curtain_settings, parent, false);
        // Precondition: attachToParent set to true needs a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * The nesting makes the lookup order the reporting order. Only the first missing id is ever
     * named, even if several are absent.
     */
    @NonNull
    public static FragmentSmartCurtainSettingsBinding bind(@NonNull View rootView) {
        // id is overwritten before each required lookup, so when a null check fails it still names
        // the view that was just searched for.
        int id = R.id.btn_firmware_update;
        Button btnFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnFirmwareUpdate != null) {
            id = R.id.cl_root_view;
            ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
            if (clRootView != null) {
                id = R.id.div_serial;
                View divSerial = ViewBindings.findChildViewById(rootView, id);
                if (divSerial != null) {
                    id = R.id.iv_see_more;
                    AppCompatImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
                    if (ivSeeMore != null) {
                        id = R.id.iv_see_more_firmware;
                        AppCompatImageView ivSeeMoreFirmware = ViewBindings.findChildViewById(rootView, id);
                        if (ivSeeMoreFirmware != null) {
                            id = R.id.layout_curtain_direction;
                            // Found as a plain View because only this section's top view is needed
                            // here; its children are resolved by the nested bind on the next line.
                            View layoutCurtainDirection = ViewBindings.findChildViewById(rootView, id);
                            if (layoutCurtainDirection != null) {
                                // Runs before the remaining lookups, so the nested binding is
                                // built even if a view later in this method turns out to be
                                // missing. Any exception thrown inside that bind leaves this
                                // method at once, before id advances to layout_curtain_firmware.
                                LayoutCurtainSettingItemMotorDirectionBinding binding_layoutCurtainDirection = LayoutCurtainSettingItemMotorDirectionBinding.bind(layoutCurtainDirection);
                                id = R.id.layout_curtain_firmware;
                                CardView layoutCurtainFirmware = ViewBindings.findChildViewById(rootView, id);
                                if (layoutCurtainFirmware != null) {
                                    id = R.id.layout_curtain_name;
                                    CardView layoutCurtainName = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutCurtainName != null) {
                                        id = R.id.ll_firmware;
                                        LinearLayoutCompat llFirmware = ViewBindings.findChildViewById(rootView, id);
                                        if (llFirmware != null) {
                                            // root_view is searched for beneath rootView, so it
                                            // resolves to a descendant and never to the view
                                            // passed in.
                                            id = R.id.root_view;
                                            ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
                                            if (rootView2 != null) {
                                                id = R.id.tool_bar;
                                                CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolBar != null) {
                                                    id = R.id.tv_delete;
                                                    TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDelete != null) {
                                                        id = R.id.tv_firmware;
                                                        AppCompatTextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFirmware != null) {
                                                            id = R.id.tv_firmware_title;
                                                            AppCompatTextView tvFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFirmwareTitle != null) {
                                                                id = R.id.tv_mac_title;
                                                                AppCompatTextView tvMacTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvMacTitle != null) {
                                                                    id = R.id.tv_name;
                                                                    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvName != null) {
                                                                        id = R.id.tv_name_title;
                                                                        AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNameTitle != null) {
                                                                            id = R.id.tv_serial;
                                                                            AppCompatTextView tvSerial = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSerial != null) {
                                                                                id = R.id.view_status_update;
                                                                                View viewStatusUpdate = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewStatusUpdate != null) {
                                                                                    // Reached only after all 19 required lookups and the
                                                                                    // nested bind have succeeded. The cast throws
                                                                                    // ClassCastException if the bound root is not a
                                                                                    // ConstraintLayout.
                                                                                    return new FragmentSmartCurtainSettingsBinding((ConstraintLayout) rootView, btnFirmwareUpdate, clRootView, divSerial, ivSeeMore, ivSeeMoreFirmware, binding_layoutCurtainDirection, layoutCurtainFirmware, layoutCurtainName, llFirmware, rootView2, toolBar, tvDelete, tvFirmware, tvFirmwareTitle, tvMacTitle, tvName, tvNameTitle, tvSerial, viewStatusUpdate);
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
        // id still holds the last id assigned, which is the one whose lookup failed. For example,
        // a missing tv_serial yields "Missing required view with ID:
        // vn.briveren.ONEHome:id/tv_serial".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result true on every normal
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
