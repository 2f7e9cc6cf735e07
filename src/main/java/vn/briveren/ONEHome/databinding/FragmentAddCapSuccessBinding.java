/*
 * Binds fragment_add_cap_success, rooted in a LinearLayout, to ten child views: two buttons, two
 * cards, an image, a LinearLayoutCompat, a nested LinearLayout, a RecyclerView and two text views.
 * Either inflate overload creates the hierarchy and passes its root to bind, which looks each
 * child up by ID. Binding stops at the first absent child; otherwise bind builds the holder. The
 * fields are final, so one binding stays tied to the single view hierarchy it was built from, and
 * a fresh inflation needs a fresh binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentAddCapSuccessBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMesh;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvAddMeshCapGuide;

  @NonNull
  public final CardView cvListMesh;

  @NonNull
  public final AppCompatImageView ivAddMeshCap;

  @NonNull
  public final LinearLayoutCompat llConnectSuccess;

  /**
   * A second LinearLayout, found by ID under the root and distinct from rootView even though it
   * has the same type.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvAddMeshCap;

  @NonNull
  public final AppCompatTextView tvDeviceList;

  /**
   * The parameter order mirrors the field order, and bind passes its values in exactly this
   * sequence, so reordering the parameters means changing that call too.
   */
  public FragmentAddCapSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMesh, @NonNull AppCompatButton btnContinue,
      @NonNull CardView cvAddMeshCapGuide, @NonNull CardView cvListMesh,
      @NonNull AppCompatImageView ivAddMeshCap, @NonNull LinearLayoutCompat llConnectSuccess,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvDevices,
      @NonNull AppCompatTextView tvAddMeshCap, @NonNull AppCompatTextView tvDeviceList) {
    this.rootView = rootView;
    this.btnAddMesh = btnAddMesh;
    this.btnContinue = btnContinue;
    this.cvAddMeshCapGuide = cvAddMeshCapGuide;
    this.cvListMesh = cvListMesh;
    this.ivAddMeshCap = ivAddMeshCap;
    this.llConnectSuccess = llConnectSuccess;
    this.llContainer = llContainer;
    this.rvDevices = rvDevices;
    this.tvAddMeshCap = tvAddMeshCap;
    this.tvDeviceList = tvDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCapSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCapSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the parent shape the layout params without
    // attaching the root. The addView below then attaches only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_add_cap_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCapSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, each first recording its ID. A break leaves id at the
    // first missing view: if both rv_devices and tv_device_list are absent, rv_devices is
    // reported.
    missingId: {
      id = R.id.btn_add_mesh;
      AppCompatButton btnAddMesh = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMesh == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_add_mesh_cap_guide;
      CardView cvAddMeshCapGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMeshCapGuide == null) {
        break missingId;
      }

      id = R.id.cv_list_mesh;
      CardView cvListMesh = ViewBindings.findChildViewById(rootView, id);
      if (cvListMesh == null) {
        break missingId;
      }

      id = R.id.iv_add_mesh_cap;
      AppCompatImageView ivAddMeshCap = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMeshCap == null) {
        break missingId;
      }

      id = R.id.ll_connect_success;
      LinearLayoutCompat llConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llConnectSuccess == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_add_mesh_cap;
      AppCompatTextView tvAddMeshCap = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMeshCap == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      AppCompatTextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      return new FragmentAddCapSuccessBinding((LinearLayout) rootView, btnAddMesh, btnContinue,
          cvAddMeshCapGuide, cvListMesh, ivAddMeshCap, llConnectSuccess, llContainer, rvDevices,
          tvAddMeshCap, tvDeviceList);
    }
    // Builds the error from the resource name of that recorded ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
