/*
 * Binds the notification item layout, rooted at a ConstraintLayout, to typed fields for its
 * buttons, images, containers and text views. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind looks up twelve child IDs in a
 * fixed order and stops at the first that is absent, throwing with that ID's resource name; when
 * all are found it passes them, with the root, to the constructor. rootLayout is not looked up but
 * is the root itself, so it and rootView refer to the same object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnDeny;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final AppCompatImageView iconAvatar;

  @NonNull
  public final RoundedImageView moveDetectImage;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final LinearLayout container;

  /**
   * Set by bind to the same view as rootView, so changes made through either field act on one
   * layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView shareHomeStatus;

  @NonNull
  public final TextView timeNotification;

  @NonNull
  public final TextView titleNotification;

  /**
   * Only stores references; bind is where the presence of every view is checked.
   */
  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnDeny,
      @NonNull ConstraintLayout containerTitle, @NonNull AppCompatImageView iconAvatar,
      @NonNull RoundedImageView moveDetectImage, @NonNull AppCompatImageView checkedIcon,
      @NonNull LinearLayout container, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout homeLayout, @NonNull TextView content,
      @NonNull TextView shareHomeStatus, @NonNull TextView timeNotification,
      @NonNull TextView titleNotification) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.containerTitle = containerTitle;
    this.iconAvatar = iconAvatar;
    this.moveDetectImage = moveDetectImage;
    this.checkedIcon = checkedIcon;
    this.container = container;
    this.rootLayout = rootLayout;
    this.homeLayout = homeLayout;
    this.content = content;
    this.shareHomeStatus = shareHomeStatus;
    this.timeNotification = timeNotification;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters while the call returns the
    // item root that bind searches.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // Attaching is done by hand after inflation, so parent has to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order written, so only the first absent view is reported. For example, if
   * both btn_deny and tv_content are absent, the btn_deny lookup breaks out first and the message
   * names btn_deny.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      AppCompatTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.cl_container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.img_icon_avatar;
      AppCompatImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.img_move_detect;
      RoundedImageView moveDetectImage = ViewBindings.findChildViewById(rootView, id);
      if (moveDetectImage == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged, because this is the root rather than a
      // child; a root that is not a ConstraintLayout throws a ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rlt_home;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_share_home_status;
      TextView shareHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareHomeStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_notification;
      TextView timeNotification = ViewBindings.findChildViewById(rootView, id);
      if (timeNotification == null) {
        break missingId;
      }

      id = R.id.tv_title_notification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
          containerTitle, iconAvatar, moveDetectImage, checkedIcon, container, rootLayout,
          homeLayout, content, shareHomeStatus, timeNotification, titleNotification);
    }
    // Reached only by a break; the resource name makes the message identify the absent view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
