/*
 * Binds the layout_custom_edittext_2 layout to typed fields: two LinearLayout containers, the
 * input field, a FrameLayout, two image views and two text views. Callers either go through
 * inflate, which builds the tree and passes it to bind, or call bind on a tree they already have.
 * bind resolves all eight children by ID before constructing anything, so a binding built this way
 * exists only when every child was found. The first missing child ends the call with an exception.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class LayoutCustomEdittext2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlEdt;

  @NonNull
  public final LinearLayout edtContainer;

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
  public final AppCompatTextView tvStart;

  /**
   * The constructor stores the references without checking them. bind is the path that passes in
   * views it actually found under the given root.
   */
  public LayoutCustomEdittext2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlEdt, @NonNull LinearLayout edtContainer,
      @NonNull AppCompatEditText edtInput, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView imgStart,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.ctlEdt = ctlEdt;
    this.edtContainer = edtContainer;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.iconSecond = iconSecond;
    this.imgStart = imgStart;
    this.tvError = tvError;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while leaving the tree detached. addView below then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_edittext_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittext2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so on a break the message reports the
    // exact view that was absent. The search walks the root's children, so a root with no children
    // fails at the first ID, ctl_edt.
    missingId: {
      id = R.id.ctl_edt;
      LinearLayout ctlEdt = ViewBindings.findChildViewById(rootView, id);
      if (ctlEdt == null) {
        break missingId;
      }

      id = R.id.edt_container;
      LinearLayout edtContainer = ViewBindings.findChildViewById(rootView, id);
      if (edtContainer == null) {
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

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast. The checks above prove only that the
      // children exist, not the root's type.
      return new LayoutCustomEdittext2Binding((ConstraintLayout) rootView, ctlEdt, edtContainer,
          edtInput, frameLayout, iconSecond, imgStart, tvError, tvStart);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
