/*
 * Binds the views of the fragment_gallery_sort layout: two RecyclerViews, a CustomToolbar, and the
 * root, which is exposed both as rootView and as rootLayout. The inflate methods build the tree
 * from the layout and pass its root to bind. bind checks main_rv, placeholder_rv and toolbar in
 * that order and throws on the first one it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGallerySortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final RecyclerView placeholderRv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomToolbar toolbar;

  public FragmentGallerySortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainRv, @NonNull RecyclerView placeholderRv,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.mainRv = mainRv;
    this.placeholderRv = placeholderRv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallerySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never attaches here; when asked, attaching is done
    // through addView, so the binding still wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_gallery_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallerySortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_rv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.placeholder_rv;
      RecyclerView placeholderRv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after main_rv and placeholder_rv were both found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGallerySortBinding((ConstraintLayout) rootView, mainRv, placeholderRv,
          rootLayout, toolbar);
    }
    // Only reached by a break. getResourceName turns the failing id, for example R.id.toolbar,
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
