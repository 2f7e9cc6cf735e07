/*
 * Inflates the activity_add_member_family_share layout and gathers its child views into final
 * fields, so callers can reach each view by field instead of looking it up by ID. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each child by ID, stops
 * with a NullPointerException naming the first required view it cannot find, and otherwise hands
 * every reference to the constructor. Seven views are looked up without a check and may be null.
 * The fields are set once in the constructor and never change.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddMemberFamilyShareBinding implements ViewBinding {
    /**
     * This is the same object passed to bind as rootView, cast to ConstraintLayout. It is not
     * found by ID like the other fields, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardInput;
    @NonNull
    public final CardView cardSelectOption;
    @NonNull
    public final CardView cardShareHome;
    /**
     * bind stores the cl_container lookup result without checking it, so this field can be null
     * and callers must test it before use. The same holds for every other field marked nullable in
     * this class.
     */
    @Nullable
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout ctlAddDevice;
    @NonNull
    public final ConstraintLayout ctlAddRule;
    @NonNull
    public final ConstraintLayout ctlAddRuleAndDevice;
    @NonNull
    public final ConstraintLayout ctlEditRuleAndDevice;
    @Nullable
    public final ConstraintLayout ctlOption;
    @NonNull
    public final ConstraintLayout ctlSelectDevices;
    @NonNull
    public final ConstraintLayout ctlSelectRules;
    @NonNull
    public final ConstraintLayout ctlShareHome;
    @NonNull
    public final ConstraintLayout ctlShareRule;
    @NonNull
    public final CustomToolbar customToolbar;
    /**
     * cvDevices and cvRules come from lookups that never go through the id variable, because a
     * null result from them is never reported.
     */
    @Nullable
    public final CardView cvDevices;
    @Nullable
    public final CardView cvRules;
    @NonNull
    public final AppCompatEditText edtNickname;
    @NonNull
    public final AppCompatEditText edtUsername;
    @NonNull
    public final AppCompatImageView imgNext;
    @NonNull
    public final AppCompatImageView imgNext2;
    @NonNull
    public final AppCompatImageView imvAdd;
    @NonNull
    public final AppCompatImageView imvAddDevice;
    @Nullable
    public final View lineView;
    @NonNull
    public final RecyclerView rcvDevicesSelected;
    @NonNull
    public final RecyclerView rcvRulesSelected;
    @NonNull
    public final RadioButton rdbShareHome;
    @NonNull
    public final RadioButton rdbShareRule;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAddDevice;
    @NonNull
    public final TextView tvChooseShareOption;
    @Nullable
    public final TextView tvError;
    @NonNull
    public final TextView tvNameDevicesSelected;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOption;
    @NonNull
    public final TextView tvRulesSelected;
    @NonNull
    public final TextView tvSelectDevices;
    @NonNull
    public final TextView tvSelectRule;
    @NonNull
    public final TextView tvShareHome;
    @NonNull
    public final TextView tvShareOptionGuide;
    @Nullable
    public final View view4;

    /**
     * Stores each argument as given, without checks. The nullability annotations are not enforced
     * at runtime, so code that calls this constructor directly instead of bind can leave a
     * required field null.
     */
    public ActivityAddMemberFamilyShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardInput, @NonNull CardView cardSelectOption, @NonNull CardView cardShareHome, @Nullable ConstraintLayout clContainer, @NonNull ConstraintLayout ctlAddDevice, @NonNull ConstraintLayout ctlAddRule, @NonNull ConstraintLayout ctlAddRuleAndDevice, @NonNull ConstraintLayout ctlEditRuleAndDevice, @Nullable ConstraintLayout ctlOption, @NonNull ConstraintLayout ctlSelectDevices, @NonNull ConstraintLayout ctlSelectRules, @NonNull ConstraintLayout ctlShareHome, @NonNull ConstraintLayout ctlShareRule, @NonNull CustomToolbar customToolbar, @Nullable CardView cvDevices, @Nullable CardView cvRules, @NonNull AppCompatEditText edtNickname, @NonNull AppCompatEditText edtUsername, @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgNext2, @NonNull AppCompatImageView imvAdd, @NonNull AppCompatImageView imvAddDevice, @Nullable View lineView, @NonNull RecyclerView rcvDevicesSelected, @NonNull RecyclerView rcvRulesSelected, @NonNull RadioButton rdbShareHome, @NonNull RadioButton rdbShareRule, @NonNull TextView tv2, @NonNull TextView tvAccount, @NonNull TextView tvAddDevice, @NonNull TextView tvChooseShareOption, @Nullable TextView tvError, @NonNull TextView tvNameDevicesSelected, @NonNull TextView tvNickname, @NonNull TextView tvOption, @NonNull TextView tvRulesSelected, @NonNull TextView tvSelectDevices, @NonNull TextView tvSelectRule, @NonNull TextView tvShareHome, @NonNull TextView tvShareOptionGuide, @Nullable View view4) {
        this.rootLayout = rootView;
        this.cardInput = cardInput;
        this.cardSelectOption = cardSelectOption;
        this.cardShareHome = cardShareHome;
        this.clContainer = clContainer;
        this.ctlAddDevice = ctlAddDevice;
        this.ctlAddRule = ctlAddRule;
        this.ctlAddRuleAndDevice = ctlAddRuleAndDevice;
        this.ctlEditRuleAndDevice = ctlEditRuleAndDevice;
        this.ctlOption = ctlOption;
        this.ctlSelectDevices = ctlSelectDevices;
        this.ctlSelectRules = ctlSelectRules;
        this.ctlShareHome = ctlShareHome;
        this.ctlShareRule = ctlShareRule;
        this.customToolbar = customToolbar;
        this.cvDevices = cvDevices;
        this.cvRules = cvRules;
        this.edtNickname = edtNickname;
        this.edtUsername = edtUsername;
        this.imgNext = imgNext;
        this.imgNext2 = imgNext2;
        this.imvAdd = imvAdd;
        this.imvAddDevice = imvAddDevice;
        this.lineView = lineView;
        this.rcvDevicesSelected = rcvDevicesSelected;
        this.rcvRulesSelected = rcvRulesSelected;
        this.rdbShareHome = rdbShareHome;
        this.rdbShareRule = rdbShareRule;
        this.tv2 = tv2;
        this.tvAccount = tvAccount;
        this.tvAddDevice = tvAddDevice;
        this.tvChooseShareOption = tvChooseShareOption;
        this.tvError = tvError;
        this.tvNameDevicesSelected = tvNameDevicesSelected;
        this.tvNickname = tvNickname;
        this.tvOption = tvOption;
        this.tvRulesSelected = tvRulesSelected;
        this.tvSelectDevices = tvSelectDevices;
        this.tvSelectRule = tvSelectRule;
        this.tvShareHome = tvShareHome;
        this.tvShareOptionGuide = tvShareOptionGuide;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call; nothing is inflated or looked up again here.
        return rootLayout;
    }

    @NonNull
    public static ActivityAddMemberFamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached to anything; placing it in the UI is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMemberFamilyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because LayoutInflater would otherwise return parent
        // instead of the new layout, and bind would then search the wrong view. Passing parent
        // still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_add_member_family_share, parent, false);
        // Attaching calls addView on parent directly, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. The cast happens only when the binding is built, after
     * all lookups succeed.
     */
    @NonNull
    public static ActivityAddMemberFamilyShareBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its ID.
        int id;
        // id is set just before each required lookup, so at a break it holds the ID that failed.
        // The lookups run in the fixed order below, so if several required views are missing, only
        // the first in this order is named.
        missingId: {
            id = R.id.card_view_input;
            // findChildViewById is generic, and its result is cast to the type of the variable it
            // is assigned to. A view with this ID but another class would therefore fail with
            // ClassCastException rather than be reported as missing.
            CardView cardInput = ViewBindings.findChildViewById(rootView, id);
            if (cardInput == null) {
                break missingId;
            }

            id = R.id.card_view_select_option;
            CardView cardSelectOption = ViewBindings.findChildViewById(rootView, id);
            if (cardSelectOption == null) {
                break missingId;
            }

            id = R.id.card_view_share_home;
            CardView cardShareHome = ViewBindings.findChildViewById(rootView, id);
            if (cardShareHome == null) {
                break missingId;
            }

            // The cl_container result is not checked. id holds this value only until the next
            // required lookup overwrites it, so it is never the ID that gets reported.
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ctl_add_device;
            ConstraintLayout ctlAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (ctlAddDevice == null) {
                break missingId;
            }

            id = R.id.ctl_add_rule;
            ConstraintLayout ctlAddRule = ViewBindings.findChildViewById(rootView, id);
            if (ctlAddRule == null) {
                break missingId;
            }

            id = R.id.ctl_add_rule_and_device;
            ConstraintLayout ctlAddRuleAndDevice = ViewBindings.findChildViewById(rootView, id);
            if (ctlAddRuleAndDevice == null) {
                break missingId;
            }

            id = R.id.ctl_edit_rule_and_device;
            ConstraintLayout ctlEditRuleAndDevice = ViewBindings.findChildViewById(rootView, id);
            if (ctlEditRuleAndDevice == null) {
                break missingId;
            }

            // ctl_option is optional in the same way. The ctl_select_devices lookup below resets
            // id before any break can happen.
            id = R.id.ctl_option;
            ConstraintLayout ctlOption = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ctl_select_devices;
            ConstraintLayout ctlSelectDevices = ViewBindings.findChildViewById(rootView, id);
            if (ctlSelectDevices == null) {
                break missingId;
            }

            id = R.id.ctl_select_rules;
            ConstraintLayout ctlSelectRules = ViewBindings.findChildViewById(rootView, id);
            if (ctlSelectRules == null) {
                break missingId;
            }

            id = R.id.ctl_share_home;
            ConstraintLayout ctlShareHome = ViewBindings.findChildViewById(rootView, id);
            if (ctlShareHome == null) {
                break missingId;
            }

            id = R.id.ctl_share_rule;
            ConstraintLayout ctlShareRule = ViewBindings.findChildViewById(rootView, id);
            if (ctlShareRule == null) {
                break missingId;
            }

            // customToolbar is bound as the app's own CustomToolbar class, so the layout's view
            // with this ID must be that class or a subclass.
            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            CardView cvDevices = ViewBindings.findChildViewById(rootView, R.id.cv_devices);

            CardView cvRules = ViewBindings.findChildViewById(rootView, R.id.cv_rules);

            id = R.id.edt_nickname;
            AppCompatEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
            if (edtNickname == null) {
                break missingId;
            }

            id = R.id.edt_username;
            AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtUsername == null) {
                break missingId;
            }

            id = R.id.img_next;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_next2;
            AppCompatImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
            if (imgNext2 == null) {
                break missingId;
            }

            id = R.id.imv_add;
            AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
            if (imvAdd == null) {
                break missingId;
            }

            id = R.id.imv_add_device;
            AppCompatImageView imvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (imvAddDevice == null) {
                break missingId;
            }

            // line_view is optional and its lookup leaves id unchanged. The rcv_devices_selected
            // step resets id before its own check.
            View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);

            id = R.id.rcv_devices_selected;
            RecyclerView rcvDevicesSelected = ViewBindings.findChildViewById(rootView, id);
            if (rcvDevicesSelected == null) {
                break missingId;
            }

            id = R.id.rcv_rules_selected;
            RecyclerView rcvRulesSelected = ViewBindings.findChildViewById(rootView, id);
            if (rcvRulesSelected == null) {
                break missingId;
            }

            id = R.id.rdb_share_home;
            RadioButton rdbShareHome = ViewBindings.findChildViewById(rootView, id);
            if (rdbShareHome == null) {
                break missingId;
            }

            id = R.id.rdb_share_rule;
            RadioButton rdbShareRule = ViewBindings.findChildViewById(rootView, id);
            if (rdbShareRule == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_add_device;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_choose_share_option;
            TextView tvChooseShareOption = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseShareOption == null) {
                break missingId;
            }

            // tv_error is optional, so a layout without it still binds and the field is left null.
            TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);

            id = R.id.tv_name_devices_selected;
            TextView tvNameDevicesSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDevicesSelected == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_rules_selected;
            TextView tvRulesSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvRulesSelected == null) {
                break missingId;
            }

            id = R.id.tv_select_devices;
            TextView tvSelectDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDevices == null) {
                break missingId;
            }

            id = R.id.tv_select_rule;
            TextView tvSelectRule = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRule == null) {
                break missingId;
            }

            id = R.id.tv_share_home;
            TextView tvShareHome = ViewBindings.findChildViewById(rootView, id);
            if (tvShareHome == null) {
                break missingId;
            }

            id = R.id.tv_share_option_guide;
            TextView tvShareOptionGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvShareOptionGuide == null) {
                break missingId;
            }

            // view4 is the last lookup and it is optional. Reaching this line means every required
            // view was found.
            View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);

            // Arguments must follow the constructor's parameter order exactly. Many share a type,
            // such as the fifteen TextViews, so swapping two would still compile but put views in
            // the wrong fields.
            return new ActivityAddMemberFamilyShareBinding((ConstraintLayout) rootView, cardInput,
                    cardSelectOption, cardShareHome, clContainer, ctlAddDevice, ctlAddRule,
                    ctlAddRuleAndDevice, ctlEditRuleAndDevice, ctlOption, ctlSelectDevices,
                    ctlSelectRules, ctlShareHome, ctlShareRule, customToolbar, cvDevices, cvRules,
                    edtNickname, edtUsername, imgNext, imgNext2, imvAdd, imvAddDevice, lineView,
                    rcvDevicesSelected, rcvRulesSelected, rdbShareHome, rdbShareRule, tv2,
                    tvAccount, tvAddDevice, tvChooseShareOption, tvError, tvNameDevicesSelected,
                    tvNickname, tvOption, tvRulesSelected, tvSelectDevices, tvSelectRule,
                    tvShareHome, tvShareOptionGuide, view4);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the package:type/entry form. For example, if edt_nickname is absent, id holds
        // R.id.edt_nickname and the message ends with that full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, instead of
        // leaving a null in a field marked non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
