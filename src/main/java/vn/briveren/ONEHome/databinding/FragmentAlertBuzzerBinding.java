/*
 * Binds the fragment_alert_buzzer layout's RecyclerView and CustomToolbar to typed final fields.
 * The inflate overloads create the layout and pass its root to bind. bind requires both children
 * and throws naming the first one it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentAlertBuzzerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListRingtone;

  @NonNull
  public final CustomToolbar topToolbar;

  /**
   * Stores the three views unchecked; only bind verifies that they exist.
   */
  public FragmentAlertBuzzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListRingtone, @NonNull CustomToolbar topToolbar) {
    this.rootView = rootView;
    this.rvListRingtone = rvListRingtone;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBuzzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBuzzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; parent, if any, only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_alert_buzzer, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBuzzerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If rv_list_ringtone is absent, the toolbar is never searched and the message names
    // rv_list_ringtone.
    missingId: {
      id = R.id.rv_list_ringtone;
      RecyclerView rvListRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rvListRingtone == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      CustomToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentAlertBuzzerBinding((ConstraintLayout) rootView, rvListRingtone,
          topToolbar);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
