/*
 * Binds the fragment_confirm_restore layout to final typed fields: a ConstraintLayout root and 18
 * children. The children include a button, ten nested layouts, a card, two images, a scroll view,
 * a toolbar and two text views. Both inflate overloads end in bind, which fetches the children by
 * ID in a fixed order and hands them, with the cast root, to the constructor. A null lookup stops
 * bind at once with a NullPointerException naming that ID, so no later lookup runs and no partial
 * binding is built.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentConfirmRestoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDeviceImage;

  /**
   * confirm1st to confirm4th are four separate fields, each filled from its own ID. The ordinal in
   * the ID is kept in the name; for example, confirm_1st becomes confirm1st.
   */
  @NonNull
  public final LinearLayout confirm1st;

  @NonNull
  public final LinearLayout confirm2nd;

  @NonNull
  public final LinearLayout confirm3rd;

  @NonNull
  public final LinearLayout confirm4th;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final CardView cvNotice;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolBar;

  /**
   * Declared as TextView while tvWarning is AppCompatTextView. Each field's declared type must be
   * the class the layout inflates under its ID, or a superclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * warning1st to warning3rd follow the same naming as the confirm fields, from warning_1st to
   * warning_3rd.
   */
  @NonNull
  public final LinearLayout warning1st;

  @NonNull
  public final LinearLayout warning2nd;

  @NonNull
  public final LinearLayout warning3rd;

  /**
   * Plain field assignment with no null checks. Many parameters share the LinearLayout or
   * ConstraintLayout type, so a swapped argument would still compile; the order must match the
   * call in bind.
   */
  public FragmentConfirmRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clDeviceImage, @NonNull LinearLayout confirm1st,
      @NonNull LinearLayout confirm2nd, @NonNull LinearLayout confirm3rd,
      @NonNull LinearLayout confirm4th, @NonNull ConstraintLayout ctlBottom,
      @NonNull CardView cvNotice, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivWarning, @NonNull NestedScrollView scrollView,
      @NonNull CustomToolbar toolBar, @NonNull TextView tvErrorMsg,
      @NonNull AppCompatTextView tvWarning, @NonNull LinearLayout warning1st,
      @NonNull LinearLayout warning2nd, @NonNull LinearLayout warning3rd) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.clContainer = clContainer;
    this.clDeviceImage = clDeviceImage;
    this.confirm1st = confirm1st;
    this.confirm2nd = confirm2nd;
    this.confirm3rd = confirm3rd;
    this.confirm4th = confirm4th;
    this.ctlBottom = ctlBottom;
    this.cvNotice = cvNotice;
    this.ivDevice = ivDevice;
    this.ivWarning = ivWarning;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvWarning = tvWarning;
    this.warning1st = warning1st;
    this.warning2nd = warning2nd;
    this.warning3rd = warning3rd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_confirm_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root may already be attached when a missing view throws.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRestoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labelled block past the return, leaving id at the ID
    // that failed for the message after it.
    missingId: {
      id = R.id.btn_understand;
      AppCompatButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_device_image;
      ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceImage == null) {
        break missingId;
      }

      id = R.id.confirm_1st;
      LinearLayout confirm1st = ViewBindings.findChildViewById(rootView, id);
      if (confirm1st == null) {
        break missingId;
      }

      id = R.id.confirm_2nd;
      LinearLayout confirm2nd = ViewBindings.findChildViewById(rootView, id);
      if (confirm2nd == null) {
        break missingId;
      }

      id = R.id.confirm_3rd;
      LinearLayout confirm3rd = ViewBindings.findChildViewById(rootView, id);
      if (confirm3rd == null) {
        break missingId;
      }

      id = R.id.confirm_4th;
      LinearLayout confirm4th = ViewBindings.findChildViewById(rootView, id);
      if (confirm4th == null) {
        break missingId;
      }

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.cv_notice;
      CardView cvNotice = ViewBindings.findChildViewById(rootView, id);
      if (cvNotice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // scroll_view and tool_bar are looked up only under this rootView, so views with the same
      // IDs elsewhere on screen are not picked up.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.warning_1st;
      LinearLayout warning1st = ViewBindings.findChildViewById(rootView, id);
      if (warning1st == null) {
        break missingId;
      }

      id = R.id.warning_2nd;
      LinearLayout warning2nd = ViewBindings.findChildViewById(rootView, id);
      if (warning2nd == null) {
        break missingId;
      }

      id = R.id.warning_3rd;
      LinearLayout warning3rd = ViewBindings.findChildViewById(rootView, id);
      if (warning3rd == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast requires the root passed to bind to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentConfirmRestoreBinding((ConstraintLayout) rootView, btnUnderstand,
          clContainer, clDeviceImage, confirm1st, confirm2nd, confirm3rd, confirm4th, ctlBottom,
          cvNotice, ivDevice, ivWarning, scrollView, toolBar, tvErrorMsg, tvWarning, warning1st,
          warning2nd, warning3rd);
    }
    // Example: if every view up to warning_2nd is found but warning_3rd is not, id is
    // R.id.warning_3rd. The message then ends with that ID's full resource name, in
    // package:id/warning_3rd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
