/*
 * Exposes a card view as the binding's root through getRoot, holding it in a public, non-final
 * field.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemListLoadingBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
	}
}
