/*
 * Binds the fragment_set_name_lighting layout, whose ConstraintLayout root holds a content layout,
 * a RecyclerView and a plain View. inflate builds the tree and hands its root to bind. bind looks
 * up the three children by id and either builds the binding or throws a NullPointerException
 * naming the first id not found.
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

public final class FragmentSetNameLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final View viewEmpty;

  public FragmentSetNameLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rcvDevices,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rcvDevices = rcvDevices;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNameLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNameLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params, while
    // the returned view stays the root itself.
    View root = inflater.inflate(R.layout.fragment_set_name_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNameLightingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The clContent field is filled from the id cl. Lookups search the root's descendants, not
      // the root view itself.
      id = R.id.cl;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSetNameLightingBinding((ConstraintLayout) rootView, clContent, rcvDevices,
          viewEmpty);
    }
    // getResourceName returns package:type/entry, e.g. "vn.briveren.ONEHome:id/view_empty" when
    // the empty view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
