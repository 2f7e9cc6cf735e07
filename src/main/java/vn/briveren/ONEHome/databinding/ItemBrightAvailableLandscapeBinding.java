/*
 * Binds the item_bright_available_landscape layout to direct references for its three required
 * children; the layout's CardView root also serves as the cardContainer field. inflate builds the
 * tree and hands the root to bind. bind casts the root, looks up each child by id in order, and
 * either builds the binding or throws naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemBrightAvailableLandscapeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, not by a lookup, because the child
   * search never examines the root itself.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageViewBright;

  @NonNull
  public final AppCompatTextView textViewNameBright;

  public ItemBrightAvailableLandscapeBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView imageChecked,
      @NonNull AppCompatImageView imageViewBright, @NonNull AppCompatTextView textViewNameBright) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageChecked = imageChecked;
    this.imageViewBright = imageViewBright;
    this.textViewNameBright = textViewNameBright;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrightAvailableLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to produce matching LayoutParams; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bright_available_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrightAvailableLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-child check.
      CardView cardContainer = (CardView) rootView;

      // Checked in the order image_checked, image_view_bright, text_view_name_bright, so if both
      // image ids are absent the message names image_checked.
      id = R.id.image_checked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.image_view_bright;
      AppCompatImageView imageViewBright = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBright == null) {
        break missingId;
      }

      id = R.id.text_view_name_bright;
      AppCompatTextView textViewNameBright = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameBright == null) {
        break missingId;
      }

      return new ItemBrightAvailableLandscapeBinding((CardView) rootView, cardContainer,
          imageChecked, imageViewBright, textViewNameBright);
    }
    // getResourceName converts the failed numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
