/*
 * Binds the member sharing detail layout. Two static inflate methods build the view tree and pass
 * its root to bind, which resolves each child by id and packs the results into one immutable
 * holder. Twenty-four children are required, and the first missing one aborts bind with a
 * NullPointerException carrying its resource name. Six others are fetched without a check and may
 * be null: clContainer, ctlDetailSharing, nsvDetailMemberSharing, tvError, tvRole and
 * tvRoleDetail. Their @Nullable fields record this, so code using them must test for null first.
 * The root itself must be a ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentDetailMemberSharingBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewDevices;

  @NonNull
  public final CardView cardViewRuleSelected;

  @NonNull
  public final CardView cardViewSelectDevices;

  @NonNull
  public final CardView cardViewSelectRule;

  /**
   * May be null. bind stores whatever its lookup returns, without failing, so test this before
   * use.
   */
  @Nullable
  public final ConstraintLayout clContainer;

  /**
   * Optional like clContainer: null when the layout has no view with this id.
   */
  @Nullable
  public final ConstraintLayout ctlDetailSharing;

  @NonNull
  public final ConstraintLayout ctlShareHome;

  @NonNull
  public final ConstraintLayout ctlShareRule;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvShareHome;

  @NonNull
  public final CardView cvShareOption;

  @NonNull
  public final AppCompatEditText edtNickname;

  /**
   * Optional scroll container. It can be null, so code that scrolls or measures it must check
   * first.
   */
  @Nullable
  public final NestedScrollView nsvDetailMemberSharing;

  @NonNull
  public final PullToRefreshRecyclerView rcvDevicesInHome;

  @NonNull
  public final PullToRefreshRecyclerView rcvRulesInHome;

  @NonNull
  public final RadioButton rdbShareHome;

  @NonNull
  public final RadioButton rdbShareRule;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDevices;

  /**
   * Optional. Writing an error message through it without a null test throws when the layout lacks
   * this view.
   */
  @Nullable
  public final TextView tvError;

  @NonNull
  public final TextView tvNickNameLabel;

  /**
   * Optional. bind never checks this lookup, so it is null whenever the id is absent.
   */
  @Nullable
  public final AppCompatTextView tvRole;

  /**
   * Optional, with the same rule as tvRole. The two are looked up independently, so one can be
   * present while the other is null.
   */
  @Nullable
  public final AppCompatTextView tvRoleDetail;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSelectShareType;

  @NonNull
  public final TextView tvShareHome;

  @NonNull
  public final TextView tvShareOptionGuide;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Assigns all thirty-one views with no checks. The nullable parameters accept null, and bind is
   * what keeps the others from being null.
   */
  public FragmentDetailMemberSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelShare,
      @NonNull CardView cardView, @NonNull CardView cardViewDevices,
      @NonNull CardView cardViewRuleSelected, @NonNull CardView cardViewSelectDevices,
      @NonNull CardView cardViewSelectRule, @Nullable ConstraintLayout clContainer,
      @Nullable ConstraintLayout ctlDetailSharing, @NonNull ConstraintLayout ctlShareHome,
      @NonNull ConstraintLayout ctlShareRule, @NonNull CustomToolbar customToolbar,
      @NonNull CardView cvShareHome, @NonNull CardView cvShareOption,
      @NonNull AppCompatEditText edtNickname, @Nullable NestedScrollView nsvDetailMemberSharing,
      @NonNull PullToRefreshRecyclerView rcvDevicesInHome,
      @NonNull PullToRefreshRecyclerView rcvRulesInHome, @NonNull RadioButton rdbShareHome,
      @NonNull RadioButton rdbShareRule, @NonNull TextView tvAccount, @NonNull TextView tvDevices,
      @Nullable TextView tvError, @NonNull TextView tvNickNameLabel,
      @Nullable AppCompatTextView tvRole, @Nullable AppCompatTextView tvRoleDetail,
      @NonNull TextView tvScene, @NonNull TextView tvSelectShareType,
      @NonNull TextView tvShareHome, @NonNull TextView tvShareOptionGuide,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.btnCancelShare = btnCancelShare;
    this.cardView = cardView;
    this.cardViewDevices = cardViewDevices;
    this.cardViewRuleSelected = cardViewRuleSelected;
    this.cardViewSelectDevices = cardViewSelectDevices;
    this.cardViewSelectRule = cardViewSelectRule;
    this.clContainer = clContainer;
    this.ctlDetailSharing = ctlDetailSharing;
    this.ctlShareHome = ctlShareHome;
    this.ctlShareRule = ctlShareRule;
    this.customToolbar = customToolbar;
    this.cvShareHome = cvShareHome;
    this.cvShareOption = cvShareOption;
    this.edtNickname = edtNickname;
    this.nsvDetailMemberSharing = nsvDetailMemberSharing;
    this.rcvDevicesInHome = rcvDevicesInHome;
    this.rcvRulesInHome = rcvRulesInHome;
    this.rdbShareHome = rdbShareHome;
    this.rdbShareRule = rdbShareRule;
    this.tvAccount = tvAccount;
    this.tvDevices = tvDevices;
    this.tvError = tvError;
    this.tvNickNameLabel = tvNickNameLabel;
    this.tvRole = tvRole;
    this.tvRoleDetail = tvRoleDetail;
    this.tvScene = tvScene;
    this.tvSelectShareType = tvSelectShareType;
    this.tvShareHome = tvShareHome;
    this.tvShareOptionGuide = tvShareOptionGuide;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDetailMemberSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. attachToParent set to true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentDetailMemberSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is done separately below. This way bind receives the layout root and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_detail_member_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all children under rootView with ViewBindings.findChildViewById, which searches below
   * rootView and not rootView itself. Required lookups break out on null, and optional ones are
   * kept as they are. A root that is not a ConstraintLayout passes every lookup and then fails at
   * the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentDetailMemberSharingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup, so after a break it holds the id of the first missing
    // required view. For example, if only tv_devices is absent, the block exits with id equal to
    // R.id.tv_devices.
    missingId: {
      id = R.id.btn_cancel_share;
      AppCompatButton btnCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_devices;
      CardView cardViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDevices == null) {
        break missingId;
      }

      id = R.id.card_view_rule_selected;
      CardView cardViewRuleSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRuleSelected == null) {
        break missingId;
      }

      id = R.id.card_view_select_devices;
      CardView cardViewSelectDevices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectDevices == null) {
        break missingId;
      }

      id = R.id.card_view_select_rule;
      CardView cardViewSelectRule = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectRule == null) {
        break missingId;
      }

      // Optional lookup, kept even when null. It does not update id, because no break follows it
      // before id is set again.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, R.id.cl_container);

      // Second optional lookup in a row. It also leaves id alone, since a null result here is
      // allowed.
      ConstraintLayout ctlDetailSharing = ViewBindings.findChildViewById(rootView, R.id.ctl_detail_sharing);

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

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_share_home;
      CardView cvShareHome = ViewBindings.findChildViewById(rootView, id);
      if (cvShareHome == null) {
        break missingId;
      }

      id = R.id.cv_share_option;
      CardView cvShareOption = ViewBindings.findChildViewById(rootView, id);
      if (cvShareOption == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      AppCompatEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      // Optional. A layout without this scroll view still binds, and the field is then null.
      NestedScrollView nsvDetailMemberSharing = ViewBindings.findChildViewById(rootView, R.id.nsv_detail_member_sharing);

      id = R.id.rcv_devices_in_home;
      PullToRefreshRecyclerView rcvDevicesInHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevicesInHome == null) {
        break missingId;
      }

      id = R.id.rcv_rules_in_home;
      PullToRefreshRecyclerView rcvRulesInHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvRulesInHome == null) {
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

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      // Optional, so a missing error view does not stop binding.
      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);

      id = R.id.tv_nick_name_label;
      TextView tvNickNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameLabel == null) {
        break missingId;
      }

      // Optional. It is fetched directly by its resource id rather than through id, because
      // failure is not reported.
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, R.id.tv_role);

      // Optional, and independent of the tv_role lookup just above.
      AppCompatTextView tvRoleDetail = ViewBindings.findChildViewById(rootView, R.id.tv_role_detail);

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_select_share_type;
      TextView tvSelectShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShareType == null) {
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

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-four required lookups succeeded. The six optional values pass
      // through unchanged and may still be null.
      return new FragmentDetailMemberSharingBinding((ConstraintLayout) rootView, btnCancelShare,
          cardView, cardViewDevices, cardViewRuleSelected, cardViewSelectDevices, cardViewSelectRule,
          clContainer, ctlDetailSharing, ctlShareHome, ctlShareRule, customToolbar, cvShareHome,
          cvShareOption, edtNickname, nsvDetailMemberSharing, rcvDevicesInHome, rcvRulesInHome,
          rdbShareHome, rdbShareRule, tvAccount, tvDevices, tvError, tvNickNameLabel, tvRole,
          tvRoleDetail, tvScene, tvSelectShareType, tvShareHome, tvShareOptionGuide, tvUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
