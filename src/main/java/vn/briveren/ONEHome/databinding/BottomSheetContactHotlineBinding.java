/*
 * Binds the bottom_sheet_contact_hotline layout, a LinearLayout root holding two CardViews and a
 * TextView, to final fields, with inflate building the tree and bind resolving and checking the
 * three children.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetContactHotlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvMakePhoneCall;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Assigns the four references as given; they are guaranteed non-null only when called from bind.
   */
  public BottomSheetContactHotlineBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvMakePhoneCall,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvMakePhoneCall = cvMakePhoneCall;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than parent; it is then
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactHotlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // With three lookups, a layout missing only tv_phone_number passes the two card checks and
    // breaks out with id set to that ID.
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_make_phone_call;
      CardView cvMakePhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (cvMakePhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetContactHotlineBinding((LinearLayout) rootView, cvCancel,
          cvMakePhoneCall, tvPhoneNumber);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
