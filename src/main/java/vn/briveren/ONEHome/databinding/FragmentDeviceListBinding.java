/*
 * Binds the fragment_device_list layout to typed fields: a mesh list card, an inner constraint
 * container, the device RecyclerView, a custom toolbar, two text views and a plain view. inflate
 * creates the tree from that layout and hands the root to bind. bind resolves seven children by
 * id, in declaration order, and stops at the first absent one by throwing with its resource name;
 * otherwise it returns a binding whose getRoot is the top ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvListMesh;

  @NonNull
  public final ConstraintLayout llDeviceList;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeviceList;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final View view;

  public FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvListMesh, @NonNull ConstraintLayout llDeviceList,
      @NonNull RecyclerView rvDevices, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvDeviceList, @NonNull AppCompatTextView tvDeviceNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.cvListMesh = cvListMesh;
    this.llDeviceList = llDeviceList;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
    this.tvDeviceList = tvDeviceList;
    this.tvDeviceNumber = tvDeviceNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens only through the addView below, which
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so on a break id is the
    // first missing view, not the last.
    missingId: {
      id = R.id.cv_list_mesh;
      CardView cvListMesh = ViewBindings.findChildViewById(rootView, id);
      if (cvListMesh == null) {
        break missingId;
      }

      id = R.id.ll_device_list;
      ConstraintLayout llDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceList == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      AppCompatTextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      AppCompatTextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      // Typed as plain View, so whatever view class carries this id in the layout is accepted
      // without a cast to a narrower type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDeviceListBinding((ConstraintLayout) rootView, cvListMesh, llDeviceList,
          rvDevices, toolbar, tvDeviceList, tvDeviceNumber, view);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // vn.briveren.ONEHome:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
