/*
 * Binds the item_countdown_devices layout: a ConstraintLayout root with a card, an on/off switch
 * and three text views. inflate creates the layout and passes it to bind. bind takes the root
 * itself as the content layout and finds the other children by id in a fixed order. It returns an
 * instance only when every child is present; otherwise it throws and names the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCountdownDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwitchCompat swActiveTimer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrait;

  public ItemCountdownDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout,
      @NonNull SwitchCompat swActiveTimer, @NonNull TextView tvDeviceName,
      @NonNull TextView tvTime, @NonNull TextView tvTrait) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.swActiveTimer = swActiveTimer;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
    this.tvTrait = tvTrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can size the root; the root is attached only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_countdown_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when the card and later children are all missing, the error names the
      // card_view id.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only a cast, with no break: if the root is not a ConstraintLayout this throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sw_active_timer;
      SwitchCompat swActiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (swActiveTimer == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout, so both fields point to the
      // same layout.
      return new ItemCountdownDevicesBinding((ConstraintLayout) rootView, cardView, contentLayout,
          swActiveTimer, tvDeviceName, tvTime, tvTrait);
    }
    // id still holds the last lookup's id, so a missing trait text gives a message ending in
    // id/tv_trait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
