/*
 * Gives typed access to the four views of the fragment_private_lib_list layout: a RecyclerView, a
 * ConstraintLayout, an image view and a text view, all under a ConstraintLayout root. The inflate
 * overloads build the tree and delegate to bind, which resolves each id in order and either
 * returns a fully populated holder or throws naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentPrivateLibListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPrivateLibEmpty;

  @NonNull
  public final ConstraintLayout privateLibEmptyLayout;

  @NonNull
  public final RecyclerView rcvPrivateLib;

  @NonNull
  public final TextView tvPrivateLibEmpty;

  public FragmentPrivateLibListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPrivateLibEmpty,
      @NonNull ConstraintLayout privateLibEmptyLayout, @NonNull RecyclerView rcvPrivateLib,
      @NonNull TextView tvPrivateLibEmpty) {
    this.rootView = rootView;
    this.imgPrivateLibEmpty = imgPrivateLibEmpty;
    this.privateLibEmptyLayout = privateLibEmptyLayout;
    this.rcvPrivateLib = rcvPrivateLib;
    this.tvPrivateLibEmpty = tvPrivateLibEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateLibListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateLibListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent only shapes the root's layout params, and addView below
    // performs the attach when asked.
    View root = inflater.inflate(R.layout.fragment_private_lib_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateLibListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order image, inner layout, list, text; with both the list and the
    // text missing, the exception names rcv_private_lib.
    missingId: {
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

      id = R.id.rcv_private_lib;
      RecyclerView rcvPrivateLib = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrivateLib == null) {
        break missingId;
      }

      id = R.id.tv_private_lib_empty;
      TextView tvPrivateLibEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLibEmpty == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout's top view is a ConstraintLayout.
      return new FragmentPrivateLibListBinding((ConstraintLayout) rootView, imgPrivateLibEmpty,
          privateLibEmptyLayout, rcvPrivateLib, tvPrivateLibEmpty);
    }
    // Produces a name like "<package>:id/tv_private_lib_empty" so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
