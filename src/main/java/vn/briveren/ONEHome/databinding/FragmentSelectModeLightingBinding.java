/*
 * Turns the fragment_select_mode_lighting layout into one object whose final fields hold its
 * header container, icon, list, text view and toolbar beside the root. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up the five children by id in a
 * fixed order, then calls the constructor with them. The first id not found ends bind with a
 * NullPointerException whose message names that id. The fields are assigned only in the
 * constructor, so each binding keeps the same view references.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSelectModeLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout distinct from rootView: bind finds it by the
   * constraint_header id, while the root is the view passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final AppCompatImageView iconCircleOrange;

  @NonNull
  public final RecyclerView recycleViewAllBright;

  @NonNull
  public final AppCompatTextView textviewDevicesRequest;

  @NonNull
  public final CustomToolbar toolbarSelectedModeLightning;

  public FragmentSelectModeLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeader, @NonNull AppCompatImageView iconCircleOrange,
      @NonNull RecyclerView recycleViewAllBright, @NonNull AppCompatTextView textviewDevicesRequest,
      @NonNull CustomToolbar toolbarSelectedModeLightning) {
    this.rootView = rootView;
    this.constraintHeader = constraintHeader;
    this.iconCircleOrange = iconCircleOrange;
    this.recycleViewAllBright = recycleViewAllBright;
    this.textviewDevicesRequest = textviewDevicesRequest;
    this.toolbarSelectedModeLightning = toolbarSelectedModeLightning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectModeLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectModeLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, and attaching is done
    // explicitly; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_mode_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectModeLightingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both icon_circle_orange and
      // toolbar_selected_mode_lightning are absent, only icon_circle_orange is reported.
      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.icon_circle_orange;
      AppCompatImageView iconCircleOrange = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleOrange == null) {
        break missingId;
      }

      id = R.id.recycle_view_all_bright;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so the caller has
      // to configure the list after binding.
      RecyclerView recycleViewAllBright = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAllBright == null) {
        break missingId;
      }

      id = R.id.textview_devices_request;
      AppCompatTextView textviewDevicesRequest = ViewBindings.findChildViewById(rootView, id);
      if (textviewDevicesRequest == null) {
        break missingId;
      }

      id = R.id.toolbar_selected_mode_lightning;
      CustomToolbar toolbarSelectedModeLightning = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectedModeLightning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSelectModeLightingBinding((ConstraintLayout) rootView, constraintHeader,
          iconCircleOrange, recycleViewAllBright, textviewDevicesRequest,
          toolbarSelectedModeLightning);
    }
    // getResourceName yields the full "package:type/entry" name, so the message shows which id in
    // the layout failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
