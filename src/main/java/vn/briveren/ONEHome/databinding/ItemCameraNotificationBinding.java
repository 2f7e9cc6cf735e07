/*
 * Binds the item_camera_notification layout, a ConstraintLayout root with an AppCompatImageView, a
 * RoundedImageView and an AppCompatTextView, to public final fields. inflate builds the tree and
 * hands the root to bind. bind looks up the two images and the text by id, takes containerLayout
 * from the root itself, and throws naming the first missing id. Otherwise the constructor stores
 * the results.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemCameraNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMotionDetection;

  @NonNull
  public final RoundedImageView ivNotificationContent;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView tvNotificationMessage;

  public ItemCameraNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMotionDetection,
      @NonNull RoundedImageView ivNotificationContent, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView tvNotificationMessage) {
    this.rootView = rootView;
    this.ivMotionDetection = ivMotionDetection;
    this.ivNotificationContent = ivNotificationContent;
    this.containerLayout = containerLayout;
    this.tvNotificationMessage = tvNotificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_camera_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_motion_detection;
      AppCompatImageView ivMotionDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivMotionDetection == null) {
        break missingId;
      }

      id = R.id.iv_notification_content;
      RoundedImageView ivNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationContent == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a missing iv_motion_detection or
      // iv_notification_content is reported before the root type is checked. A root that is not a
      // ConstraintLayout throws ClassCastException only once both images were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_notification_message;
      AppCompatTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      return new ItemCameraNotificationBinding((ConstraintLayout) rootView, ivMotionDetection,
          ivNotificationContent, containerLayout, tvNotificationMessage);
    }
    // getResourceName turns the failed id into package:type/name text so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
