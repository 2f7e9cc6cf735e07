/*
 * Binds the item_bright_mode_lighting layout, a CardView root holding an AppCompatImageView and an
 * AppCompatTextView, to public final fields. inflate creates the tree and passes the root to bind.
 * bind reuses the root as cardContainer, finds the two children by id, and throws naming the first
 * one missing; otherwise the constructor stores all four references.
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

public final class ItemBrightModeLightingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the root itself, so rootView and cardContainer are the same CardView instance.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView imageViewBright;

  @NonNull
  public final AppCompatTextView textViewNameBright;

  public ItemBrightModeLightingBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView imageViewBright,
      @NonNull AppCompatTextView textViewNameBright) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageViewBright = imageViewBright;
    this.textViewNameBright = textViewNameBright;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrightModeLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes the LayoutParams; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_bright_mode_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrightModeLightingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root before any lookup, so a non-CardView root throws
      // ClassCastException before the children are checked.
      CardView cardContainer = (CardView) rootView;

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

      return new ItemBrightModeLightingBinding((CardView) rootView, cardContainer, imageViewBright,
          textViewNameBright);
    }
    // Reached only after a break; the resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
