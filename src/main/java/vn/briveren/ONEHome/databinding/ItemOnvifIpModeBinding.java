/*
 * Binds the item_onvif_ip_mode layout's edit field, two text views and underline view to typed
 * fields, with a ConstraintLayout as root. The one-argument inflate forwards with no parent. The
 * three-argument inflate builds the layout, optionally attaches it, and calls bind, which looks up
 * the four children in order and throws naming the first one absent.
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

public final class ItemOnvifIpModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtState;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View underLine;

  public ItemOnvifIpModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtState, @NonNull AppCompatTextView content,
      @NonNull TextView errorText, @NonNull View underLine) {
    this.rootView = rootView;
    this.edtState = edtState;
    this.content = content;
    this.errorText = errorText;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnvifIpModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no parent-supplied layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnvifIpModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's root, which bind needs; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_onvif_ip_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all four lookups succeed, so an absent child
   * is reported before a wrong root type.
   */
  @NonNull
  public static ItemOnvifIpModeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_state;
      AppCompatEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new ItemOnvifIpModeBinding((ConstraintLayout) rootView, edtState, content, errorText,
          underLine);
    }
    // Only reached by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
