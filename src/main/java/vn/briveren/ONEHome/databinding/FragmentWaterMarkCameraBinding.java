/*
 * Binds the fragment_water_mark_camera layout, a ConstraintLayout root with two ItemCameraSettings
 * rows and a CustomToolbar, to final fields. Callers inflate it through inflate or bind an
 * existing root through bind. Either way bind resolves the rows and then the toolbar, and throws a
 * NullPointerException naming the first view it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.ItemCameraSettings;

public final class FragmentWaterMarkCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSettings itemWaterMark;

  @NonNull
  public final ItemCameraSettings itemWaterMarkText;

  @NonNull
  public final CustomToolbar toolbarWaterMark;

  private FragmentWaterMarkCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSettings itemWaterMark, @NonNull ItemCameraSettings itemWaterMarkText,
      @NonNull CustomToolbar toolbarWaterMark) {
    this.rootView = rootView;
    this.itemWaterMark = itemWaterMark;
    this.itemWaterMarkText = itemWaterMarkText;
    this.toolbarWaterMark = toolbarWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached with its layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; false makes inflate return the layout's root, which
    // bind needs, and attachment follows below.
    View root = inflater.inflate(R.layout.fragment_water_mark_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterMarkCameraBinding bind(@NonNull View rootView) {
    int id;
    // Both ItemCameraSettings rows are searched before the toolbar; if item_water_mark_text is
    // missing, id stays at its ID, the message names it, and toolbar_water_mark is never looked
    // up.
    missingId: {
      id = R.id.item_water_mark;
      ItemCameraSettings itemWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterMark == null) {
        break missingId;
      }

      id = R.id.item_water_mark_text;
      ItemCameraSettings itemWaterMarkText = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterMarkText == null) {
        break missingId;
      }

      id = R.id.toolbar_water_mark;
      CustomToolbar toolbarWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWaterMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentWaterMarkCameraBinding((ConstraintLayout) rootView, itemWaterMark,
          itemWaterMarkText, toolbarWaterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
