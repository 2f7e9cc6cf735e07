/*
 * Binds the fragment_complete_add_child_mesh layout to typed fields: a RelativeLayout root, an
 * AppCompatButton, a RecyclerView and a CustomToolbar. inflate builds the tree and calls bind.
 * bind looks up the three children by ID and throws a NullPointerException naming the first one
 * that is absent, so only a complete set reaches the constructor.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentCompleteAddChildMeshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final CustomToolbar toolBar;

  public FragmentCompleteAddChildMeshBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull RecyclerView rvDevices,
      @NonNull CustomToolbar toolBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvDevices = rvDevices;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteAddChildMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAddChildMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from it.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_complete_add_child_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAddChildMeshBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block with id still set to the ID just tried.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentCompleteAddChildMeshBinding((RelativeLayout) rootView, btnDone, rvDevices,
          toolBar);
    }
    // Example: if btn_done and rv_devices are present but tool_bar is absent, id holds
    // R.id.tool_bar here, and the message names tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
