/*
 * Binds the fragment_camera_ptz_control layout to typed fields: a ConstraintLayout root holding a
 * PtzControlView and a text view used as the reload button. inflate builds the tree and calls
 * bind, which resolves btn_ptz_reload and then ptz_control, and throws a NullPointerException
 * naming whichever is missing first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.PtzControlView;

public final class FragmentCameraPtzControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reloadButton;

  /**
   * bind only confirms that a PtzControlView with this id exists.
   */
  @NonNull
  public final PtzControlView ptzControl;

  public FragmentCameraPtzControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reloadButton, @NonNull PtzControlView ptzControl) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.ptzControl = ptzControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPtzControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_camera_ptz_control, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPtzControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ptz_reload;
      AppCompatTextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.ptz_control;
      PtzControlView ptzControl = ViewBindings.findChildViewById(rootView, id);
      if (ptzControl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new FragmentCameraPtzControlBinding((ConstraintLayout) rootView, reloadButton,
          ptzControl);
    }
    // If both views are missing, only btn_ptz_reload is reported, because the first failed lookup
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
