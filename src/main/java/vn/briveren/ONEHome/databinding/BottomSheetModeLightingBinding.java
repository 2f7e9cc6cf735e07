/*
 * Binds the edit icon, brightness list, title, save button and divider of the lighting-mode bottom
 * sheet to typed fields. Inflate builds the layout and passes its root to bind. Bind resolves five
 * children by ID in order and stops with a named NullPointerException at the first one it cannot
 * find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetModeLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEdit;

  /**
   * Bound as a bare RecyclerView; its adapter and layout manager are not set here and are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rcvViewBright;

  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view;

  public BottomSheetModeLightingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView imageEdit, @NonNull RecyclerView rcvViewBright,
                                        @NonNull TextView textViewModeLight, @NonNull TextView tvSave, @NonNull View view) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.rcvViewBright = rcvViewBright;
    this.textViewModeLight = textViewModeLight;
    this.tvSave = tvSave;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModeLightingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, so bind receives the view it
    // must cast. Any non-null parent still sets the layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_mode_lighting, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModeLightingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups go from image_edit through view. If rcv_view_bright is missing, the text, save and
      // divider views are never searched.
      id = R.id.image_edit;
      AppCompatImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.rcv_view_bright;
      RecyclerView rcvViewBright = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewBright == null) {
        break missingId;
      }

      id = R.id.text_view_mode_light;
      TextView textViewModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetModeLightingBinding((ConstraintLayout) rootView, imageEdit,
          rcvViewBright, textViewModeLight, tvSave, view);
    }
    // Names the missing view's resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
