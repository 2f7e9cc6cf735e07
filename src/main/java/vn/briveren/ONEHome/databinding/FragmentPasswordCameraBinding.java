/*
 * Holds typed references to the views of the fragment_password_camera layout. Either inflate
 * overload builds the view tree and passes it to bind, which looks up nine views by id in a fixed
 * order and stores them in a holder with final fields; bind can also be called on a tree inflated
 * elsewhere. The first absent id stops the lookups and raises a NullPointerException naming it, so
 * a returned instance never holds a null view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.ItemCameraSettings;

public final class FragmentPasswordCameraBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTurnOnOffPassword;

  @NonNull
  public final ItemCameraSettings itemSetPasswordCamera;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final SwitchCompat swPassword;

  @NonNull
  public final CustomToolbar toolBarPassword;

  @NonNull
  public final AppCompatTextView tvDescriptionCamera;

  @NonNull
  public final AppCompatTextView tvUsingPassword;

  /**
   * Stores the views without checking them; bind is the path that guarantees every one was found
   * under the same root.
   */
  public FragmentPasswordCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTurnOnOffPassword,
      @NonNull ItemCameraSettings itemSetPasswordCamera, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull SwitchCompat swPassword, @NonNull CustomToolbar toolBarPassword,
      @NonNull AppCompatTextView tvDescriptionCamera, @NonNull AppCompatTextView tvUsingPassword) {
    this.rootView = rootView;
    this.ctlTurnOnOffPassword = ctlTurnOnOffPassword;
    this.itemSetPasswordCamera = itemSetPasswordCamera;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.swPassword = swPassword;
    this.toolBarPassword = toolBarPassword;
    this.tvDescriptionCamera = tvDescriptionCamera;
    this.tvUsingPassword = tvUsingPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, not the layout's
    // root that bind needs; the parent only supplies layout params, and addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.fragment_password_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order; if line_1 and line_3 are both absent, only line_1 is reported
    // and the later views are never searched.
    missingId: {
      id = R.id.ctl_turn_on_off_password;
      ConstraintLayout ctlTurnOnOffPassword = ViewBindings.findChildViewById(rootView, id);
      if (ctlTurnOnOffPassword == null) {
        break missingId;
      }

      id = R.id.item_set_password_camera;
      ItemCameraSettings itemSetPasswordCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemSetPasswordCamera == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.sw_password;
      SwitchCompat swPassword = ViewBindings.findChildViewById(rootView, id);
      if (swPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar_password;
      CustomToolbar toolBarPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPassword == null) {
        break missingId;
      }

      id = R.id.tv_description_camera;
      AppCompatTextView tvDescriptionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCamera == null) {
        break missingId;
      }

      id = R.id.tv_using_password;
      AppCompatTextView tvUsingPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingPassword == null) {
        break missingId;
      }

      // Throws ClassCastException unless the top view of the tree is a ConstraintLayout.
      return new FragmentPasswordCameraBinding((ConstraintLayout) rootView, ctlTurnOnOffPassword,
          itemSetPasswordCamera, line1, line2, line3, swPassword, toolBarPassword,
          tvDescriptionCamera, tvUsingPassword);
    }
    // getResourceName turns the integer id into a name such as "<package>:id/sw_password", which
    // the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
