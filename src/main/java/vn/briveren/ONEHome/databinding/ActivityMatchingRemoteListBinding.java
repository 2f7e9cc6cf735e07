/*
 * Binds the activity_matching_remote_list layout to typed fields. Its LinearLayout root holds a
 * search box, a RecyclerView, a CustomToolbarIconWithSmallTitle and a text view. The inflate
 * overloads build the layout detached and hand its root to bind. bind requires all four children
 * and throws on the first one missing; only then does it cast the root and construct the binding.
 * The constructor stores references without checking them.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityMatchingRemoteListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchbox;

  @NonNull
  public final RecyclerView rcvMactchingRemote;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final AppCompatTextView tvNoModel;

  public ActivityMatchingRemoteListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearchbox, @NonNull RecyclerView rcvMactchingRemote,
      @NonNull CustomToolbarIconWithSmallTitle toolbar, @NonNull AppCompatTextView tvNoModel) {
    this.rootView = rootView;
    this.edtSearchbox = edtSearchbox;
    this.rcvMactchingRemote = rcvMactchingRemote;
    this.toolbar = toolbar;
    this.tvNoModel = tvNoModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_matching_remote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingRemoteListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: edt_searchbox, rcv_mactching_remote, toolbar, tv_no_model. id
    // holds whichever was tried last, so with edt_searchbox and tv_no_model both missing, the
    // message names edt_searchbox.
    missingId: {
      id = R.id.edt_searchbox;
      AppCompatEditText edtSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchbox == null) {
        break missingId;
      }

      id = R.id.rcv_mactching_remote;
      RecyclerView rcvMactchingRemote = ViewBindings.findChildViewById(rootView, id);
      if (rcvMactchingRemote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is read as CustomToolbarIconWithSmallTitle here; a view of another type under
      // that ID throws ClassCastException at this assignment.
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_model;
      AppCompatTextView tvNoModel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoModel == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all four lookups succeed. Another root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityMatchingRemoteListBinding((LinearLayout) rootView, edtSearchbox,
          rcvMactchingRemote, toolbar, tvNoModel);
    }
    // getResourceName renders the failing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
