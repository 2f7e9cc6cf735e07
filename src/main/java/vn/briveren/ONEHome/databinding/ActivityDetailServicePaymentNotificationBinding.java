/*
 * Wraps the activity_detail_service_payment_notification layout in a holder of six typed child
 * views and its ConstraintLayout root. Inflating always goes through bind, which looks up each id
 * in declaration order and constructs the holder only once all six are present. Otherwise bind
 * throws a NullPointerException with the name of the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityDetailServicePaymentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvDetailNotification;

  @NonNull
  public final CustomToolbar tbDetailNotification;

  @NonNull
  public final TextView tvContentNotification;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvTitleNotification;

  /**
   * Does no lookup or checking itself; bind supplies views it has already confirmed are non-null.
   */
  public ActivityDetailServicePaymentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContact, @NonNull CardView cvDetailNotification,
      @NonNull CustomToolbar tbDetailNotification, @NonNull TextView tvContentNotification,
      @NonNull TextView tvHotline, @NonNull TextView tvTitleNotification) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.cvDetailNotification = cvDetailNotification;
    this.tbDetailNotification = tbDetailNotification;
    this.tvContentNotification = tvContentNotification;
    this.tvHotline = tvHotline;
    this.tvTitleNotification = tvTitleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailServicePaymentNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailServicePaymentNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the new view; attaching is done below by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_service_payment_notification, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailServicePaymentNotificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.cv_contact;
      // Returns null rather than throwing when cv_contact is absent, which is what sends control
      // to the break.
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cv_detail_notification;
      CardView cvDetailNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailNotification == null) {
        break missingId;
      }

      id = R.id.tb_detail_notification;
      CustomToolbar tbDetailNotification = ViewBindings.findChildViewById(rootView, id);
      if (tbDetailNotification == null) {
        break missingId;
      }

      id = R.id.tv_content_notification;
      TextView tvContentNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNotification == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_title_notification;
      TextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotification == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of another class
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityDetailServicePaymentNotificationBinding((ConstraintLayout) rootView,
          cvContact, cvDetailNotification, tbDetailNotification, tvContentNotification, tvHotline,
          tvTitleNotification);
    }
    // Example: if tv_hotline is the missing view, id equals R.id.tv_hotline here and the thrown
    // message ends with that resource's full name; tv_title_notification is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
