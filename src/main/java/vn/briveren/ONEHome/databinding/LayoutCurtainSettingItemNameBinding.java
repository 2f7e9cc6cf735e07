/*
 * Exposes the CardView held in its mutable rootView field as the layout root through the
 * ViewBinding contract.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCurtainSettingItemNameBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
