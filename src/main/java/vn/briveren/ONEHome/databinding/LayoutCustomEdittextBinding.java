/*
 * Binds the layout_custom_edittext layout to typed fields: a ConstraintLayout container, the input
 * field, a FrameLayout, two image views and three text views. inflate produces the tree and passes
 * it to bind, and bind may also be called on a tree inflated elsewhere. Children are resolved one
 * at a time in a fixed order, and the constructor runs only after all eight are found. A binding
 * returned by bind therefore has every public field referring to a view under the same root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlEdt;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvStart;

  public LayoutCustomEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlEdt, @NonNull AppCompatEditText edtInput,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView imgStart, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.ctlEdt = ctlEdt;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.iconSecond = iconSecond;
    this.imgStart = imgStart;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvStart = tvStart;
  }

  /**
   * Returns the same root instance that was given to the constructor, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate never attaches by itself. The tree is added to parent
    // only through addView below, and that requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after any break it names the first child that was not
    // found. For example, if the first six lookups succeed and tv_right fails, tv_right is
    // reported and tv_start is never searched.
    int id;
    missingId: {
      id = R.id.ctl_edt;
      ConstraintLayout ctlEdt = ViewBindings.findChildViewById(rootView, id);
      if (ctlEdt == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The children are checked but the root is not, so a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayoutCustomEdittextBinding((ConstraintLayout) rootView, ctlEdt, edtInput,
          frameLayout, iconSecond, imgStart, tvError, tvRight, tvStart);
    }
    // Reaching this point means a break was taken. The numeric ID is resolved to its resource name
    // so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
