/*
 * Binds the views of the activity_user_info layout, under a ConstraintLayout root, to final fields
 * along the same path as the other bindings: inflate builds the tree, bind resolves each id
 * beneath the root, and the constructor only stores what bind found. Unlike those bindings, two
 * lookups, line_6 and view_center, are not checked. Their fields may hold null, while every other
 * field is non-null once bind returns. The first absent required id, in declaration order, stops
 * binding with an exception naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnChangePassword;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RelativeLayout cardAvatar;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBoxHandle;

  @NonNull
  public final RelativeLayout clBoxInfo;

  /**
   * clParent and cvDeleteAccount are bound as plain View, so only View methods are reachable
   * through them, whatever class their elements have in the layout.
   */
  @NonNull
  public final View clParent;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final View cvDeleteAccount;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final View line5;

  @Nullable
  public final View line6;

  @NonNull
  public final View lineUnderDate;

  @NonNull
  public final View lineUnderEmail;

  @NonNull
  public final View lineUnderName;

  @NonNull
  public final View lineUnderPhone;

  @NonNull
  public final ConstraintLayout ltInfoUser;

  @NonNull
  public final TextView tvDateOfBirthInfo;

  @NonNull
  public final EditText tvEmailInfo;

  @NonNull
  public final EditText tvNameInfo;

  @NonNull
  public final EditText tvPhoneInfo;

  @NonNull
  public final TextView tvTitleDob;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * The field named view is a Guideline found through R.id.view, and it is still a required
   * lookup.
   */
  @NonNull
  public final Guideline view;

  /**
   * viewCenter, like line6, may be null. It is the last lookup, so its result cannot affect which
   * id a failure reports.
   */
  @Nullable
  public final View viewCenter;

  /**
   * Takes line6 and viewCenter as they come, null or not. Every other argument is expected to be
   * non-null, a rule bind enforces but this constructor does not.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChangePassword, @NonNull TextView btnLogout,
      @NonNull AppCompatButton btnSave, @NonNull RelativeLayout cardAvatar,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clBoxHandle,
      @NonNull RelativeLayout clBoxInfo, @NonNull View clParent,
      @NonNull CustomToolbar customToolbar, @NonNull View cvDeleteAccount,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivPassword,
      @NonNull View line5, @Nullable View line6, @NonNull View lineUnderDate,
      @NonNull View lineUnderEmail, @NonNull View lineUnderName, @NonNull View lineUnderPhone,
      @NonNull ConstraintLayout ltInfoUser, @NonNull TextView tvDateOfBirthInfo,
      @NonNull EditText tvEmailInfo, @NonNull EditText tvNameInfo, @NonNull EditText tvPhoneInfo,
      @NonNull TextView tvTitleDob, @NonNull TextView tvTitleEmail, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitlePhone, @NonNull Guideline view, @Nullable View viewCenter) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnLogout = btnLogout;
    this.btnSave = btnSave;
    this.cardAvatar = cardAvatar;
    this.clAvatar = clAvatar;
    this.clBoxHandle = clBoxHandle;
    this.clBoxInfo = clBoxInfo;
    this.clParent = clParent;
    this.customToolbar = customToolbar;
    this.cvDeleteAccount = cvDeleteAccount;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivPassword = ivPassword;
    this.line5 = line5;
    this.line6 = line6;
    this.lineUnderDate = lineUnderDate;
    this.lineUnderEmail = lineUnderEmail;
    this.lineUnderName = lineUnderName;
    this.lineUnderPhone = lineUnderPhone;
    this.ltInfoUser = ltInfoUser;
    this.tvDateOfBirthInfo = tvDateOfBirthInfo;
    this.tvEmailInfo = tvEmailInfo;
    this.tvNameInfo = tvNameInfo;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvTitleDob = tvTitleDob;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.view = view;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view, so bind sees the layout root. Attaching to
    // parent, when asked, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. On a break it names the view that was missing, and
    // the code after the block turns it into the message.
    int id;
    // Example: if iv_edit is absent, the lookups through ivAvatar succeed, id is R.id.iv_edit at
    // the break, and nothing from ivPassword onward is searched.
    missingId: {
      id = R.id.btnChangePassword;
      // The result is assigned straight into the declared type, so an element with this id of a
      // different class throws ClassCastException at this line instead of being treated as
      // missing.
      ConstraintLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_avatar;
      RelativeLayout cardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_box_handle;
      ConstraintLayout clBoxHandle = ViewBindings.findChildViewById(rootView, id);
      if (clBoxHandle == null) {
        break missingId;
      }

      id = R.id.cl_box_info;
      RelativeLayout clBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBoxInfo == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      View clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_delete_account;
      View cvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      id = R.id.line_6;
      // A null result here does not end binding. The next lookup reassigns id, so a later failure
      // reports its own id and never line_6.
      View line6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_under_date;
      View lineUnderDate = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderDate == null) {
        break missingId;
      }

      id = R.id.line_under_email;
      View lineUnderEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderEmail == null) {
        break missingId;
      }

      id = R.id.line_under_name;
      View lineUnderName = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderName == null) {
        break missingId;
      }

      id = R.id.line_under_phone;
      View lineUnderPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderPhone == null) {
        break missingId;
      }

      id = R.id.ltInfoUser;
      ConstraintLayout ltInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (ltInfoUser == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth_info;
      TextView tvDateOfBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthInfo == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      EditText tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      EditText tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      EditText tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleDob;
      TextView tvTitleDob = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDob == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.view;
      Guideline view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      id = R.id.view_center;
      // No check follows, so a null viewCenter flows into the constructor. id still equals
      // R.id.view_center here, but it is not read again on this path.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);

      // Reached only after all required lookups succeeded; the cast of rootView to
      // ConstraintLayout is the last point where binding can fail.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnChangePassword, btnLogout,
          btnSave, cardAvatar, clAvatar, clBoxHandle, clBoxInfo, clParent, customToolbar,
          cvDeleteAccount, ivAvatar, ivEdit, ivPassword, line5, line6, lineUnderDate,
          lineUnderEmail, lineUnderName, lineUnderPhone, ltInfoUser, tvDateOfBirthInfo, tvEmailInfo,
          tvNameInfo, tvPhoneInfo, tvTitleDob, tvTitleEmail, tvTitleName, tvTitlePhone, view,
          viewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
