/*
 * Binds the brand-list layout: the root, a search box, a brand RecyclerView, a relative container,
 * a no-brand label and an empty-state group with its image and text. inflate builds the tree from
 * R.layout.fragment_brand_list and passes it to bind, which looks the seven children up by ID one
 * after another. If any is missing, bind throws with that ID's resource name, so instances it
 * returns have every field set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentBrandListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchbox;

  @NonNull
  public final AppCompatImageView imgPrivateLibEmpty;

  @NonNull
  public final ConstraintLayout privateLibEmptyLayout;

  @NonNull
  public final RecyclerView rcvBrand;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final AppCompatTextView tvNoBrand;

  @NonNull
  public final TextView tvPrivateLibEmpty;

  /**
   * Copies the references as given; the non-null guarantee comes only from bind.
   */
  public FragmentBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearchbox, @NonNull AppCompatImageView imgPrivateLibEmpty,
      @NonNull ConstraintLayout privateLibEmptyLayout, @NonNull RecyclerView rcvBrand,
      @NonNull RelativeLayout rlLayout, @NonNull AppCompatTextView tvNoBrand,
      @NonNull TextView tvPrivateLibEmpty) {
    this.rootView = rootView;
    this.edtSearchbox = edtSearchbox;
    this.imgPrivateLibEmpty = imgPrivateLibEmpty;
    this.privateLibEmptyLayout = privateLibEmptyLayout;
    this.rcvBrand = rcvBrand;
    this.rlLayout = rlLayout;
    this.tvNoBrand = tvNoBrand;
    this.tvPrivateLibEmpty = tvPrivateLibEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandListBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; after a break it still holds the missing one.
    int id;
    // Lookups run in a fixed order and the first failure breaks to the throw, so if edt_searchbox
    // and rcv_brand are both absent only edt_searchbox is reported.
    missingId: {
      id = R.id.edt_searchbox;
      AppCompatEditText edtSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchbox == null) {
        break missingId;
      }

      id = R.id.img_private_lib_empty;
      AppCompatImageView imgPrivateLibEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateLibEmpty == null) {
        break missingId;
      }

      id = R.id.private_lib_empty_layout;
      ConstraintLayout privateLibEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLibEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv_brand;
      RecyclerView rcvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrand == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_brand;
      AppCompatTextView tvNoBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBrand == null) {
        break missingId;
      }

      id = R.id.tv_private_lib_empty;
      TextView tvPrivateLibEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLibEmpty == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentBrandListBinding((ConstraintLayout) rootView, edtSearchbox,
          imgPrivateLibEmpty, privateLibEmptyLayout, rcvBrand, rlLayout, tvNoBrand,
          tvPrivateLibEmpty);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
