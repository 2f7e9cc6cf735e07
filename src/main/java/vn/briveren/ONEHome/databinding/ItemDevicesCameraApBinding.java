/*
 * Exposes a CardView root through ViewBinding. The field is mutable, and getRoot returns null
 * until someone assigns it.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemDevicesCameraApBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
