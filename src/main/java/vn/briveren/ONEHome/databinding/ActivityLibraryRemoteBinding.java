/*
 * Binds the seven views of the activity_library_remote layout to final fields, including the two
 * empty-state text views. Both inflate overloads create the layout and then pass it to bind. bind
 * can also be called on its own with a view that was inflated elsewhere. bind resolves each child
 * id in declaration order and stops at the first one that is absent, reporting that id by name.
 * The constructor only stores the references it is given, and getRoot exposes the top view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityLibraryRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText edtSearchbox;

  @NonNull
  public final AppCompatImageView ivPrivateLibEmpty;

  @NonNull
  public final PullToRefreshRecyclerView rcvLibrary;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoFoundDevice;

  @NonNull
  public final AppCompatTextView tvNoSearchFoundDevice;

  public ActivityLibraryRemoteBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText edtSearchbox, @NonNull AppCompatImageView ivPrivateLibEmpty,
      @NonNull PullToRefreshRecyclerView rcvLibrary, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvNoFoundDevice,
      @NonNull AppCompatTextView tvNoSearchFoundDevice) {
    this.root = root;
    this.edtSearchbox = edtSearchbox;
    this.ivPrivateLibEmpty = ivPrivateLibEmpty;
    this.rcvLibrary = rcvLibrary;
    this.toolbar = toolbar;
    this.tvNoFoundDevice = tvNoFoundDevice;
    this.tvNoSearchFoundDevice = tvNoSearchFoundDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The value comes from the cast in bind, so it is the layout's top-level view, not a child.
    return root;
  }

  @NonNull
  public static ActivityLibraryRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout is created detached and its root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is deliberately passed as false here: inflating against parent gives the
    // root matching layout params, while the addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_library_remote, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each miss breaks out at once. For example, if
    // iv_private_lib_empty is absent, rcv_library and the later ids are never searched, and the
    // error names iv_private_lib_empty.
    missingId: {
      id = R.id.edt_searchbox;
      AppCompatEditText edtSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchbox == null) {
        break missingId;
      }

      id = R.id.iv_private_lib_empty;
      AppCompatImageView ivPrivateLibEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateLibEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_library;
      PullToRefreshRecyclerView rcvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rcvLibrary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_found_device;
      AppCompatTextView tvNoFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_search_found_device;
      AppCompatTextView tvNoSearchFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFoundDevice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLibraryRemoteBinding((ConstraintLayout) rootView, edtSearchbox,
          ivPrivateLibEmpty, rcvLibrary, toolbar, tvNoFoundDevice, tvNoSearchFoundDevice);
    }
    // id still holds the value set just before the failed lookup, so resolving it to a resource
    // name identifies the missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
