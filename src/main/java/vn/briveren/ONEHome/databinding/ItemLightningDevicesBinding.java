/*
 * Binds the item_lightning_devices layout, whose root is a CardView, to five typed children: three
 * image views, a Lottie animation view and a text view. inflate creates the tree detached,
 * attaches it only on request, then delegates to bind. bind looks the children up in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that carries that
 * ID's resource name. A binding is constructed only when all five are present.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class ItemLightningDevicesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imageIconDone;

  @NonNull
  public final AppCompatImageView imageKickout;

  @NonNull
  public final AppCompatImageView imageLightning;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvNameLightning;

  public ItemLightningDevicesBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageIconDone, @NonNull AppCompatImageView imageKickout,
      @NonNull AppCompatImageView imageLightning, @NonNull LottieAnimationView loadingView,
      @NonNull TextView tvNameLightning) {
    this.rootView = rootView;
    this.imageIconDone = imageIconDone;
    this.imageKickout = imageKickout;
    this.imageLightning = imageLightning;
    this.loadingView = loadingView;
    this.tvNameLightning = tvNameLightning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightningDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater apply the parent's layout params while leaving the
    // tree detached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lightning_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightningDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_icon_done, image_kickout, image_lightning, loading_view,
    // tv_name_lightning. If both image_kickout and loading_view are absent, the error names
    // image_kickout, because the block exits on the first null.
    missingId: {
      id = R.id.image_icon_done;
      AppCompatImageView imageIconDone = ViewBindings.findChildViewById(rootView, id);
      if (imageIconDone == null) {
        break missingId;
      }

      id = R.id.image_kickout;
      AppCompatImageView imageKickout = ViewBindings.findChildViewById(rootView, id);
      if (imageKickout == null) {
        break missingId;
      }

      id = R.id.image_lightning;
      AppCompatImageView imageLightning = ViewBindings.findChildViewById(rootView, id);
      if (imageLightning == null) {
        break missingId;
      }

      // The declared type must match the view actually in the layout. A view with this ID that is
      // not a LottieAnimationView causes a ClassCastException on assignment, not a null.
      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_name_lightning;
      TextView tvNameLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLightning == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or this
      // throws ClassCastException.
      return new ItemLightningDevicesBinding((CardView) rootView, imageIconDone, imageKickout,
          imageLightning, loadingView, tvNameLightning);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable.
    // It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
