/*
 * Holds the item_home layout's CardView root and nine child views, so callers can fill one card
 * through field access. inflate creates the tree from item_home and passes its root to bind. bind
 * resolves the nine children in a fixed order and builds the binding only when all of them are
 * present. A missing child ends binding at that point with a NullPointerException that names its
 * resource ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView ivChecked;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the layout must declare
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHome;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * tvCountDevices, tvCountRooms and tvHomeName are plain TextView while tvDefault is
   * AppCompatTextView; each declared view must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView tvCountDevices;

  @NonNull
  public final TextView tvCountRooms;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final TextView tvHomeName;

  public ItemHomeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView ivChecked,
      @NonNull RoundedImageView ivHome, @NonNull AppCompatImageView ivInfo,
      @NonNull TextView tvCountDevices, @NonNull TextView tvCountRooms,
      @NonNull AppCompatTextView tvDefault, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imgShare = imgShare;
    this.ivChecked = ivChecked;
    this.ivHome = ivHome;
    this.ivInfo = ivInfo;
    this.tvCountDevices = tvCountDevices;
    this.tvCountRooms = tvCountRooms;
    this.tvDefault = tvDefault;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params from it; attachment is done below,
    // so the returned view is the card itself.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the value left at a break identifies the failing
    // view; for example, if only tv_count_rooms is absent, the first six lookups succeed, the
    // break happens at tv_count_rooms, and tv_default and tv_home_name are never searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_home;
      RoundedImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_count_devices;
      TextView tvCountDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDevices == null) {
        break missingId;
      }

      id = R.id.tv_count_rooms;
      TextView tvCountRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRooms == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppCompatTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // Casting to CardView requires item_home's root to be a CardView; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ItemHomeBinding((CardView) rootView, clContainer, imgShare, ivChecked, ivHome,
          ivInfo, tvCountDevices, tvCountRooms, tvDefault, tvHomeName);
    }
    // The message carries the full resource name of the first missing ID instead of its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
