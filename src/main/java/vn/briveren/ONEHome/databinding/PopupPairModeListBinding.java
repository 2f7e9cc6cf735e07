/*
 * Wraps the popup_pair_mode_list layout, whose root view is itself a RecyclerView, so the root and
 * the list field hold the same object. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an existing root view straight to bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class PopupPairModeListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Both arguments are expected to be the same RecyclerView, because bind passes the one root view
   * twice.
   */
  public PopupPairModeListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPairModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPairModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps one path for both
    // cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pair_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPairModeListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException before any binding is
    // built.
    RecyclerView rootRecycler = (RecyclerView) rootView;

    return new PopupPairModeListBinding((RecyclerView) rootView, rootRecycler);
  }
}
