/*
 * Binds the item_list_light layout, a CardView row holding a check image, a light image and two
 * text views for the light and room names. inflate creates the row detached, optionally attaches
 * it, and passes it to bind. bind resolves the four children in order and either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemListLightBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageView ivLightImage;

  @NonNull
  public final TextView tvLightName;

  @NonNull
  public final TextView tvRoomName;

  public ItemListLightBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull ImageView ivLightImage, @NonNull TextView tvLightName,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLightImage = ivLightImage;
    this.tvLightName = tvLightName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching it, so the returned binding's root is
    // always the row itself, even when attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.item_list_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it identifies exactly the child
    // that was missing. For example, a layout lacking tv_room_name reaches the throw with id equal
    // to R.id.tv_room_name.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_light_image;
      ImageView ivLightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLightImage == null) {
        break missingId;
      }

      id = R.id.tv_light_name;
      TextView tvLightName = ViewBindings.findChildViewById(rootView, id);
      if (tvLightName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose top element has a different type throws
      // ClassCastException here.
      return new ItemListLightBinding((CardView) rootView, ivCheck, ivLightImage, tvLightName,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
