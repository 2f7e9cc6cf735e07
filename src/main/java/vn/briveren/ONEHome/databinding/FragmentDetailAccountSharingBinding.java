/*
 * Binds the account-sharing detail screen: a toolbar, an editable nickname field, username and
 * role text, and three label text views. inflate builds the tree from its layout and passes it to
 * bind. bind resolves all seven children by ID in declaration order and returns a binding only
 * when every one is present. A missing view ends the lookup at once with a NullPointerException
 * carrying that view's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentDetailAccountSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * The only input view in this binding; every other child is a text view or the toolbar.
   */
  @NonNull
  public final AppCompatEditText edtNickname;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvNicknameLabel;

  /**
   * Typed as AppCompatTextView rather than TextView. The layout must therefore declare that class,
   * or a subclass, under this ID, or the cast on lookup fails.
   */
  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final TextView tvRuleLabel;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Assigns the arguments as given, without null checks; only bind guarantees that all seven are
   * present.
   */
  public FragmentDetailAccountSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull AppCompatEditText edtNickname,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvNicknameLabel,
      @NonNull AppCompatTextView tvRole, @NonNull TextView tvRuleLabel,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.edtNickname = edtNickname;
    this.tvAccountLabel = tvAccountLabel;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvRole = tvRole;
    this.tvRuleLabel = tvRuleLabel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAccountSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAccountSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs.
    // Attaching happens only in the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_account_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAccountSharingBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Each failed check breaks out to the shared error path
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      AppCompatEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname_label;
      TextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_rule_label;
      TextView tvRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails if the layout's top-level view is of
      // another type.
      return new FragmentDetailAccountSharingBinding((ConstraintLayout) rootView, customToolbar,
          edtNickname, tvAccountLabel, tvNicknameLabel, tvRole, tvRuleLabel, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
